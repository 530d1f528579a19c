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
import com.dorbetec.steeltrade_shopkeeper.contract.StatusDetailContract2;
import com.dorbetec.steeltrade_shopkeeper.di.component.CashFailureComponent2;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.CashFailurePresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.WithdrawalAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * onRefresh and onLoadMore below are attached to mSwipeToLoadLayout in setAdapter, not when the
 * view is created.
 */
public class CashFailureFragment extends BaseNormalFragment<CashFailurePresenter>  implements StatusDetailContract2.StatusDetailView, OnRefreshListener, OnLoadMoreListener {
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
    Unbinder unbinder;
    @BindView(R.id.layout)
    FrameLayout mLayout;

    private WithdrawalAdapter withdrawalAdapter;

    public static CashFailureFragment newInstance() {
        CashFailureFragment fragment = new CashFailureFragment();
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.common_rv, container, false);
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        super.setAdapter(adapter);
        // The cast throws ClassCastException if the adapter passed in is not a WithdrawalAdapter.
        withdrawalAdapter = (WithdrawalAdapter) adapter;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The bound views must exist before this call. The swipe listeners are attached only here,
        // so pull-to-refresh and load-more do nothing until an adapter is set.
        mSwipeTarget.setLayoutManager(linearLayoutManager);
        mSwipeTarget.setAdapter(withdrawalAdapter);
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mSwipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mLayout.setBackgroundColor(getResources().getColor(R.color.white));
        if (mPresenter != null) {
            mPresenter.loadData();
        }
        // The empty state is set before the first refresh is requested.
        showEmpty2();
        loadData(true);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        CashFailureComponent2.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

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

    @Override
    public void showLoading() {
        super.showLoading();
        // Bound views are set to null on unbind, and loading callbacks can still arrive after
        // that, so this guard avoids a NullPointerException.
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setLoadingMore(false);
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setLoadingMore(false);
            // These views are not checked separately. They are bound and cleared together with
            // mSwipeToLoadLayout, so its null check covers them.
            mIvSuccess.setVisibility(View.VISIBLE);
            mTvLoadMore.setVisibility(View.VISIBLE);
            mProgressbar.setVisibility(View.GONE);
        }
    }

    @Override
    public View getStatusTargetView() {
        return mSwipeToLoadLayout;
    }

    @Override
    public void loadData(boolean refresh) {
        // A refresh turns load-more back on, because it may have been switched off elsewhere. A
        // load-more request leaves the flag as it is.
        if (refresh&&mSwipeToLoadLayout!=null) {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        if (mPresenter != null) {
            //传回 false 加载更多，传回 true 刷新数据
            mPresenter.loadStatusDetail(refresh);
        }
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void onLoadMore() {
        loadData(false);
    }

    @Override
    public void onRefresh() {
        loadData(true);
    }
}
