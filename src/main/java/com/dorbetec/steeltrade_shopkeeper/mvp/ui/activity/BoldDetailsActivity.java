/*
 * Shows a transaction-detail list in a SwipeToLoadLayout that supports pull-to-refresh and
 * load-more, with the data coming from the injected BoldDetailsPresenter. Dagger injection
 * supplies mPresenter. initData then starts the presenter's load and a first refresh. The refresh
 * and load-more gestures both go through loadData, which passes its pullToRefresh flag on to
 * loadDetails. setAdapter attaches the adapter to the RecyclerView and is the only place the swipe
 * listeners are registered, so gestures do nothing before it is called.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerBoldDetailsActivityComponent;
import com.dorbetec.steeltrade_shopkeeper.contract.BoldTransactionContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.BoldDetailsPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.BoldDetailsAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class BoldDetailsActivity extends BaseNormalActivity<BoldDetailsPresenter> implements BoldTransactionContract.View2, OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.header_back)
    LinearLayout mHeaderBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_header_right)
    TextView mTvHeaderRight;
    @BindView(R.id.iv_header_right_l)
    ImageView mIvHeaderRightL;
    @BindView(R.id.iv_header_right_r)
    ImageView mIvHeaderRightR;
    @BindView(R.id.header_right)
    LinearLayout mHeaderRight;
    @BindView(R.id.rlt_title)
    RelativeLayout mRltTitle;
    @BindView(R.id.ivArrow)
    ImageView mIvArrow;
    @BindView(R.id.ivSuccess)
    ImageView mIvSuccess;
    @BindView(R.id.progressbar)
    ProgressBar mProgressbar;
    @BindView(R.id.tvRefresh)
    TextView mTvRefresh;
    @BindView(R.id.swipe_target)
    RecyclerView mSwipeTarget;
    @BindView(R.id.tvLoadMore)
    TextView mTvLoadMore;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @BindView(R.id.iv_back_top)
    ImageView mIvBackTop;
    @BindView(R.id.layout)
    FrameLayout mLayout;
    /**
     * Typed copy of the adapter given to setAdapter, kept after the cast.
     */
    private BoldDetailsAdapter adapter;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes this activity in as the view, so the built component can inject a presenter that
        // talks back to it; mPresenter stays null if injection does not set it.
        DaggerBoldDetailsActivityComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View getStatusTargetView() {
        // Hands the base class the FrameLayout bound from R.id.layout as its status target.
        return mLayout;
    }


    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public String getTitleText() {
        return getString(R.string.transaction_details);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // The bound fields are null after unbinding; stopping both swipe animations leaves the
        // base class's loading display as the only indicator.
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setLoadingMore(false);
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (mSwipeToLoadLayout != null) {//手动设置加载状态
            mSwipeToLoadLayout.setLoadingMore(false);
            // Stops only the load-more animation, not the refresh one, then shows the success icon
            // and load-more text and hides the progress bar.
            mIvSuccess.setVisibility(View.VISIBLE);
            mTvLoadMore.setVisibility(View.VISIBLE);
            mProgressbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // A refresh turns load-more back on, so a list whose load-more had been disabled can be
        // paged again after refreshing.
        if (pullToRefresh && mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        // If the presenter was not injected, nothing loads and no error is raised.
        if (mPresenter != null) {
            mPresenter.loadDetails(pullToRefresh);
        }
    }

    @Override
    public void onLoadMore() {
        // Load-more asks for the next page (pullToRefresh false).
        loadData(false);
    }

    @Override
    public void onRefresh() {
        // Pull-down reloads from the start (pullToRefresh true).
        loadData(true);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // First asks the presenter for its initial data, then calls showEmpty2, then requests a
        // first refreshed page through the same path the pull gesture uses.
        if (mPresenter != null) {
            mPresenter.loadData();
        }
        showEmpty2();
        loadData(true);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base class inflates this shared refresh and load-more layout, whose ids the view
        // binding looks up.
        return R.layout.common_refresh_load;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        super.setAdapter(adapter);
        // Throws ClassCastException for any adapter that is not a BoldDetailsAdapter.
        this.adapter = (BoldDetailsAdapter) adapter;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mSwipeTarget.setLayoutManager(layoutManager);
        mSwipeTarget.setAdapter(this.adapter);
        // Registering the listeners here, after the adapter is attached, means no refresh or
        // load-more can fire against an empty RecyclerView.
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mSwipeToLoadLayout.setOnLoadMoreListener(this);
    }


}
