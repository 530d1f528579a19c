/*
 * Backs a paged order list: loadData builds an OrderAdapter once over orderList and wires a row
 * click and a submit-button click to the view. loadOrders sends every filter plus a page number to
 * the model and passes the result, with orderList, to the parent's requestList. onDestroy releases
 * the adapter, the list and the injected helpers.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseCommonPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.OrderPageContract;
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
 * 异议处理
 */
@FragmentScope
public class ObjectionHandingPresenter extends BaseCommonPresenter<OrderPageContract.OrderPageModel, OrderPageContract.OrderPageView> {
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
    public ObjectionHandingPresenter(OrderPageContract.OrderPageModel model, OrderPageContract.OrderPageView rootView) {
        super(model, rootView);
    }


    @Override
    public void loadData() {
        // Only the first loadData call creates the adapter and registers its listeners.
        if (null == adapter) {
            adapter = new OrderAdapter(R.layout.item_order, orderList);
            mRootView.setAdapter(adapter);
            // Both listeners read orderList at the clicked position, so positions must match the
            // list the adapter was built on.
            adapter.setOnItemClickListener((adapter, view, position) -> mRootView.showOrderPageError(orderList.get(position).orderId));
            adapter.setOnItemChildClickListener((adapter, view, position) -> {
                int id = view.getId();
                // Child clicks on views other than tv_submit are ignored; tv_submit passes the
                // row's buyerUserId and buyerName to the view.
                if (id == R.id.tv_submit) {
                    mRootView.onOrderListPageLoaded(orderList.get(position).buyerUserId, orderList.get(position).buyerName);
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
        adapter = null;
        orderList = null;
    }

    public void loadOrders(boolean isRefresh, Long orderId,
                           Long userId, String searchKey, String startDate, String endDate, String status, String buyerName, String sellerName, String resourcesName, String resouresType) {
        // currentPage advances on a load-more and restarts on a refresh. From 2, a load-more
        // requests page 3 and a refresh requests page 1 and sets currentPage to 1.
        int pageNo = currentPage + 1;
        currentPage = pageNo;
        if (isRefresh) {
            pageNo = 1;
            currentPage = 1;
        }
        // The filters are forwarded unchanged, so null values reach the model as given; pageNo is
        // the last argument.
        requestList(mModel.orderList(orderId, userId, searchKey, startDate, endDate, status, buyerName, sellerName, resourcesName, resouresType, pageNo), orderList, pageNo, errorHandler, mRootView);
    }

}
