/*
 * Drives a fragment's to-be-shipped order list. loadData creates the order adapter once over the
 * orders list. Unlike the other list presenters, its row tap opens the order message, and its
 * submit button reports the seller to the view. loadOrders requests a filtered page from the model
 * and hands that same list to the base class's requestList, so clicks index the shown orders.
 * onDestroy releases the list and the adapter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseCommonPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.OrderListContract4;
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
 * 待发货
 */
@FragmentScope
public class ToBeShippedPresenter extends BaseCommonPresenter<OrderListContract4.OrderListModel, OrderListContract4.OrderListView> {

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
    public ToBeShippedPresenter(OrderListContract4.OrderListModel model, OrderListContract4.OrderListView view) {
        super(model, view);
    }

    @Override
    public void loadData() {
        // Only the first call builds the adapter, sets it on the view and registers its listeners;
        // later calls do nothing.
        if (adapter == null) {
            adapter = new OrderAdapter(R.layout.item_order, orders);
            mRootView.setAdapter(adapter);
            // A row tap opens the order message, not the order status, for that row's orderId.
            adapter.setOnItemClickListener((adapter, view, position) -> mRootView.showOrderMessage(orders.get(position).orderId));
            adapter.setOnItemChildClickListener((adapter, view, position) -> {
                switch (view.getId()) {
                    // The submit button passes the seller's id and name, not the buyer's; every
                    // other child id falls to the empty default.
                    case R.id.tv_submit:
                        mRootView.onOrderActionSuccess(orders.get(position).sellerUserId, orders.get(position).sellerName);
                        break;
                    default:
                        break;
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
        // The adapter and the order list are cleared too, so neither load method may be called
        // afterwards.
        this.adapter = null;
        this.orders = null;
    }

    public void loadOrders(boolean isRefresh, Long payer, Long seller, String orderNo, String goodsName,
                           String shopName, String orderTimeStart, String orderTimeEnd, String sortBy,
                           String shopId, String tradeStatus) {
        // 页码递增，刷新时从第一页重新开始
        int pageIndex = currentPage + 1;
        // The counter moves forward on a load-more and restarts on a refresh. With currentPage 4, a
        // refresh sends page 1 and sets currentPage to 1; a load-more sends page 5.
        currentPage = pageIndex;
        if (isRefresh) {
            pageIndex = 1;
            currentPage = 1;
        }
        // Gives requestList the model's request, the list the adapter displays, the page number
        // and the view.
        requestList(
                mModel.orderList(payer, seller, orderNo, goodsName, shopName, orderTimeStart,
                        orderTimeEnd, sortBy, shopId, tradeStatus, pageIndex),
                orders, pageIndex, errorHandler, mRootView);
    }
}
