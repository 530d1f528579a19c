/*
 * Drives a fragment's to-be-confirmed order list. loadData builds the order adapter once over the
 * orders list and wires its clicks to view navigation. loadOrders requests a page of filtered
 * orders from the model and passes that same list to the base class's requestList. confirmOrder
 * sends the shopkeeper's confirmation and tells the view on "200", using the same IO-thread,
 * retry, loading and response-code handling as the other single requests. The click handlers read
 * orders by adapter position, so the list and the adapter must stay in step.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseCommonPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.OrderConfirmContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.OrderListBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.OrderAdapter;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 待确认
 */
@FragmentScope
public class ToBeConfirmedPresenter extends BaseCommonPresenter<OrderConfirmContract.OrderConfirmModel, OrderConfirmContract.OrderConfirmView> {
    /**
     * Shared by requestList in loadOrders and by the subscriber in confirmOrder.
     */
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
    public ToBeConfirmedPresenter(OrderConfirmContract.OrderConfirmModel model, OrderConfirmContract.OrderConfirmView view) {
        super(model, view);
    }

    @Override
    public void loadData() {
        // The null check means only the first call creates the adapter, sets it on the view and
        // registers the listeners; later calls do nothing.
        if (adapter == null) {
            adapter = new OrderAdapter(R.layout.item_order, orders);
            mRootView.setAdapter(adapter);
            // 跳转交易状态
            adapter.setOnItemClickListener((adapter, view, position) -> mRootView.showOrderStatus(orders.get(position).orderId));
            // Child clicks are dispatched by view id; ids other than the two cases below are
            // ignored.
            adapter.setOnItemChildClickListener((adapter, view, position) -> {
                switch (view.getId()) {
                    case R.id.tv_modify_price:
                        mRootView.showTradeNo(orders.get(position).orderId);
                        break;
                    case R.id.tv_submit:
                        // orderStatus decides whose summary opens: 0 passes the buyer's id and
                        // name, and any other value, such as 1, passes the seller's.
                        if (orders.get(position).orderStatus == 0) {
                            mRootView.showOrderSummary(orders.get(position).buyerUserId, orders.get(position).buyerName);
                        } else {
                            mRootView.showOrderSummary(orders.get(position).sellerUserId, orders.get(position).sellerName);
                        }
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
        // Also releases the adapter and the order list, so neither load method may be called after
        // this.
        this.adapter = null;
        this.orders = null;
    }

    public void loadOrders(boolean isRefresh, Long payer, Long seller, String orderNo, String goodsName,
                           String shopName, String orderTimeStart, String orderTimeEnd, String sortBy,
                           String shopId, String tradeStatus) {
        // 页码递增，刷新时从第一页重新开始
        int pageIndex = currentPage + 1;
        // The page counter advances on a load-more and restarts on a refresh. With currentPage 2,
        // a load-more requests page 3 and leaves currentPage at 3; a refresh requests page 1 and
        // sets currentPage to 1.
        currentPage = pageIndex;
        if (isRefresh) {
            pageIndex = 1;
            currentPage = 1;
        }
        // Passes the model's unsubscribed request to the base class's requestList, along with the
        // orders list the adapter was built on, the page number and the view.
        requestList(
                mModel.orderList(payer, seller, orderNo, goodsName, shopName, orderTimeStart,
                        orderTimeEnd, sortBy, shopId, tradeStatus, pageIndex),
                orders, pageIndex, errorHandler, mRootView);
    }

    // 店主确认订单
    public void confirmOrder(String seller) {
        // The seller string goes straight to the model. The chain runs the call on IO, shows
        // loading on the main thread and is disposed together with the view.
        mModel
                .shopkeeperConfirmOrder(seller)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))  //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse result) {
                        // "200" tells the view the order is confirmed, "401" gets no message here,
                        // and any other code shows the server's message.
                        if (result.code.equals("200")) {
                            mRootView.onOrderConfirmed();
                        } else if (!result.code.equals("401")) {
                            ToastUtil.show(R.mipmap.error_expression, result.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The exception's toString is searched for connection class names: a
                        // SocketTimeoutException gives the no-network toast, and anything else
                        // gives the service-failed toast.
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });

    }
}
