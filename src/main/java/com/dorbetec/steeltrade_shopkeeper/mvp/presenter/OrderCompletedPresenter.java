/*
 * Pages orders into a list shared with an adapter and turns each response into view calls.
 * loadData creates the adapter once over that list and wires item and button clicks. loadOrders
 * picks the page and passes the model's request to the overridden requestList. requestList changes
 * the shared list in place, updates the inherited currentPage only after a non-empty success, and
 * refreshes the adapter. Results that arrive before loadData has run are stored, but no adapter is
 * notified.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;
import android.os.Handler;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseCommonPresenter;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.contract.OrderListContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.OrderListBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.OrderAdapter;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class OrderCompletedPresenter extends BaseCommonPresenter<OrderListContract.Model, OrderListContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * This list is shared by reference with the adapter. requestList changes it in place, so
     * notifyDataSetChanged shows the change.
     */
    private List<OrderListBean> orders = new ArrayList<>();

    @Inject
    public OrderCompletedPresenter(OrderListContract.Model model, OrderListContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void loadData() {
        // The null guard keeps a single adapter, so repeated calls do not stack listeners.
        if (adapter == null) {
            adapter = new OrderAdapter(R.layout.item_order, orders);
            mRootView.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter, view, position) -> {
                // Clicks read orders by position, so this list must stay in step with what the
                // adapter shows.
                mRootView.showOrderError(orders.get(position).orderId);

            });
            adapter.setOnItemChildClickListener((adapter, view, position) -> {
                switch (view.getId()) {
                    // Only the tv_submit child is handled; other child ids do nothing.
                    case R.id.tv_submit: {
                        mRootView.showOrderSummary(orders.get(position).buyerUserId, orders.get(position).buyerName);
                    }
                    break;
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        // The adapter and the shared list are released along with the injected references.
        this.adapter = null;
        this.orders = null;
    }

    /**
     * 订单列表
     *
     * @param isRefresh true刷新 false加载更多
     */
    public void loadOrders(boolean isRefresh, String name, Long startTime, Long endTime, String status, String orderRelationType, String sortName, String sortOrder,
                           String realityBuyStartDate, String realityBuyEndDate, String orderState, String orderNumber, int pageSize) {
        // The requested page is computed from currentPage without changing it. Example: after
        // page 1 loads, currentPage is 1; a load-more requests page 2. A refresh requests page 1.
        int page = isRefresh ? 1 : currentPage + 1;
        // The filters pass through unchanged. Only page is computed here; currentPage is left for
        // requestList to update.
        Observable<BaseListResponse<OrderListBean>> result = mModel.orderList(name, startTime, endTime, status, orderRelationType, sortName, sortOrder,realityBuyStartDate,realityBuyEndDate, orderState,orderNumber,page, pageSize);
        requestList(result, orders, page, mErrorHandler, mRootView);
    }


    /**
     * Replaces the base request flow with a single retry and no view calls on subscribe or
     * termination. All view states come from onNext and onError.
     */
    @Override
    public <T extends BaseItem> void requestList(Observable<BaseListResponse<T>> result, List<T> items, int page, RxErrorHandler errorHandler, BaseNormalView normalView) {
        result.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(normalView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<T>>(errorHandler) {
            @Override
            public void onNext(BaseListResponse<T> t) {
                if (t.code.equals("200")) {
                    // An empty first page enables refresh and returns before items is touched, so
                    // the rows already held stay in place.
                    if (page == 1 && (t.data == null || Tools.isEmptyList(t.data.list))) {
                        normalView.setRefreshEnabled(true);
                        return;
                    }
                    // An empty later page calls showLoading then hideLoading and returns without
                    // advancing currentPage. The next load-more therefore asks for the same page
                    // again.
                    if (page != 1 && (t.data == null || Tools.isEmptyList(t.data.list))) {
                        normalView.showLoading();
                        normalView.hideLoading();
                        return;
                    }
                    // By this point data is non-null with a non-empty list, because both empty
                    // cases returned above, so t.data.pages can be read below.
                    List<T> list = t.data != null && !Tools.isEmptyList(t.data.list) ? t.data.list : new ArrayList<>();
                    if (page == 1) {
                        items.clear();
                    }
                    // currentPage advances only here, after a successful non-empty page.
                    currentPage = page;
                    items.addAll(list);

                    // Example: with pages = 3, loading page 3 sets currentPage to 3 and calls
                    // hideLoading, while page 2 calls showLoading. A single-page result (pages =
                    // 1, page 1) calls showLoading.
                    if (currentPage >= t.data.pages) {
                        if (page == 1) {
                            normalView.showLoading();
                        } else {
                            normalView.hideLoading();
                        }
                    } else {
                        normalView.showLoading();
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    if (items.isEmpty()) {
                        normalView.setRefreshEnabled(true);
                    } else {
                        normalView.showContent();
                    }
                } else {
                    // Any code other than 200, 401 included, shows the empty state without
                    // touching items.
                    normalView.showEmpty();
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                DLog.log(t.toString());

                // showLoading is called at once. The error or empty state follows 1000 ms later on
                // a Handler made on the main thread, where observeOn delivers onError.
                normalView.showLoading();
                new Handler().postDelayed(() -> {
                    if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                        normalView.showError();
                    } else {
                        normalView.showEmpty();
                    }
                }, 1000L);
            }
        });
    }


}
