/*
 * Checks the three open-shop inputs and sends them through the injected model, then reports the
 * result to the view. submitOpenShop stops at the first blank value and shows an error toast.
 * Otherwise it builds one Rx request that runs on an IO thread, shows the view's loading state on
 * subscribe, hides it when the stream ends, and is disposed with the view's lifecycle. The
 * injected Application supplies the toast strings, and the error handler sees every failure before
 * a toast is chosen.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.OpenShopContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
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
public class OpenShopPresenter extends BasePresenter<OpenShopContract2.OpenShopModel2, OpenShopContract2.OpenShopView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public OpenShopPresenter(OpenShopContract2.OpenShopModel2 model, OpenShopContract2.OpenShopView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are released after the base teardown, so nothing in this class
        // should use them once the presenter is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 提交开店
     *
     * @param shopName             店铺名称
     * @param mainProductClassName 主营类目
     */
    public void submitOpenShop(String shopCompanyId, String shopName, String mainProductClassName) {
        // The checks run in the order shopCompanyId, shopName, mainProductClassName. Only the
        // first blank value is reported, and no request is made in that case.
        if (Tools.isEmptyStr(shopCompanyId)) {
            ToastUtil.show(R.mipmap.error_expression, mApplication.getString(R.string.toast_update_logo));
            return;
        }

        if (Tools.isEmptyStr(shopName)) {
            ToastUtil.show(R.mipmap.error_expression, mApplication.getString(R.string.toast_correct_shop_name));
            return;
        }

        if (Tools.isEmptyStr(mainProductClassName)) {
            ToastUtil.show(R.mipmap.error_expression, mApplication.getString(R.string.toast_selector_main_type));
            return;
        }

        // The first subscribeOn, nearest the source, puts the network call on an IO thread. A
        // retry resubscribes only the part above retryWhen, so the loading call below it runs once
        // per submission.
        mModel.openShop(shopCompanyId, shopName, mainProductClassName).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    // This runs on the main thread because the later subscribeOn(mainThread) is
                    // the nearest one downstream of doOnSubscribe.
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // This fires after onNext or onError has been handled. It does not fire when
                    // the lifecycle binding disposes the stream early.
                    mRootView.hideLoading();
                }).compose(RxLifecycleUtils
                        .bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Codes are compared as strings. A 200 reports success, a 401 shows
                        // nothing, and any other code toasts the server's message.
                        if (response.code.equals("200")) {
                            mRootView.onOpenShopSuccess();
                        } else if (response.code.equals("401")) {
                        } else {
                            ToastUtil.show(R.mipmap.error_expression, response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error handler receives the failure first. Then the exception's
                        // toString, which starts with its class name, picks the toast: a timeout,
                        // unknown host or refused connection gives the no-network text, and
                        // anything else gives the service-failed text.
                        super.onError(t);
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(mApplication.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(mApplication.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }


}
