/*
 * Shows a pull-to-refresh, load-more list of either in-transaction or in-settlement entries,
 * chosen by the "type" intent extra. initData sets the title and pageType from that extra, asks
 * the presenter to set up an adapter, shows the empty state and starts the first load. setAdapter
 * attaches whatever adapter it receives to the RecyclerView and registers this activity for
 * refresh and load-more gestures. Both gestures go through loadData, which passes the refresh flag
 * and pageType to the presenter; showLoading and hideLoading reset the swipe indicators.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.BenefitsStatusContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.TransactionSettlementComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.TransactionSettlementPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.TransactionSettlementAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class TransactionSettlementActivity extends BaseNormalActivity<TransactionSettlementPresenter> implements BenefitsStatusContract.View2, OnRefreshListener, OnLoadMoreListener{

    @BindView(R.id.tv_header_right)
    TextView mTvHeaderRight;
    @BindView(R.id.swipe_target)
    RecyclerView mSwipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_header_right_l)
    ImageView mIvHeaderRightL;
    @BindView(R.id.iv_header_right_r)
    ImageView mIvHeaderRightR;
    @BindView(R.id.header_back)
    LinearLayout mHeaderBack;
    @BindView(R.id.header_right)
    LinearLayout mHeaderRight;
    @BindView(R.id.iv_back_top)
    ImageView mIvBackTop;
    @BindView(R.id.layout)
    FrameLayout mLayout;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ivArrow)
    ImageView mIvArrow;
    @BindView(R.id.ivSuccess)
    ImageView mIvSuccess;
    @BindView(R.id.progressbar)
    ProgressBar mProgressbar;
    @BindView(R.id.tvRefresh)
    TextView mTvRefresh;
    @BindView(R.id.tvLoadMore)
    TextView mTvLoadMore;
    /**
     * Stored as the concrete type by a cast in setAdapter, so any other adapter class passed there
     * throws ClassCastException.
     */
    private TransactionSettlementAdapter adapter;
    // list type sent to the presenter: 3 for "type" 1, 4 for "type" 2
    private int pageType;

    @Override
    public String getTitleText() {
        // The title text is left to initData, which writes mTvTitle directly based on the intent
        // extra.
        return null;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection graph from the app-wide component plus this view and injects this
        // activity's members.
        TransactionSettlementComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View getStatusTargetView() {
        return mLayout;
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // These views are nulled when the binding is released, so a late call must not touch them.
        if (mSwipeToLoadLayout != null) {
            // Whichever gesture started the load, both of its spinners are stopped here.
            mSwipeToLoadLayout.setLoadingMore(false);
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (mSwipeToLoadLayout != null) {
            // Only load-more is stopped here; the refresh state is left as it is. The footer then
            // shows its success icon and text instead of the progress bar.
            mSwipeToLoadLayout.setLoadingMore(false);
            mIvSuccess.setVisibility(View.VISIBLE);
            mTvLoadMore.setVisibility(View.VISIBLE);
            mProgressbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadData(boolean isRefresh) {
        // A refresh turns load-more back on so that pages after the new first page can load even
        // if paging was turned off earlier.
        if (isRefresh){
            if (mSwipeToLoadLayout != null){
                mSwipeToLoadLayout.setLoadMoreEnabled(true);
            }
        }
        // Without a presenter nothing loads, and the indicators keep the state they already had.
        if (mPresenter != null) {
            mPresenter.loadBenefits(isRefresh, pageType);
        }
    }

    @Override
    public void onLoadMore() {
        loadData(false);
    }

    @Override
    public void onRefresh() {
        loadData(true);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.common_refresh_load;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mLayout.setBackgroundColor(getResources().getColor(R.color.white));
        // Defaults to -1 when the extra is absent. Only 1 or 2 set a title and pageType; for
        // example, 2 gives the settlement title and pageType 4. Any other value leaves pageType at
        // 0.
        int type = getIntent().getIntExtra("type", -1);
        switch (type) {
            case 1:
                mTvTitle.setText(R.string.in_transaction);
                pageType = 3;
                break;
            case 2:
                mTvTitle.setText(R.string.in_settlement);
                pageType = 4;
                break;
            default:
                break;
        }
        if (mPresenter != null) {
            // The adapter is chosen from the raw intent value, not from pageType.
            mPresenter.initAdapter(type);
        }

        // The empty state is shown before the first request, so the screen has content while that
        // request is pending.
        showEmpty2();
        loadData(true);
    }



    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here with an exception instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        super.setAdapter(adapter);
        this.adapter = (TransactionSettlementAdapter) adapter;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mSwipeTarget.setLayoutManager(layoutManager);
        mSwipeTarget.setAdapter(this.adapter);
        // The gesture listeners are registered only here, so pull gestures do nothing until an
        // adapter has been set.
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mSwipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void showStatusDetail(String status) {

    }
}
