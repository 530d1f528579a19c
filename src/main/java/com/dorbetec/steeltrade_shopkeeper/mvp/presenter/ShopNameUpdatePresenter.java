/*
 * Presenter for renaming the seller's shop: it submits the new name through the account-modify
 * model call and tells the view when the server accepts it. The request runs on the IO thread with
 * retries, shows the loading indicator while pending and is disposed with the view's lifecycle.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.AccountModifyContract;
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
 * Description　: 店铺名称修改
 */
@ActivityScope
public class ShopNameUpdatePresenter extends BasePresenter<AccountModifyContract.Model, AccountModifyContract.View2> {

    /**
     * Given to the ErrorHandleSubscriber so failures go through the app-wide handler before the
     * local toast.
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
    public ShopNameUpdatePresenter(AccountModifyContract.Model model, AccountModifyContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    /**
     * name is forwarded without checks in this method. Success is reported through
     * onAccountModified, code 401 is ignored, and other codes show the server message.
     */
    public void updateShopName(String name) {
        // subscribeOn(IO), nearest the source, picks the request's thread. The later
        // subscribeOn(mainThread) moves doOnSubscribe so showLoading runs on the UI thread, and
        // doAfterTerminate hides it after success or error. Failed requests are retried up to
        // three times, two seconds apart.
        mModel.modifyAccountInfo(name)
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
                            mRootView.onAccountModified();
                        } else if (result.code.equals("401")) {
                            return;
                        } else {
                            ToastUtil.show(R.mipmap.error_expression, result.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Network-type failures are recognised from the exception text and get the
                        // no-network toast; all others get the service-failure toast.
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }
}
