/*
 * Drives a list of confirmed orders: it builds the order adapter once and loads pages of orders
 * filtered by dates, place, product fields and a search text. The adapter, its click listeners and
 * the inherited requestList call all share the orders list. The adapter and the currentPage
 * counter come from BaseCommonPresenter. onDestroy releases the list and the adapter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseCommonPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.OrderListContract3;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.OrderListBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.OrderAdapter;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 已确认收货
 */
@FragmentScope
public class ReceiptConfirmedPresenter extends BaseCommonPresenter<OrderListContract3.OrderListModel, OrderListContract3.OrderListView> {

    @Inject
    RxErrorHandler errorHandler;

    @Inject
    Application application;

    @Inject
    ImageLoader imageLoader;

    @Inject
    AppManager appManager;

    // 订单列表
    private List<OrderListBean> orders = new ArrayList<>();

    @Inject
    public ReceiptConfirmedPresenter(OrderListContract3.OrderListModel model, OrderListContract3.OrderListView view) {
        super(model, view);
    }

    /**
     * Builds the adapter once over the orders list. Item taps open the order status, the submit
     * button opens the buyer's summary, and other child views are ignored.
     */
    @Override
    public void loadData() {
        // The null check keeps repeated calls from replacing the adapter or adding more listeners.
        if (adapter == null) {
            adapter = new OrderAdapter(R.layout.item_order, orders);
            mRootView.setAdapter(adapter);
            // The listener reads orders at click time, so it indexes the current contents of the
            // shared list rather than a copy.
            adapter.setOnItemClickListener((adapter, view, position) -> mRootView.showOrderStatus(orders.get(position).orderId));
            adapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (view.getId() == R.id.tv_submit) {
                    mRootView.showOrderSummary(orders.get(position).buyerUserId, orders.get(position).buyerName);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        // Releases the adapter and the list it shows, together with the injected references.
        this.adapter = null;
        this.orders = null;
    }

    public void loadOrders(boolean isRefresh, Long beginDate, Long endDate, String categoryName, String city,
                           String factoryName, String materialName, String productName, String province,
                           String searchName, String specificationsName) {
        // 页码递增，刷新时从第一页重新开始
        int pageIndex = currentPage + 1;
        // currentPage advances before the request is made, for example from 2 to 3 with page 3
        // requested; a refresh then sets both back to 1.
        currentPage = pageIndex;
        if (isRefresh) {
            pageIndex = 1;
            currentPage = 1;
        }
        // The same orders list the adapter shows is passed along with the page index and the view.
        requestList(
                mModel.orderList(beginDate, endDate, categoryName, city, factoryName, materialName,
                        productName, province, searchName, specificationsName, pageIndex),
                orders, pageIndex, errorHandler, mRootView);
    }
}
