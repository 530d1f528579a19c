/*
 * Drives an order list fragment and an order status counter. loadData builds an OrderAdapter over
 * orderList once and wires item taps to the view; loadOrders turns filter values and the page
 * counter into a model orderList request, handed to the base requestList with that same list;
 * fetchOrderStatusCount asks the model for counts and shows them. Taps look up rows by position in
 * orderList, so the list object must stay the one the adapter was built with.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseCommonPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.OrderStatusContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.OrderListBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.OrderStatusCountBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.OrderAdapter;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class HaveHandPresenter extends BaseCommonPresenter<OrderStatusContract.OrderStatusModel, OrderStatusContract.OrderStatusView> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    private List<OrderListBean> orderList = new ArrayList<>();


    @Inject
    public HaveHandPresenter(OrderStatusContract.OrderStatusModel model, OrderStatusContract.OrderStatusView rootView) {
        super(model, rootView);
    }

    /**
     * Loads per-status counts: the request runs on an io thread and is retried on failure. A
     * loading indicator shows while it runs and is hidden when it ends by success or error, and
     * the request is dropped once the view's lifecycle ends.
     */
    public void fetchOrderStatusCount() {
        mModel.orderStatusCount()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<OrderStatusCountBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseListResponse<OrderStatusCountBean> baseResponse) {
                        // Code "200" shows the list; "401" is passed over with no toast; any other
                        // code shows the server's message.
                        if (baseResponse.code.equals("200")) {
                            mRootView.showOrderStatusCount(baseResponse.data.list);
                        } else if (!baseResponse.code.equals("401")) {
                            ToastUtil.show(R.mipmap.error_expression, baseResponse.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Network failures are told apart by class names in the throwable's text,
                        // e.g. a java.net.SocketTimeoutException gives the no-network toast and
                        // any other error gives the service-failed toast.
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    @Override
    public void loadData() {
        if (adapter == null) {
            adapter = new OrderAdapter(R.layout.item_order, orderList);
            mRootView.setAdapter(adapter);
            // Positions index straight into orderList; a tap on a row passes that row's orderId to
            // showOrderError.
            adapter.setOnItemClickListener((adapter, view, position) -> mRootView.showOrderError(orderList.get(position).orderId));
            adapter.setOnItemChildClickListener((adapter, view, position) -> {
                // Only the tv_submit child is handled; it sends the row's buyerUserId and
                // buyerName to onOrderListLoaded, and other child views do nothing.
                switch (view.getId()) {
                    case R.id.tv_submit:
                        mRootView.onOrderListLoaded(orderList.get(position).buyerUserId, orderList.get(position).buyerName);
                        break;
                }
            });
        }
    }

    /**
     * 订单列表请求
     *
     * @param pullToRefresh 是否刷新
     * @param payType       支付方式
     * @param buyerName     买方名称
     * @param sellerName    卖方名称
     * @param beginDate     开始时间
     * @param endDate       结束时间
     * @param minPrice      价格区间
     * @param queryKey      关键字
     */
    public void loadOrders(boolean pullToRefresh, Long beginDate, Long endDate, String payType, String buyerName,
                           String sellerName, String telephone, String principal, String minPrice, String maxPrice,
                           String queryKey) {
        // currentPage moves forward on a load-more; a refresh requests page 1 and sets it back to
        // 1. Example: currentPage 4 becomes 5 and page 5 is requested unless pullToRefresh. The
        // filter values are passed through unchanged.
        currentPage++;
        int page = currentPage;
        if (pullToRefresh) {
            page = 1;
            currentPage = 1;
        }

        requestList(mModel.orderList(beginDate, endDate, payType, buyerName, sellerName, telephone, principal, minPrice,
                                maxPrice, queryKey, page), orderList, page, rxErrorHandler, mRootView);
    }


}
