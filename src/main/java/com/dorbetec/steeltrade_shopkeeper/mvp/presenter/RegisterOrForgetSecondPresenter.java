/*
 * Handles the second step of registration or password reset, plus a code-based login. Each method
 * checks input locally, sends one LoginModel2 request off the main thread and passes the outcome
 * to LoginView. Every request strips spaces from the phone, retries after a delay, delivers on the
 * main thread and is bound to the view lifecycle. Only a "200" code succeeds; other codes except
 * "401" toast the server message, and errors toast a no-network or service-failed text chosen from
 * the exception's text. A successful reset also closes RegisterOrForgetPasswordActivity along with
 * this screen.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.LoginContract3;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.LoginBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.RegisterOrForgetPasswordActivity;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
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

@ActivityScope
public class RegisterOrForgetSecondPresenter extends BasePresenter<LoginContract3.LoginModel2, LoginContract3.LoginView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public RegisterOrForgetSecondPresenter(LoginContract3.LoginModel2 model, LoginContract3.LoginView rootView) {
        super(model, rootView);
    }


    /**
     * Releases the injected references after the base teardown; registerAccount, resetPassword and
     * login read errorHandler and application, so none may be called afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        application = null;
    }

    //    注册
    public void registerAccount(String phone, String pwd, String confirmPwd) {

        // Format is checked before equality: both entries must be at least 8 characters and pass
        // Tools.isLetterDigit. So "abc12" against "abc13" gets the format toast, while "abcd1234"
        // against "abcd1235" passes here and is stopped by the mismatch check below; either
        // failure sends nothing.
        if (pwd.length() < 8 || confirmPwd.length() < 8 || !Tools.isLetterDigit(pwd) || !Tools.isLetterDigit(confirmPwd)) {
            ToastUtil.show(R.mipmap.error_expression, application.getString(R.string.toast_password_failed));
            return;
        }
        if (!pwd.equals(confirmPwd)) {
            ToastUtil.show(R.mipmap.error_expression, application.getString(R.string.toast_password_different));
            return;
        }
        // doAfterTerminate hides the loading indicator once the chain ends, whatever the response
        // code. Failed attempts are retried up to 3 more times, 2 seconds
        // apart, before onError fires.
        mModel.register(phone.replaceAll(" ", ""), pwd).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs on the main thread because of the subscribeOn(mainThread) placed
                        // after doOnSubscribe; the earlier subscribeOn(io) keeps the register call
                        // itself on an IO thread.
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse equipmentInspectionBeanBaseResponse) {

                        // On "200" the view alone decides what follows registration; a "401"
                        // triggers neither a callback nor a toast.
                        if (equipmentInspectionBeanBaseResponse.code.equals("200")) {
                            mRootView.onRegisterSuccess();
                        } else if (equipmentInspectionBeanBaseResponse.code.equals("401")) {

                        } else {
                            ToastUtil.show(R.mipmap.error_expression, equipmentInspectionBeanBaseResponse.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the error handler has run, the toast is chosen from exception
                        // class names in the error's text: timeouts, unknown hosts and refused
                        // connections count as no network, and anything else counts as a service
                        // failure.
                        super.onError(e);
                        mRootView.hideLoading();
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

    //    忘记密码
    public void resetPassword(String phone, String pwd) {

        // There is no confirmation field here, and Tools.isLetterDigit is tested before the
        // 8-character minimum; either failure shows the password-rule toast and sends nothing.
        if (!Tools.isLetterDigit(pwd) || pwd.length() < 8) {
            ToastUtil.show(R.mipmap.error_expression, application.getString(R.string.toast_password_rule_failed));
            return;
        }
        mModel.setPassword(phone.replaceAll(" ", ""), pwd)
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

                            // Records locally, under the common key "is_password", that a password
                            // is now set, before any screen is closed.
                            SharedPreferencesUtil.saveCommonString("is_password", "1");
                            ToastUtil.show(R.mipmap.icon_biaoqing_xiao, application.getString(R.string.toast_password_setting_success));
                            // Closes the first-step activity through AppManager and then this
                            // view, so after a successful reset neither step of the flow stays
                            // open.
                            appManager.killActivity(RegisterOrForgetPasswordActivity.class);
                            mRootView.killMyself();

                        } else if (equipmentInspectionBeanBaseResponse.code.equals("401")) {

                        } else {
                            ToastUtil.show(R.mipmap.error_expression, equipmentInspectionBeanBaseResponse.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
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
     * Logs in with the stripped phone and the code. Without a doOnSubscribe this method shows no
     * loading indicator itself, yet doAfterTerminate still calls hideLoading when the stream ends.
     */
    public void login(String phone, String code) {


        mModel.login(phone.replaceAll(" ", ""), code).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginBean> equipmentInspectionBeanBaseResponse) {

                        if (equipmentInspectionBeanBaseResponse.code.equals("200")) {
                            // The LoginBean from data is handed to onLoginSuccess; the presenter
                            // keeps nothing from it.
                            mRootView.onLoginSuccess(equipmentInspectionBeanBaseResponse.data);
                        } else if (equipmentInspectionBeanBaseResponse.code.equals("401")) {

                        } else {
                            ToastUtil.show(R.mipmap.error_expression, equipmentInspectionBeanBaseResponse.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same error routing as the other requests: a network-type exception name
                        // in the error's text gives the no-network toast, and anything else gives
                        // service-failed.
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
