/*
 * Presents another order-list tab backed by an injected ToBePickedUpPresenter: a vertical
 * RecyclerView inside a SwipeToLoadLayout with pull-to-refresh and paging. Injection happens in
 * setupFragmentComponent, and initData then asks the presenter to load. setAdapter connects the
 * adapter and the swipe callbacks. Every trigger (refresh, load-more, resume, type 3 search
 * events, setFilters) funnels into loadData, which reads the shared filter fields and calls
 * loadOrders. Search events own dates, region and search name, while setFilters and clearFilters
 * own the five text filters.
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
import com.dorbetec.steeltrade_shopkeeper.contract.OrderSearchContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.ToBePickedUpComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.RefreshOrderEvent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SearchOrderBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ToBePickedUpPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.OrderAdapter;
import com.dorbetec.steeltrade_shopkeeper.utils.DialogTool;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ToBePickedUpFragment extends BaseNormalFragment<ToBePickedUpPresenter> implements OrderSearchContract.OrderSearchView, OnRefreshListener, OnLoadMoreListener {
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
     * Set by setAdapter through a cast, so an adapter that is not an OrderAdapter throws
     * ClassCastException.
     */
    private OrderAdapter adapter;

    public static ToBePickedUpFragment newInstance() {
        ToBePickedUpFragment fragment = new ToBePickedUpFragment();
        return fragment;
    }

    /**
     * setRefreshEnabled checks this for null, so nothing happens there before binding or after
     * unbind.
     */
    @Override
    public View getStatusTargetView() {
        return mSwipeToLoadLayout;
    }

    /**
     * Only the text filters are reset. Dates, region and searchName stay, and no load is
     * triggered.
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
        // Passes this fragment as the view to the builder and injects the presenter. loadData and
        // initData check mPresenter for null in case this has not happened yet.
        ToBePickedUpComponent.builder()
                .appComponent(appComponent)
                .view(this)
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
        // Adds a wait dialog to the base loading state; the lambda given as its listener is empty.
        DialogTool.showWaitDialog(getActivity(), getString(R.string.loading), () -> {
        });
    }

    public void stopLoading() {
        // Guards against the layout field having been nulled by unbind.
        if (null != mSwipeToLoadLayout) {
            mSwipeToLoadLayout.setLoadingMore(false);
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    /**
     * Disables load-more until the next loadData(true) and reveals the end-of-list icon and text.
     * Only the swipe layout is checked for null.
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
     * Query state shared by every load path. An unset criterion stays null and reaches loadOrders
     * as null.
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
     * On refresh, load-more is enabled again because paging starts over. The argument order
     * matches loadOrders rather than the field order (city before productName), so keep it aligned
     * when editing.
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
        // The first page is reloaded here, and a RefreshOrderEvent goes out on the default bus.
        loadData(true);
        EventBus.getDefault().post(new RefreshOrderEvent());
    }

    /**
     * Coming back to this fragment always clears to the empty state and reloads page one with the
     * filters it already holds.
     */
    @Override
    public void onResume() {
        super.onResume();
        showEmpty2();
        loadData(true);
    }

    /**
     * Takes searchOrder-tagged events with type 3 and ignores every other type. It replaces
     * searchName, dates and region, keeps the text filters, and reloads from page one. A null bean
     * throws NullPointerException.
     */
    @Subscriber(tag = "searchOrder")
    public void searchOrder(SearchOrderBean bean) {
        if (bean.type == 3) {
            searchName = bean.searchName;
            this.startDate = bean.startDate;
            this.endDate = bean.endDate;
            this.province = bean.province;
            this.city = bean.city;
            loadData(true);
        }
    }

    /**
     * Every id bound above must exist in common_rv.
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.common_rv, container, false);
    }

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
     * Sets a vertical LinearLayoutManager and registers this fragment for both refresh and
     * load-more callbacks. mSwipeTarget and mSwipeToLoadLayout are used unchecked, so the views
     * must already be bound.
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
     * The enabled flag does not change the outcome. When the target and manager exist, the empty
     * layout is shown after its child with id view is given zero height and weight 1 to take the
     * parent LinearLayout's spare height.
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
     * Starts a private RongIM conversation targeting orderId under the given title, and skips this
     * when no RongIM instance exists.
     */
    @Override
    public void showOrderSummary(String orderId, String title) {
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().startConversation(getActivity(), Conversation.ConversationType.PRIVATE, orderId, title);
        }
    }

    /**
     * If Tools.isEmptyStr is true for all five arguments, the text filters are nulled and the
     * empty state is shown before reloading. Otherwise the arguments are stored as passed and page
     * one is reloaded. For instance, setFilters(null, "B", null, null, null) sets brandName to B
     * and the rest to null; factoryName maps to productName.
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

    @Override
    public void showOrderStatus(String result) {

    }

    public void onCompleted() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

}
