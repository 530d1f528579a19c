/*
 * Drives the login screen: login sends a phone and password, and thirdPartyLogin sends an open id
 * with a type. Both map the reply code to a view call or a toast. Each request runs on io with up
 * to three retries two seconds apart, delivers on the main thread, hides the loading view when it
 * ends and stops with the view's lifecycle. Errors go to the injected RxErrorHandler and then to
 * showError, which needs application to pick the toast text.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.LoginContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.LoginBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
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

/**
 * description ：账号密码登录、三方登录
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        // Both fields are cleared after the base teardown; showError reads application, so it
        // relies on the lifecycle binding having already ended any running request.
        this.application = null;
    }

    /**
     * 账号密码登录
     */
    public void login(String phone, String password) {
        // Spaces are stripped from the phone, so "12 34 56" becomes "123456", and the password is
        // sent unchanged. The second subscribeOn(mainThread) makes the doOnSubscribe above it show
        // the loading view on the main thread, while the first, nearest the source, keeps the
        // request on io.
        mModel.login(phone.replaceAll(" ", ""), password)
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
                        // Code 200 shows the result, 401 is passed over silently here, and any
                        // other code toasts the server message with the error icon.
                        if (data.code.equals("200")) {
                            mRootView.showLoginResult(data.data);
                        } else if (!data.code.equals("401")) {
                            ToastUtil.show(R.mipmap.error_expression, data.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError keeps the error handler's reporting, and showError then
                        // adds a toast.
                        super.onError(t);
                        showError(t);
                    }
                });
    }

    /**
     * 三方登录：已绑定直接登录，未绑定(202)去绑定手机号
     */
    public void thirdPartyLogin(String openId, int type) {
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
                        // Four outcomes: 200 hands the login data to the view, 202 calls
                        // onLoginSuccess with no data, 401 shows nothing, and anything else toasts
                        // the message.
                        if (response.code.equals("200")) {
                            mRootView.showThirdLoginResult(response.data);
                        } else if (response.code.equals("202")) {
                            mRootView.onLoginSuccess();
                        } else if (!response.code.equals("401")) {
                            ToastUtil.show(R.mipmap.error_expression, response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        showError(t);
                    }
                });
    }

    /**
     * Matches class names inside t.toString(). For example, a java.net.ConnectException prints as
     * "java.net.ConnectException: ..." and gets the no-network toast. Any other throwable gets the
     * service-failed text.
     */
    private void showError(Throwable t) {
        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
            ToastUtil.show(application.getString(R.string.toast_no_network));
        } else {
            ToastUtil.show(application.getString(R.string.toast_service_failed));
        }
    }
}
