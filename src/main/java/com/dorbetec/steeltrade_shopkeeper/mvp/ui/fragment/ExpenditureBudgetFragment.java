/*
 * Shows a list of budget items that supports pull-to-refresh and load-more, and passes paging
 * requests to ExpenditureBudgetPresenter. setupFragmentComponent injects the presenter and
 * initView inflates common_rv. initData then asks the presenter to load, shows the empty state and
 * starts a first refresh. Swipe gestures reach onRefresh and onLoadMore only after setAdapter has
 * registered this fragment as the listener. Both gestures go through loadData, and showLoading and
 * hideLoading reset the swipe layout's indicators around each request.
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
import com.dorbetec.steeltrade_shopkeeper.contract.MarketingAccountContract3;
import com.dorbetec.steeltrade_shopkeeper.di.component.ExpenditureBudgetComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ExpenditureBudgetPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.BudgetAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class ExpenditureBudgetFragment extends BaseNormalFragment<ExpenditureBudgetPresenter> implements MarketingAccountContract3.View2,
        OnRefreshListener, OnLoadMoreListener {


    /**
     * These views come from common_rv. ExpenditureBudgetFragment_ViewBinding fills them and nulls
     * them when it unbinds.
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

    public static ExpenditureBudgetFragment newInstance() {
        return new ExpenditureBudgetFragment();
    }

    @Override
    public View getStatusTargetView() {
        return mSwipeToLoadLayout;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ExpenditureBudgetComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * After the base class sets its loading state, this stops both the refresh and load-more
     * indicators. The null check skips that step when the views are not bound.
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
     * Ends only load-more and leaves the refresh state alone, then shows the success icon and
     * load-more text and hides the progress bar.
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
     * Example: a pull calls onRefresh, which calls loadData(true); that turns load-more back on
     * and calls loadBudgetList(true). A load-more calls loadBudgetList(false) and leaves the flag
     * alone. With no presenter nothing is requested.
     */
    @Override
    public void loadData(boolean refresh) {
        if (refresh && mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        if (null != mPresenter) {
            mPresenter.loadBudgetList(refresh);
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

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The views are bound by now, since mLayout is used directly. The presenter's general load
        // and the empty state come before the first list refresh.
        super.initData(savedInstanceState);
        mLayout.setBackgroundColor(getResources().getColor(R.color.white));
        if (null != mPresenter) {
            mPresenter.loadData();
        }
        showEmpty2();
        loadData(true);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before it is shown as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    /**
     * The same object passed to setAdapter, kept under its concrete type.
     */
    private BudgetAdapter budgetAdapter;

    /**
     * The adapter must be a BudgetAdapter, or the cast throws ClassCastException. Besides
     * attaching a vertical LinearLayoutManager and the adapter, this is where the refresh and
     * load-more listeners are set, so swipe gestures do nothing until it has run.
     */
    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        super.setAdapter(adapter);
        budgetAdapter = (BudgetAdapter) adapter;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mSwipeTarget.setLayoutManager(layoutManager);
        mSwipeTarget.setAdapter(budgetAdapter);
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mSwipeToLoadLayout.setOnLoadMoreListener(this);
    }

    public void showEmpty4() {

    }
}
