/*
 * Presenter for the account settings screen that loads the shopkeeper's account details and sends
 * edits to them. Each method builds an Rx chain on a model call and runs it on an IO thread with
 * retries. The loading indicator is shown and hidden on the main thread, and the chain is disposed
 * with the view's lifecycle. A "200" response goes to a view callback, "401" is passed over
 * silently, and any other code toasts the server message.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.AccountSettingsContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.AccountInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class PersonalInfoPresenter extends BasePresenter<AccountSettingsContract.Model, AccountSettingsContract.View2> {

    /**
     * Passed to every ErrorHandleSubscriber below, so super.onError routes each failure through it
     * before the local toast.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Dagger supplies the model and view; BasePresenter keeps them as mModel and mRootView, which
     * the request chains read.
     */
    @Inject
    public PersonalInfoPresenter(AccountSettingsContract.Model model, AccountSettingsContract.View2 rootView) {
        super(model, rootView);
    }


    /**
     * The first subscribeOn(io) decides where the request runs, while the later
     * subscribeOn(mainThread) makes doOnSubscribe call showLoading on the main thread.
     * RetryWithDelay(3, 2) retries up to three times, two seconds apart, so onError only sees the
     * last failure.
     */
    public void loadAccountInfo() {
        mModel.accountInfo()
            .subscribeOn(Schedulers.io())
            .retryWhen(new RetryWithDelay(3, 2))
            .doOnSubscribe(disposable -> mRootView.showLoading())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate(() -> mRootView.hideLoading())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseResponse<AccountInfoBean>>(errorHandler) {
                @Override
                public void onNext(BaseResponse<AccountInfoBean> baseResponse) {
                    // Only the exact string "200" is success: "401" shows nothing, while "500"
                    // toasts the server message with the error icon.
                    if (baseResponse.code.equals("200")) {
                        mRootView.showAccountInfo(baseResponse.data);
                        // Cached under "shopkeeper_info" after the view is updated, only on
                        // success.
                        SharedPreferencesUtil.saveSingleObject("shopkeeper_info", baseResponse.data);
                    } else if (!baseResponse.code.equals("401")) {
                        ToastUtil.show(R.mipmap.error_expression, baseResponse.message);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    // Matched by substrings of t.toString(): a java.net.SocketTimeoutException
                    // contains "SocketTimeoutException" and gets the no-network toast, while
                    // anything else, such as a parse error, gets the service-failed toast.
                    super.onError(t);
                    if (t.toString().contains("SocketTimeoutException") || t.toString().contains(
                            "UnknownHostException") || t.toString().contains("ConnectException")) {
                        ToastUtil.show(application.getString(R.string.toast_no_network));
                    } else {
                        ToastUtil.show(application.getString(R.string.toast_service_failed));
                    }
                }
            });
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
     * Same threading, retry and loading pattern as loadAccountInfo; a "200" only triggers
     * onAccountUpdated, and nothing is cached.
     */
    public void modifyAccountInfo(String headUrl, int sex, String nickname, String personalSignature) {
        mModel.modifyAccountInfo(headUrl,  sex,  nickname,  personalSignature)
            .subscribeOn(Schedulers.io())
            .retryWhen(new RetryWithDelay(3, 2))
            .doOnSubscribe(disposable -> mRootView.showLoading())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate(() -> mRootView.hideLoading())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                @Override
                public void onNext(BaseResponse baseResponse) {
                    if (baseResponse.getCode().equals("200")) {
                        mRootView.onAccountUpdated();
                    } else if (!baseResponse.code.equals("401")) {
                        ToastUtil.show(R.mipmap.error_expression, baseResponse.message);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    if (t.toString().contains("SocketTimeoutException") || t.toString().contains(
                            "UnknownHostException") || t.toString().contains("ConnectException")) {
                        ToastUtil.show(application.getString(R.string.toast_no_network));
                    } else {
                        ToastUtil.show(application.getString(R.string.toast_service_failed));
                    }
                }
            });
    }
}
