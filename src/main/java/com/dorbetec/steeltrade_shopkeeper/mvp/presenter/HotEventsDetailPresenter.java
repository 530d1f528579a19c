/*
 * Runs two shop queries for its view. fetchCertificationStatus loads the shop's certification info
 * with a loading indicator and passes it to showShopInfo on code "200". fetchShopStatus checks the
 * shop status without any indicator and reduces every outcome to true or false for showShopStatus.
 * Both requests run on io, are retried, deliver on the main thread and stop when the view's
 * lifecycle ends.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.ShopCertificationContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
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
public class HotEventsDetailPresenter extends BasePresenter<ShopCertificationContract.Model, ShopCertificationContract.View2> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public HotEventsDetailPresenter(ShopCertificationContract.Model model, ShopCertificationContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 查询认证状态
     */
    public void fetchCertificationStatus() {
        mModel.certificationStatus()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopInfoPo>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopInfoPo> baseResponse) {
                        // Non-200 replies other than "401" toast the server's message; "401" shows
                        // nothing.
                        if (baseResponse.code.equals("200")) {
                            mRootView.showShopInfo(baseResponse.data);
                        } else if (!baseResponse.code.equals("401")) {
                            ToastUtil.show(R.mipmap.error_expression, baseResponse.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Network errors are recognised by exception class names in t.toString().
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });

    }


    /**
     * 查询店铺状态
     */
    public void fetchShopStatus() {
        // Shows no loading indicator, unlike fetchCertificationStatus, and has no separate "401"
        // case.
        mModel
                .getShopStatus()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Only code "200" gives true and the response data is not read; any other
                        // code, for example "500", gives showShopStatus(false).
                        if (baseResponse.getCode().equals("200")) {
                            mRootView.showShopStatus(true);
                        } else {
                            mRootView.showShopStatus(false);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // The view is set to false before the toast, so a failed check leaves it
                        // in the same state as a non-200 reply.
                        mRootView.showShopStatus(false);
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            // Non-network errors show the throwable's own text instead of the
                            // service-failed string the other handlers use.
                            ToastUtil.show(t.toString());
                        }
                    }
                });
    }
}
