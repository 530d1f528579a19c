/*
 * Shows the orders awaiting confirmation with pull-to-refresh and paging, narrowed by search and
 * filter values held in fields. Date range, province, city and search text come from "searchOrder"
 * events of type 0; product, buyer, order number, shop and district come from filterOrders. Every
 * loadData passes all of them to the presenter. Refresh, onResume, order-change events and a
 * confirmed order each trigger a full reload. The fragment registers with EventBus in initData and
 * unregisters in onDestroy.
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
import com.dorbetec.steeltrade_shopkeeper.contract.OrderConfirmContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.ToBeConfirmedComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.OrderInfoChangeEvent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.RefreshOrderEvent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SearchOrderBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ToBeConfirmedPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.OrderAdapter;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 待确认
 */
public class ToBeConfirmedFragment extends BaseNormalFragment<ToBeConfirmedPresenter> implements OrderConfirmContract.OrderConfirmView,
        OnRefreshListener, OnLoadMoreListener {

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

    private OrderAdapter adapter;
    /**
     * Boxed so null means no date bound; both come from searchOrder events.
     */
    private Long startDate;
    private Long endDate;
    /**
     * province, city and searchName are set by searchOrder events; productName, buyerName,
     * orderNo, shopName and district by filterOrders or resetFilters.
     */
    private String province;
    private String city;
    private String district;
    private String productName;
    private String buyerName;
    private String orderNo;
    private String shopName;
    private String searchName;



    public static ToBeConfirmedFragment newInstance() {
        ToBeConfirmedFragment fragment = new ToBeConfirmedFragment();
        return fragment;
    }

    /**
     * Any order change reloads the list from the start with the current filters.
     */
    @Subscriber()
    private void onEventMainThread(OrderInfoChangeEvent event) {
        loadData(true);
    }

    @Override
    public View getStatusTargetView() {
        return mSwipeToLoadLayout;
    }

    /**
     * Turns off both the view and its pull-to-refresh gesture; does nothing before binding.
     */
    public void setRefreshEnabled4(boolean enabled) {
        if(mSwipeToLoadLayout!=null) {
            mSwipeToLoadLayout.setEnabled(enabled);
            mSwipeToLoadLayout.setRefreshEnabled(enabled);
        }
    }

    /**
     * Clears only the fields filterOrders sets, keeps the search fields and does not reload.
     */
    public void resetFilters() {
        productName = null;
        buyerName = null;
        orderNo = null;
        shopName = null;
        district = null;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ToBeConfirmedComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void showContent() {
        super.showContent();
    }

    @Override
    public void showError() {
        super.showError();
    }

    @Override
    public void showOrderSummary(String buyerId,String groupName) {
        // Opens a private chat with buyerId as the target and groupName as its title, only when
        // RongIM has an instance.
        if (RongIM.getInstance() != null) {
            //启动单聊
            RongIM.getInstance().startConversation(getActivity(), Conversation.ConversationType.PRIVATE, buyerId, groupName);
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        if(mSwipeToLoadLayout!=null) {
            mSwipeToLoadLayout.setLoadingMore(false);
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if(mSwipeToLoadLayout!=null) {
            mSwipeToLoadLayout.setLoadingMore(false);
            // Load-more is switched off after every load, and only loadData(true) turns it on
            // again.
            mSwipeToLoadLayout.setLoadMoreEnabled(false);
            mIvSuccess.setVisibility(View.VISIBLE);
            mTvLoadMore.setVisibility(View.VISIBLE);
            mProgressbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadData(boolean fromSwipe) {
        if (fromSwipe) {
            if(mSwipeToLoadLayout!=null) {
                mSwipeToLoadLayout.setLoadMoreEnabled(true);
            }
        }
        if (mPresenter != null) {
            // Arguments are positional and mostly Strings, with province after buyerName, so a
            // mismatch with the presenter's loadOrders order would still compile.
            mPresenter.loadOrders(fromSwipe,startDate, endDate, productName, city, district, shopName, buyerName, province,searchName,orderNo);
        }
    }

    @Override
    public void showOrderStatus(String status) {
    }

    @Override
    public void showConfirmResult(String orderId) {
        // Confirmation goes through the presenter; onOrderConfirmed toasts and reloads the list
        // with the current filters.
        if (mPresenter != null) {
            mPresenter.confirmOrder(orderId);
        }
    }

    @Override
    public void onOrderConfirmed() {
        ToastUtil.show("已确认订单");
        loadData(true);
    }

    @Override
    public void showTradeNo(String orderId) {

    }

    public void onCompleted() {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.common_rv, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events keep arriving while only the
        // view is destroyed.
        EventBus.getDefault().register(this);
        if (mPresenter != null) {
            mPresenter.loadData();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws from checkNotNull before anything is shown; launchActivity does
        // the same for a null intent.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter2) {
        super.setAdapter(adapter2);
        this.adapter = (OrderAdapter) adapter2;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mSwipeTarget.setLayoutManager(layoutManager);
        mSwipeTarget.setAdapter(adapter);
        // Listeners are attached only once the presenter supplies an adapter.
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mSwipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onLoadMore() {
        loadData(false);
    }

    @Override
    public void onRefresh() {
        loadData(true);
        // Besides reloading this list, posts a RefreshOrderEvent for any subscriber.
        EventBus.getDefault().post(new RefreshOrderEvent());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        // Acts only when both a status target and a status layout manager exist.
        if (getStatusTargetView() != null) {
            StatusLayoutManager manager = statusLayoutManager;
            if (manager != null) {
                View view = manager.getEmptyLayout().findViewById(R.id.view);
                // Zero height with weight 1 makes the view take the empty layout's spare height,
                // which works only if its parent is a LinearLayout.
                ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1);
                view.setLayoutParams(lp);
                view.setVisibility(View.VISIBLE);
                manager.showEmptyLayout();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume shows the empty state and reloads from the start, so returning to this
        // screen always refetches.
        showEmpty2();
        loadData(true);
    }

    @Override
    public void setData(@Nullable Object data) {
    }
    
    @Subscriber(tag = "searchOrder")
    public void searchOrder(SearchOrderBean bean) {
        // Only type 0 events are applied; other types are ignored. District and the other
        // filterOrders fields are kept.
        if (bean.type == 0) {
            searchName = bean.searchName;
            startDate = bean.startDate;
            endDate = bean.endDate;
            province = bean.province;
            city = bean.city;
            loadData(true);
         }
    }
    /**
     * When all five are empty per Tools.isEmptyStr, all are stored as null and the empty state is
     * shown before reloading. Otherwise the values are stored exactly as given, so
     * filterOrders("abc", "", null, null, null) keeps productName "abc" and buyerName as an empty
     * string.
     */
    public void filterOrders(String productName, String buyerName, String orderNo, String shopName, String district) {
        if (Tools.isEmptyStr(productName) && Tools.isEmptyStr(buyerName) && Tools.isEmptyStr(orderNo) && Tools.isEmptyStr(shopName) && Tools.isEmptyStr(district)) {
            this.productName = null;
            this.buyerName = null;
            this.orderNo = null;
            this.shopName = null;
            this.district = null;
            showEmpty2();
            loadData(true);
        } else {
            this.productName = productName;
            this.buyerName = buyerName;
            this.orderNo = orderNo;
            this.shopName = shopName;
            this.district = district;
            loadData(true);
        }
    }
}
