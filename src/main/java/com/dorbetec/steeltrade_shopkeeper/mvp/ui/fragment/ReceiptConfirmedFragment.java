/*
 * Shows a pull-to-refresh, pageable list of orders loaded through an injected presenter, with
 * every filter value held in fields and passed to the presenter on each load. Filters arrive by
 * two routes: setSearchParams sets the goods-related fields, and the "searchOrder" event-bus
 * subscriber sets name, date range, province and city when the event's type is 2. Resume,
 * pull-to-refresh and each filter change call loadData(true), which re-enables load more before
 * asking the presenter for the first page. A load-more gesture calls loadData(false). setAdapter
 * wires the RecyclerView and registers this fragment as the refresh and load-more listener.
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

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalFragment;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerOrderListComponent;
import com.dorbetec.steeltrade_shopkeeper.contract.OrderListContract3;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.RefreshOrderEvent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SearchOrderBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ReceiptConfirmedPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.OrderAdapter;
import com.dorbetec.steeltrade_shopkeeper.utils.DialogTool;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ReceiptConfirmedFragment extends BaseNormalFragment<ReceiptConfirmedPresenter> implements OrderListContract3.OrderListView, OnRefreshListener, OnLoadMoreListener {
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
     * Assigned only in setAdapter by casting, so an adapter of any other type fails there with a
     * ClassCastException.
     */
    private OrderAdapter orderAdapter;


    /**
     * No arguments bundle is attached; all filter state comes later through setSearchParams or the
     * search event.
     */
    public static ReceiptConfirmedFragment newInstance() {
        ReceiptConfirmedFragment fragment = new ReceiptConfirmedFragment();
        return fragment;
    }

    /**
     * The swipe layout is the target view; setRefreshEnabled only shows the empty layout when this
     * is non-null.
     */
    @Override
    public View getStatusTargetView() {
        return mSwipeToLoadLayout;
    }

    /**
     * These fields go unchanged into loadOrders; city is written only by searchOrder, the rest by
     * setSearchParams.
     */
    private String goodsName;
    private String specification;
    private String material;
    private String brand;
    private String city;
    private String district;

    /**
     * Clears the goods filters and district but leaves city and the event-set fields as they are;
     * nothing reloads until the next loadData call.
     */
    public void resetSearchParams() {
        this.goodsName = null;
        this.specification = null;
        this.material = null;
        this.brand = null;
        this.district = null;
    }

    /**
     * Builds the Dagger component with this fragment as the module argument and injects it, which
     * is what fills mPresenter; loadData and initData still null-check it.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerOrderListComponent.builder().appComponent(appComponent).orderListModule(this).build().inject(this);
    }

    /**
     * Closes the wait dialog that d opens.
     */
    public void c() {
        DialogTool.dismissWaitDialog();
    }

    /**
     * Opens a wait dialog with the loading text; the callback passed is empty, so whatever
     * triggers it does nothing.
     */
    public void d() {
        DialogTool.showWaitDialog(getActivity(), getString(R.string.loading), () -> {

        });
    }

    /**
     * After the base handling, stops both swipe spinners; the null check covers calls after unbind
     * has cleared the view fields.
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
     * Turns load more off until the next refresh, which re-enables it in loadData(true), and shows
     * the success icon and load-more text while hiding the progress bar.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setLoadingMore(false);
            mSwipeToLoadLayout.setLoadMoreEnabled(false);
            mIvSuccess.setVisibility(View.VISIBLE);
            mTvLoadMore.setVisibility(View.VISIBLE);
            mProgressbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void killMyself() {

    }


    /**
     * A refresh re-enables load more, which hideLoading turns off; every filter field is forwarded
     * on each call in the order loadOrders takes them.
     */
    @Override
    public void loadData(boolean isRefresh) {
        if (isRefresh) {
            if (mSwipeToLoadLayout != null)
                mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        if (mPresenter != null) {
            ((ReceiptConfirmedPresenter) mPresenter).loadOrders(isRefresh, startDate, endDate, goodsName,
                    city, district, brand, specification, province, searchName, material);
        }
    }

    /**
     * Whatever the flag, stretches the empty layout's R.id.view child to fill the remaining height
     * (height 0, weight 1) and shows the empty layout, but only when both the target view and
     * status manager exist.
     */
    @Override
    public void setRefreshEnabled(boolean refreshEnabled) {
        if (getStatusTargetView() != null && statusLayoutManager != null) {
            View view = statusLayoutManager.getEmptyLayout().findViewById(R.id.view);
            LinearLayout.LayoutParams lp_ = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1);
            view.setLayoutParams(lp_);
            view.setVisibility(View.VISIBLE);
            statusLayoutManager.showEmptyLayout();
        }
    }

    /**
     * Sets both the view's enabled state and pull-to-refresh from the same flag.
     */
    public void setRefreshEnabled3(boolean refreshEnabled) {
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setEnabled(refreshEnabled);
            mSwipeToLoadLayout.setRefreshEnabled(refreshEnabled);
        }
    }

    /**
     * Opens a private RongIM conversation with id as the target and status as the last argument,
     * skipping when RongIM has no instance.
     */
    @Override
    public void showOrderSummary(String id, String status) {
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().startConversation(getActivity(), Conversation.ConversationType.PRIVATE, id, status);
        }
    }

    @Override
    public void showOrderStatus(String status) {

    }

    /**
     * When all five values are empty per Tools.isEmptyStr, for example ("", null, "", "", ""), the
     * fields become null and the empty state is shown before reloading. Otherwise the values,
     * blanks included, are stored as given and the first page reloads.
     */
    public void setSearchParams(String goodsName, String specification, String material, String brand, String district) {
        if (Tools.isEmptyStr(goodsName) && Tools.isEmptyStr(specification) && Tools.isEmptyStr(material) && Tools.isEmptyStr(brand)
                && Tools.isEmptyStr(district)) {
            this.goodsName = null;
            this.specification = null;
            this.material = null;
            this.brand = null;
            this.district = null;
            showEmpty2();
            loadData(true);
        } else {
            this.goodsName = goodsName;
            this.specification = specification;
            this.material = material;
            this.brand = brand;
            this.district = district;
            loadData(true);
        }
    }


    /**
     * 当view销毁的时候
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onLoadMore() {
        loadData(false);
    }

    /**
     * Besides reloading, posts RefreshOrderEvent so other subscribers can refresh as well.
     */
    @Override
    public void onRefresh() {
        loadData(true);
        EventBus.getDefault().post(new RefreshOrderEvent());
    }


    /**
     * Every return to the foreground shows the empty layout and reloads the first page with the
     * current filters.
     */
    @Override
    public void onResume() {
        super.onResume();
        showEmpty2();//显示空布局

        loadData(true);

    }

    /**
     * Set only by searchOrder; resetSearchParams leaves them untouched.
     */
    private Long startDate;
    private Long endDate;
    private String searchName;
    private String province;

    /**
     * Events with this tag and any type other than 2 are ignored; a type-2 event overwrites name,
     * dates, province and city and reloads from the first page.
     */
    @Subscriber(tag = "searchOrder")
    public void searchOrder(SearchOrderBean bean) {
        if (bean.type == 2) {
            this.searchName = bean.searchName;
            this.startDate = bean.startDate;
            this.endDate = bean.endDate;
            this.province = bean.province;
            this.city = bean.city;
            loadData(true);
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.common_rv, container, false);
    }

    /**
     * Asks the presenter to loadData once at setup, separately from the filtered loadData(true) in
     * onResume.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (mPresenter != null) {
            mPresenter.loadData();
        }

    }


    /**
     * checkNotNull throws a NullPointerException on a null message before the snackbar is shown.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Uses mSwipeTarget and mSwipeToLoadLayout without null checks, so it must run while the views
     * are bound. Pull and load-more gestures reach this fragment only after this registers it as
     * listener.
     */
    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        super.setAdapter(adapter);
        orderAdapter = (OrderAdapter) adapter;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mSwipeTarget.setLayoutManager(linearLayoutManager);
        mSwipeTarget.setAdapter(orderAdapter);
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mSwipeToLoadLayout.setOnLoadMoreListener(this);
    }


}
