/*
 * Shows the budget list on the shared common_rv layout. DaggerAllBudgetComponent injects the
 * presenter. setAdapter installs a BudgetAdapter and registers this fragment for pull-to-refresh
 * and load-more. Both gestures go into loadData, which re-enables load-more on a refresh and
 * passes the same flag to requestBudgets. initData sends the first request only when mPresenter is
 * already set. hideLoading here stops both the refresh and load-more indicators before showing the
 * finished footer.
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
import com.dorbetec.steeltrade_shopkeeper.contract.MarketingBudgetContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerAllBudgetComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.AllBudgetPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.BudgetAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * All budget entries on the shared common_rv layout, with pull-to-refresh and load-more. Every BindView
 * id must exist in that layout, or binding throws.
 */
public class AllBudgetFragment extends BaseNormalFragment<AllBudgetPresenter> implements MarketingBudgetContract.View2, OnRefreshListener, OnLoadMoreListener {
    /**
     * AllBudgetFragment_ViewBinding assigns these nine fields and nulls them on unbind; the null
     * checks on mSwipeToLoadLayout below guard against calls after that.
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
     * Assigned only in setAdapter with the cast adapter; null before that.
     */
    private BudgetAdapter adapter;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the view unattached; the fragment host adds it to the container.
        return inflater.inflate(R.layout.common_rv, container, false);
    }

    @Override
    public View getStatusTargetView() {
        // The swipe layout, not the root frame, is the view the base fragment uses for its status
        // display.
        return mSwipeToLoadLayout;
    }

    public static AllBudgetFragment newInstance() {
        return new AllBudgetFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAllBudgetComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The background is set in code because common_rv is shared; unlike the benefits list, no
        // top padding is added here.
        mLayout.setBackgroundColor(getResources().getColor(R.color.white));
        // The presenter's loadData runs first, then showEmpty2, then the first page request with
        // refresh set to true.
        if (mPresenter != null){
            mPresenter.loadData();
        }
        showEmpty2();
        loadData(true);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {
        // Once the base loading state is shown, both swipe indicators are turned off so no gesture
        // spinner keeps running beside it.
        super.showLoading();
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setLoadingMore(false);
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public void hideLoading() {
        // Both indicators are stopped here, including refreshing. The footer then shows the
        // success icon and text, and the progress bar is hidden.
        super.hideLoading();
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setLoadingMore(false);
            mSwipeToLoadLayout.setRefreshing(false);
            mIvSuccess.setVisibility(View.VISIBLE);
            mTvLoadMore.setVisibility(View.VISIBLE);
            mProgressbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before reaching the snackbar.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }


    /**
     * Ignored; rows arrive only through the adapter.
     */
    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // Only a refresh turns load-more back on. Loading the next page leaves whatever load-more
        // state is already set.
        if (pullToRefresh) {
            if (mSwipeToLoadLayout != null) {
                mSwipeToLoadLayout.setLoadMoreEnabled(true);
            }
        }
        if (mPresenter != null){
            // True asks requestBudgets for a fresh list; false asks for the following page.
            mPresenter.requestBudgets(pullToRefresh);
        }
    }


    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        super.setAdapter(adapter);
        // Any adapter other than a BudgetAdapter throws ClassCastException here. The refresh and
        // load-more listeners are registered only in this method.
        this.adapter = (BudgetAdapter) adapter;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mSwipeTarget.setLayoutManager(linearLayoutManager);
        mSwipeTarget.setAdapter(this.adapter);
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mSwipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onLoadMore() {
        // Load-more gesture: asks for the next page without re-enabling load-more.
        loadData(false);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh gesture: re-enables load-more and reloads from the start.
        loadData(true);
    }
}
