/*
 * Validates and submits an SMS-code login, requests an SMS code, and runs a third-party login,
 * passing each server reply to the login view. Every method builds the same Rx chain: the model's
 * request runs on an IO thread with retries, results come back on the main thread, and the
 * subscription is bound to the view's lifecycle. Replies are sorted by their string code. "200"
 * goes to a view callback, "401" is dropped silently, and any other code shows the server's
 * message in a toast. Transport errors become either a no-network toast or a generic
 * service-failure toast, chosen by inspecting the exception text.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.LoginContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.LoginBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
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

/**
 * description ：验证码登录
 */
@ActivityScope
public class CodeLoginPresenter extends BasePresenter<LoginContract2.LoginModel2, LoginContract2.LoginView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public CodeLoginPresenter(LoginContract2.LoginModel2 model, LoginContract2.LoginView rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the injected references. A callback that still ran
     * afterwards would find application null when building a toast.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 验证码登录
     */
    public void loginWithCode(String phone, String msgCode) {
        // The checks run in order and stop at the first failure, so at most one toast appears. No
        // request is sent unless all three checks pass.
        if (Tools.isEmptyStr(phone)) {
            ToastUtil.show(R.mipmap.error_expression, application.getString(R.string.toast_enter_phone));
            return;
        } else if (phone.replaceAll(" ", "").length() < 11 || !phone.replaceAll(" ", "").startsWith("1")) {
            ToastUtil.show(R.mipmap.error_expression, application.getString(R.string.toast_correct_phone));
            return;
        } else if (Tools.isEmptyStr(msgCode)) {
            ToastUtil.show(R.mipmap.error_expression, application.getString(R.string.toast_enter_msg_code));
            return;
        }
        // The stripped number is sent, but the SMS code is passed unchanged. The first subscribeOn
        // puts the network call on the IO pool. The later subscribeOn(mainThread) governs
        // doOnSubscribe, so showLoading runs on the UI thread. RetryWithDelay(3, 2) resubscribes
        // up to three times, two seconds apart, before an error reaches onError.
        mModel.codeLogin(phone.replaceAll(" ", ""), msgCode)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginBean> data) {
                        // Excluding "401" from the toast branch means that code produces no
                        // message from this presenter. The success payload goes to the view as
                        // received.
                        if (data.code.equals("200")) {
                            mRootView.showCodeLogin(data.data);
                        } else if (!data.code.equals("401")) {
                            ToastUtil.show(R.mipmap.error_expression, data.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The shared RxErrorHandler sees the error first. The check below matches
                        // class names inside t.toString(), so a wrapping exception whose text
                        // names one of these three types also counts as a network failure.
                        super.onError(t);
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }

    /**
     * 发送短信验证码
     */
    public void sendSmsCode(String phone, String scene) {
        // Unlike loginWithCode, this method does not validate the phone before sending.
        // RetryWithDelay(0, 2) allows no retries, so a single failed attempt goes straight to
        // onError.
        mModel.sendSMS(phone.replaceAll(" ", ""), scene)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        if (data.code.equals("200")) {
                            mRootView.onSmsSent();
                        } else if (!data.code.equals("401")) {
                            ToastUtil.show(R.mipmap.error_expression, data.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }

    /**
     * 三方登录
     */
    public void loginWithThirdParty(String openId, int type) {
        // This chain has no doOnSubscribe, so it never shows the loading indicator itself, yet
        // hideLoading still runs when it terminates. openId and type reach the model unchanged.
        mModel.thirdLogin(openId, type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginBean> response) {
                        if (response.code.equals("200")) {
                            mRootView.showThirdLogin(response.data);
                        }else if (response.code.equals("202")) {
                                mRootView.onLoginFailed();
                        }else if (!response.code.equals("401")) {
                            ToastUtil.show(R.mipmap.error_expression, response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }


}
