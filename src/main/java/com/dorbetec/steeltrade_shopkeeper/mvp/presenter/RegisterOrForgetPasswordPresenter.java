/*
 * Drives the phone-number steps of the register, password-reset and third-party binding screens.
 * Each public method strips spaces from the phone number, calls one PhoneBindModel request off the
 * main thread and reports the outcome to the PhoneBindView. All three requests share one pipeline
 * shape: loading is shown on subscribe, hidden when the stream ends, and the stream is tied to the
 * view's lifecycle. Only a response code of "200" counts as success, and codes other than "200"
 * and "401" toast the server's message. Transport failures toast a no-network or service-failed
 * text. checkPhoneRegistered leads to the view's SMS countdown, sendSms to onRegisterCheckDone and
 * thirdBindPhone to onThirdBindSuccess.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.PhoneBindContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.LoginBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Scoped to one activity; the four injected fields are filled after the constructor runs and are
 * released in onDestroy.
 */
@ActivityScope
public class RegisterOrForgetPasswordPresenter extends BasePresenter<PhoneBindContract.PhoneBindModel, PhoneBindContract.PhoneBindView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public RegisterOrForgetPasswordPresenter(PhoneBindContract.PhoneBindModel model, PhoneBindContract.PhoneBindView rootView) {
        super(model, rootView);
    }


    /**
     * Runs the base teardown first, then drops the injected references; the request methods read
     * errorHandler and application, so none of them may be called after this point.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        application = null;
    }

    //    绑定第三方登录获取的手机号
    public void thirdBindPhone(String openid, int type, String phone, String code) {
        // Arguments reach the model in a different order from this method's parameters (code,
        // type, phone, openid), so a change to either signature must keep them matched. Spaces are
        // removed from the phone, e.g. "123 4567 8901" becomes "12345678901". RetryWithDelay(3, 2)
        // resubscribes up to three times before an error is delivered.
        mModel.thirdBindPhone(code, type, phone.replaceAll(" ", ""), openid).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs on the main thread because the subscribeOn(mainThread) sits below
                        // this doOnSubscribe, while the first subscribeOn(io) still decides where
                        // the network request itself runs.
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginBean> equipmentInspectionBeanBaseResponse) {

                        // Only "200" is success, and the bound LoginBean in data goes straight to
                        // the view. A "401" gets neither a callback nor a toast, and any other
                        // code shows the server's message.
                        if (equipmentInspectionBeanBaseResponse.code.equals("200")) {
                            mRootView.onThirdBindSuccess(equipmentInspectionBeanBaseResponse.data);
                        } else if (equipmentInspectionBeanBaseResponse.code.equals("401")) {

                        } else {
                            ToastUtil.show(R.mipmap.error_expression, equipmentInspectionBeanBaseResponse.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError lets the injected RxErrorHandler process the error first.
                        // The toast is then picked by matching exception class names in the
                        // error's text: "java.net.UnknownHostException: …" gives the no-network
                        // text, and any other error gives the service-failed text.
                        super.onError(e);
                        if (e.toString().contains("SocketTimeoutException")
                                || e.toString().contains("UnknownHostException")
                                || e.toString().contains("ConnectException")
                        ) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }

    /**
     * Requests an SMS for the space-stripped account, passing imgCode and the type flag through
     * unchanged. RetryWithDelay(0, 2) allows no retries, so one failed attempt goes straight to
     * onError; a "200" is reported through onRegisterCheckDone.
     */
    public void sendSms(String account, String imgCode, final int type) {
        mModel.sendSMS(account.replaceAll(" ", ""), imgCode, type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse equipmentInspectionBeanBaseResponse) {

                        if (equipmentInspectionBeanBaseResponse.code.equals("200")) {
                            mRootView.onRegisterCheckDone();
                        } else if (equipmentInspectionBeanBaseResponse.code.equals("401")) {

                        } else {
                            ToastUtil.show(R.mipmap.error_expression, equipmentInspectionBeanBaseResponse.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e.toString().contains("SocketTimeoutException")
                                || e.toString().contains("UnknownHostException")
                                || e.toString().contains("ConnectException")
                        ) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }

    /**
     * Validates locally before any request. An empty phone is reported before an empty code, only
     * the first missing field gets a toast, and in either case nothing is sent.
     */
    public void checkPhoneRegistered(final String phone, final String code, final int type) {


        if (Tools.isEmptyStr(phone)) {
            ToastUtil.show(R.mipmap.error_expression, application.getString(R.string.toast_enter_phone));
        } else if (Tools.isEmptyStr(code)) {
            ToastUtil.show(R.mipmap.error_expression, application.getString(R.string.toast_enter_msg_code));

        } else {
            // Same retry, loading and lifecycle pattern as thirdBindPhone, with the stripped phone
            // sent to phoneIsRegister.
            mModel.phoneIsRegister(phone.replaceAll(" ", ""), code, type)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            mRootView.showLoading();
                        }
                    }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                        @Override
                        public void onNext(BaseResponse equipmentInspectionBeanBaseResponse) {

                            if (equipmentInspectionBeanBaseResponse.code.equals("200")) {
                                // Receives the phone as passed in, spaces included, not the
                                // stripped copy sent to the server, together with the unchanged
                                // type.
                                mRootView.showSmsCountdown(phone, type);
                            } else if (equipmentInspectionBeanBaseResponse.code.equals("401")) {

                            } else {
                                ToastUtil.show(R.mipmap.error_expression, equipmentInspectionBeanBaseResponse.message);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (e.toString().contains("SocketTimeoutException")
                                    || e.toString().contains("UnknownHostException")
                                    || e.toString().contains("ConnectException")
                            ) {
                                ToastUtil.show(application.getString(R.string.toast_no_network));
                            } else {
                                ToastUtil.show(application.getString(R.string.toast_service_failed));
                            }
                        }
                    });
        }
    }
}
