/*
 * Drives a paged order list in a fragment. loadData builds the order adapter once over orderList
 * and wires its clicks to the view. loadOrders passes every filter and the computed page to the
 * model's orderList call and lets the base requestList fill that same list. currentPage comes from
 * the base presenter and is shared by every load. onDestroy clears the adapter and the list as
 * well as the injected references, so both loaders are meant to run before destruction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseCommonPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.OrderListContract2;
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
 * 已取消
 */
@FragmentScope
public class CancelledPresenter extends BaseCommonPresenter<OrderListContract2.OrderListModel, OrderListContract2.OrderListView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    private List<OrderListBean> orderList = new ArrayList<>();

    @Inject
    public CancelledPresenter(OrderListContract2.OrderListModel model, OrderListContract2.OrderListView rootView) {
        super(model, rootView);
    }

    @Override
    public void loadData() {
        if (adapter == null) {
            adapter = new OrderAdapter(R.layout.item_order, orderList);
            mRootView.setAdapter(adapter);
            // The click position indexes orderList directly, which matches because the adapter
            // displays that same list.
            adapter.setOnItemClickListener((quickAdapter, v, i) -> {
                mRootView.showOrderMessage(orderList.get(i).orderId);
            });
            // Only the child view with id tv_submit reacts; it passes the order's buyer id and
            // buyer name to showOrderStatus.
            adapter.setOnItemChildClickListener((quickAdapter, v, i) -> {
                if (v.getId() == R.id.tv_submit) {
                    mRootView.showOrderStatus(orderList.get(i).buyerUserId, orderList.get(i).buyerName);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
        this.adapter = null;
        this.orderList = null;
    }

    /**
     * The filters go to the model unchanged; only the page is computed here.
     */
    public void loadOrders(boolean isRefresh, Long buyerUserId, Long sellerUserId, String buyerOrderNo,
                           String buyerFirmName, String sellerFirmName, String productName, String status,
                           String startTime, String endTime, String sortType) {
        // 页码先递增, 刷新时从第一页重新开始
        int page = ++currentPage;
        // currentPage advances on a normal load and restarts on refresh. With currentPage 2, a
        // normal load asks for page 3, while a refresh asks for page 1 and sets currentPage to 1.
        if (isRefresh) {
            page = 1;
            currentPage = 1;
        }
        // orderList is the adapter's backing list, so whatever requestList writes into it is what
        // the list shows.
        requestList(
                mModel.orderList(buyerUserId, sellerUserId, buyerOrderNo, buyerFirmName, sellerFirmName,
                        productName, status, startTime, endTime, sortType, page),
                orderList,
                page,
                errorHandler,
                mRootView);
    }
}
