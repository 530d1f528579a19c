/*
 * Shows one tab of the order list: a vertical RecyclerView with pull-to-refresh and load-more, fed
 * by an injected ToBePaidPresenter. setupFragmentComponent injects the presenter and initData asks
 * it to load. setAdapter attaches the adapter and registers this fragment for swipe callbacks.
 * Refresh, load-more, resume, search events and setFilters all end in loadData, which passes the
 * current filter fields to loadOrders. Text filters come from setFilters, while dates, region and
 * search name come from type 1 searchOrder events, and both sets persist across later loads.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import android.annotation.SuppressLint;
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalFragment;
import com.dorbetec.steeltrade_shopkeeper.contract.OrderBrowseContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerToBePaidComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.RefreshOrderEvent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SearchOrderBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ToBePaidPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.OrderAdapter;
import com.dorbetec.steeltrade_shopkeeper.utils.DialogTool;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ToBePaidFragment extends BaseNormalFragment<ToBePaidPresenter> implements OrderBrowseContract.OrderBrowseView, OnRefreshListener, OnLoadMoreListener {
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
     * Holds the same object given to setAdapter, cast to OrderAdapter; passing any other adapter
     * type throws ClassCastException there.
     */
    private OrderAdapter adapter;

    public static ToBePaidFragment newInstance() {
        ToBePaidFragment fragment = new ToBePaidFragment();
        return fragment;
    }

    /**
     * setRefreshEnabled only proceeds when this returns non-null, which is not the case before
     * binding or after unbind.
     */
    @Override
    public View getStatusTargetView() {
        return mSwipeToLoadLayout;
    }

    /**
     * Resets only the five text filters and leaves dates, province, city and searchName alone. It
     * does not reload, so call loadData afterwards to apply the change.
     */
    public void clearFilters() {
        orderNo = null;
        brandName = null;
        specification = null;
        customerName = null;
        productName = null;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects this fragment, passing it as the module. Until this has run mPresenter may be
        // null, which loadData and initData check for.
        DaggerToBePaidComponent
                .newBuilder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        DialogTool.dismissWaitDialog();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Shows a wait dialog on top of the base loading state; the empty lambda passed to it does
        // nothing.
        DialogTool.showWaitDialog(getActivity(), getString(R.string.loading), () -> {
        });
    }

    public void stopLoading() {
        // The null check covers calls that arrive after unbind has cleared the layout field.
        if (null != mSwipeToLoadLayout) {
            mSwipeToLoadLayout.setLoadingMore(false);
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    /**
     * Turns load-more off and shows the end-of-list views until a later loadData(true) turns it
     * back on. Only the layout is null-checked, so the other three views must still be bound.
     */
    public void showNoMoreData() {
        if (null != mSwipeToLoadLayout) {
            mSwipeToLoadLayout.setLoadingMore(false);
            mSwipeToLoadLayout.setLoadMoreEnabled(false);
            mIvSuccess.setVisibility(View.VISIBLE);
            mTvLoadMore.setVisibility(View.VISIBLE);
            mProgressbar.setVisibility(View.GONE);
        }
    }

    /**
     * Current query state. A null value means the criterion is unset, and loadData passes it on as
     * null.
     */
    private Long startDate;
    private Long endDate;
    private String orderNo;
    private String brandName;
    private String specification;
    private String customerName;
    private String productName;
    private String province;
    private String city;
    private String searchName;

    /**
     * A refresh restarts paging, so load-more is re-enabled in case showNoMoreData switched it
     * off. The arguments follow loadOrders' order, not the field order: city comes before
     * productName and province after brandName.
     */
    @Override
    public void loadData(boolean isRefresh) {
        if (isRefresh && null != mSwipeToLoadLayout) mSwipeToLoadLayout.setLoadMoreEnabled(true);
        if (null != mPresenter) {
            mPresenter.loadOrders(isRefresh, startDate, endDate, orderNo, city, productName, customerName, brandName, province, searchName, specification);
        }
    }

    public void setSwipeEnabled(boolean enabled) {
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setEnabled(enabled);
            mSwipeToLoadLayout.setRefreshEnabled(enabled);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onLoadMore() {
        loadData(false);
    }

    @Override
    public void onRefresh() {
        // Reloads page one and also posts a RefreshOrderEvent on the default bus for other
        // subscribers.
        loadData(true);
        EventBus.getDefault().post(new RefreshOrderEvent());
    }

    /**
     * Each resume shows the empty state and refetches page one with the current filters.
     */
    @Override
    public void onResume() {
        super.onResume();
        showEmpty2();
        loadData(true);
    }

    /**
     * Handles bus events tagged searchOrder and acts only on type 1. It overwrites searchName,
     * dates and region but keeps the text filters, then reloads page one. A null bean throws
     * NullPointerException.
     */
    @Subscriber(tag = "searchOrder")
    public void searchOrder(SearchOrderBean bean) {
        if (bean.type == 1) {
            searchName = bean.searchName;
            this.startDate = bean.startDate;
            this.endDate = bean.endDate;
            this.province = bean.province;
            this.city = bean.city;
            loadData(true);
        }
    }

    /**
     * The common_rv layout must contain every id bound above, or the view lookups fail.
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.common_rv, container, false);
    }

    @SuppressLint("UseSparseArrays")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (null != mPresenter) {
            mPresenter.loadData();
        }
    }

    /**
     * @param message 文本提示消息
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    /**
     * @param intent 跳转意图
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    /**
     * Uses a vertical LinearLayoutManager and registers this fragment as both refresh and
     * load-more listener, which routes swipes to onRefresh and onLoadMore. The views are used
     * without null checks, so this must run after binding.
     */
    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        super.setAdapter(adapter);
        this.adapter = (OrderAdapter) adapter;

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mSwipeTarget.setLayoutManager(manager);
        mSwipeTarget.setAdapter(this.adapter);
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mSwipeToLoadLayout.setOnLoadMoreListener(this);
    }

    /**
     * Whatever the value of enabled, when the status target and manager both exist it shows the
     * empty layout. Before that it gives the child with id view zero height and weight 1, so that
     * child fills the height left in its LinearLayout parent.
     */
    @Override
    public void setRefreshEnabled(boolean enabled) {
        if (getStatusTargetView() != null && statusLayoutManager != null) {
            View view = statusLayoutManager.getEmptyLayout().findViewById(R.id.view);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1);
            view.setLayoutParams(layoutParams);
            view.setVisibility(View.VISIBLE);
            statusLayoutManager.showEmptyLayout();
        }
    }

    /**
     * Opens a private RongIM conversation with orderId as its target id and title as its title.
     * Nothing happens when RongIM.getInstance returns null.
     */
    @Override
    public void showOrderSummary(String orderId, String title) {
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().startConversation(getActivity(), Conversation.ConversationType.PRIVATE, orderId, title);
        }
    }

    @Override
    public void showOrderStatus(String result) {

    }

    public void onCompleted() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * When Tools.isEmptyStr holds for all five arguments, the text filters become null and the
     * empty state is shown before reloading. Otherwise each argument is stored as given and page
     * one is reloaded. code fills orderNo and factoryName fills productName, so setFilters("A1",
     * null, null, null, null) sets orderNo to A1 and the other four to null.
     */
    public void setFilters(String code, String brandName, String spec, String customerName, String factoryName) {
        if (Tools.isEmptyStr(code) && Tools.isEmptyStr(brandName) && Tools.isEmptyStr(spec) && Tools.isEmptyStr(customerName) && Tools.isEmptyStr(factoryName)) {
            this.orderNo = null;
            this.brandName = null;
            this.specification = null;
            this.customerName = null;
            this.productName = null;
            showEmpty2();
            loadData(true);
        } else {
            this.orderNo = code;
            this.brandName = brandName;
            this.specification = spec;
            this.customerName = customerName;
            this.productName = factoryName;
            loadData(true);
        }
    }

}
