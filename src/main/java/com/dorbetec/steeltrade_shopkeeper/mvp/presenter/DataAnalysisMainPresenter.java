/*
 * Loads two shop overviews, the general shop report and the order report, and passes each
 * ManagerStatisticsDataBean to its own View2 method. Both use one pipeline: the request runs on
 * the io scheduler, is retried up to 3 times 2 seconds apart, is delivered on the main thread and
 * is disposed with the view's lifecycle. Each hides the loading indicator when its response or
 * final error arrives. It then shows the data, an error state for a non-"200" code or a
 * non-network failure, or showError for a network-type failure.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ShopReportContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ManagerStatisticsDataBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class DataAnalysisMainPresenter extends BasePresenter<ShopReportContract.Model, ShopReportContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public DataAnalysisMainPresenter(ShopReportContract.Model model, ShopReportContract.View2 rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 获取店铺的信息获总览
     */
    public void loadShopReport() {
        // Independent of loadShopOrderReport. If both run at once, each hides loading on its own,
        // so whichever ends first clears the indicator.
        mModel.shopReportInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ManagerStatisticsDataBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ManagerStatisticsDataBean> response) {
                        mRootView.hideLoading();
                        // Any code other than "200", "401" included, switches to the error state;
                        // no toast is shown.
                        if (response.code.equals("200")) {
                            mRootView.showShopReportInfo(response.data);
                        } else {
                            mRootView.showErrorState();
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        // The exception text is matched against three network exception names: a
                        // match calls showError, anything else calls showErrorState.
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            mRootView.showError();
                        } else {
                            mRootView.showErrorState();
                        }
                    }
                });
    }

    /**
     * 获取店铺订单的信息总览
     */
    public void loadShopOrderReport() {
        mModel.shopReportOrder()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ManagerStatisticsDataBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ManagerStatisticsDataBean> response) {
                        mRootView.hideLoading();
                        // Same handling as the shop report, but successful data goes to
                        // showShopReportOrder.
                        if (response.code.equals("200")) {
                            mRootView.showShopReportOrder(response.data);
                        } else {
                            mRootView.showErrorState();
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            mRootView.showError();
                        } else {
                            mRootView.showErrorState();
                        }
                    }
                });
    }
}
