/*
 * Presenter for the seller's shop-info management screen: it loads the shop's details for display
 * and submits a new header image URL. Both calls run on the IO thread with retries, report back on
 * the main thread and stop with the view's lifecycle. Only updateShopHeader drives the loading
 * indicator. loadShopInfo reports a failure other than code 401 by passing null to showShopInfo.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.ShopHeaderContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Description　: 卖家店铺信息管理
 */
@ActivityScope
public class ShopManagePresenter extends BasePresenter<ShopHeaderContract.Model, ShopHeaderContract.View2> {

    /**
     * Given to each ErrorHandleSubscriber so that failures reach the app-wide handler before the
     * local onError body.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ShopManagePresenter(ShopHeaderContract.Model model, ShopHeaderContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Drops the injected references after the base teardown.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * imgUrl is passed to the model as-is. Success is reported through onHeaderUpdated, and a
     * rejected update shows the server message with the error icon.
     */
    public void updateShopHeader(String imgUrl) {
        // The second subscribeOn only moves doOnSubscribe, and with it showLoading, onto the main
        // thread; the request itself stays on IO. Up to three retries, two seconds apart, happen
        // before onError is reached.
        mModel.updateHeader(imgUrl)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe((Disposable disposable) -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse result) {
                        if (result.code.equals("200")) {
                            mRootView.onHeaderUpdated();
                        } else if (result.code.equals("401")) {
                            return;
                        } else {
                            ToastUtil.show(R.mipmap.error_expression, result.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The exception's text decides the toast: timeouts, unknown hosts and
                        // refused connections count as no network.
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }

    public void loadShopInfo() {
        // Runs without loading indicators, so nothing needs hiding afterwards.
        mModel.getShopInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopInfoPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopInfoPo> baseResponse) {
                        if (baseResponse.getCode().equals("200")) {
                            mRootView.showShopInfo(baseResponse.getData());
                        } else if (baseResponse.code.equals("401")) {
                            return;
                        } else {
                            // Other codes show the server message and clear the shop display with
                            // null.
                            ToastUtil.show(R.mipmap.error_expression, baseResponse.message);
                            mRootView.showShopInfo(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // The view is given null before the toast. Errors that are not
                        // network-related show the raw exception text rather than a resource
                        // string.
                        mRootView.showShopInfo(null);
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(t.toString());
                        }
                    }
                });
    }
}
