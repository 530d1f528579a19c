/*
 * Shows the withdrawal records in a list that supports pull-to-refresh and load-more. Dagger
 * injects the presenter in setupFragmentComponent. initData then runs the presenter's own setup,
 * shows the empty state and requests the first page as a refresh. setAdapter attaches the adapter
 * it is given to the RecyclerView and registers this fragment as the swipe layout's refresh and
 * load-more listener. From then on, both gestures go through loadData, which passes the isRefresh
 * flag to the presenter's requestWithdrawals.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalFragment;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerAllWithdrawalComponent;
import com.dorbetec.steeltrade_shopkeeper.contract.WithdrawalRecordContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.AllWithdrawalPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.WithdrawalAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

public class AllWithdrawalFragment extends BaseNormalFragment<AllWithdrawalPresenter>
        implements WithdrawalRecordContract.View2, OnRefreshListener, OnLoadMoreListener {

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
    Unbinder unbinder;

    private WithdrawalAdapter adapter;

    /**
     * No arguments Bundle is set, so nothing in this fragment reads getArguments.
     */
    public static AllWithdrawalFragment newInstance() {
        AllWithdrawalFragment fragment = new AllWithdrawalFragment();
        return fragment;
    }

    @Override
    public View getStatusTargetView() {
        return mSwipeToLoadLayout;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAllWithdrawalComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * After the base class shows its loading state, both swipe indicators are cleared so they do
     * not run alongside it. The null check covers calls made before the views are bound or after
     * they are unbound.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setLoadingMore(false);
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    /**
     * Only the load-more indicator is stopped here; the refreshing flag is left as it is. The
     * binding sets and clears all view fields together, so checking the swipe layout alone also
     * covers mIvSuccess, mTvLoadMore and mProgressbar.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setLoadingMore(false);
            mIvSuccess.setVisibility(View.VISIBLE);
            mTvLoadMore.setVisibility(View.VISIBLE);
            mProgressbar.setVisibility(View.GONE);
        }
    }

    /**
     * A refresh turns load-more back on, while a load-more call leaves it unchanged. With no
     * presenter injected, the swipe layout may still change but no request is sent.
     */
    @Override
    public void loadData(boolean isRefresh) {
        if (isRefresh && mSwipeToLoadLayout!=null) {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        if (mPresenter != null) {
            mPresenter.requestWithdrawals(isRefresh);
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
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.common_rv, container, false);
    }

    /**
     * The order is fixed: white background, presenter setup, the base class's second empty state,
     * then the first page as a refresh. mLayout is used without a null check, so this needs the
     * views to be bound.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mLayout.setBackgroundColor(getResources().getColor(R.color.white));
        if (mPresenter != null) {
            mPresenter.loadData();
        }
        showEmpty2();
        loadData(true);
    }

    /**
     * A null message fails in checkNotNull before anything is shown.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    /**
     * The cast needs a WithdrawalAdapter; any other BaseQuickAdapter throws ClassCastException.
     * The listeners are registered only here, so swipe gestures reach this fragment only after
     * this call.
     */
    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        super.setAdapter(adapter);

        this.adapter = (WithdrawalAdapter) adapter;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mSwipeTarget.setLayoutManager(layoutManager);
        mSwipeTarget.setAdapter(this.adapter);
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mSwipeToLoadLayout.setOnLoadMoreListener(this);
    }

}
