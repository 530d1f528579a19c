/*
 * Shows withdrawn records in a paged list on the shared common_rv layout.
 * HasBeenProposedComponent's builder injects the presenter. setAdapter installs a
 * WithdrawalAdapter and hooks up both swipe gestures. Refresh and load-more both go through
 * loadData, which re-enables load-more only on a refresh and passes the flag to the presenter's
 * loadPage. initData sends the first request only if the presenter has already been injected.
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

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalFragment;
import com.dorbetec.steeltrade_shopkeeper.contract.BenefitsContract4;
import com.dorbetec.steeltrade_shopkeeper.di.component.HasBeenProposedComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.HasBeenProposedPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.WithdrawalAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * Withdrawn (已提现) records: a paged list inside a SwipeToLoadLayout. The fragment registers itself as both the refresh
 * listener and the load-more listener in setAdapter.
 */
public class HasBeenProposedFragment extends BaseNormalFragment<HasBeenProposedPresenter> implements BenefitsContract4.BenefitsView, OnRefreshListener, OnLoadMoreListener {

    /**
     * These nine views come from common_rv through the view binding and are null after unbind; the
     * loading callbacks check mSwipeToLoadLayout for that reason.
     */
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
     * Holds the adapter passed to setAdapter as a WithdrawalAdapter; null until then.
     */
    private WithdrawalAdapter adapter;

    public static HasBeenProposedFragment newInstance() {
        return new HasBeenProposedFragment();
    }

    @Override
    public View getStatusTargetView() {
        // The base fragment places its status display on the swipe layout rather than the outer
        // frame.
        return mSwipeToLoadLayout;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // This component uses setAppComponent and setView on its builder; the presenter is
        // available only after inject has run.
        HasBeenProposedComponent.builder().setAppComponent(appComponent).setView(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returned unattached; the fragment host adds it to the container.
        return inflater.inflate(R.layout.common_rv, container, false);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Only the background is changed in code on the shared layout; no padding is added here.
        mLayout.setBackgroundColor(getResources().getColor(R.color.white));

        // The order is the presenter's loadData, then showEmpty2, then the first page through
        // loadData(true).
        if (mPresenter != null) {
            mPresenter.loadData();
        }
        showEmpty2();
        loadData(true);

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // A null message throws before any snackbar appears.
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter1) {
        super.setAdapter(adapter1);
        // Any other adapter type throws ClassCastException here. The refresh and load-more
        // listeners are registered only after the adapter is in place.
        adapter = (WithdrawalAdapter) adapter1;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mSwipeTarget.setLayoutManager(layoutManager);
        mSwipeTarget.setAdapter(adapter);
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mSwipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // On a refresh, load-more is switched back on. A load-more call leaves that setting as it
        // is.
        if (pullToRefresh) {
            if (mSwipeToLoadLayout != null) {
                mSwipeToLoadLayout.setLoadMoreEnabled(true);
            }
        }
        if (mPresenter != null) {
            // True asks loadPage for a fresh list, false for the next page.
            mPresenter.loadPage(pullToRefresh);
        }
    }

    @Override
    public void showLoading() {
        // Once the base loading state is up, both swipe indicators are cleared so neither gesture
        // keeps spinning.
        super.showLoading();
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setLoadingMore(false);
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public void hideLoading() {
        // Only load-more is stopped here and the refreshing state is left unchanged. The footer
        // shows the success icon and text, and the progress bar is hidden.
        super.hideLoading();
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setLoadingMore(false);
            mIvSuccess.setVisibility(View.VISIBLE);
            mTvLoadMore.setVisibility(View.VISIBLE);
            mProgressbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMore() {
        // Load-more gesture: fetches the next page.
        loadData(false);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh gesture: reloads from the first page.
        loadData(true);
    }
}
