/*
 * Loads the account info and hands it to the view. loadAccountInfo runs the model request on the
 * io pool and retries failed attempts. It shows the view's loading state while the request runs
 * and hides it afterwards. The reply is routed by its code string: "200" goes to showAccountInfo,
 * "401" is passed over, and any other code toasts the server message. Failures toast either a
 * no-network or a service-failed string.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.AccountInfoContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.AccountInfoBean;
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

/**
 * Description：认证结果
 */
@ActivityScope
public class IdentityAuthenticationResultPresenter extends BasePresenter<AccountInfoContract.Model, AccountInfoContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public IdentityAuthenticationResultPresenter(AccountInfoContract.Model model, AccountInfoContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first, then the injected references are dropped so the destroyed
        // presenter holds none of them.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    /**
     * 获取用户信息
     */
    public void loadAccountInfo() {
        // The first subscribeOn puts the request on the io pool. The later subscribeOn(mainThread)
        // only decides where doOnSubscribe runs, so showLoading is called on the main thread.
        // observeOn moves results and hideLoading there too. retryWhen resubscribes only on
        // errors, so a non-200 code is never retried; with (3, 2) the request runs at most four
        // times, while showLoading fires once because doOnSubscribe sits below retryWhen.
        mModel.accountInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AccountInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<AccountInfoBean> response) {
                        // A 401 ends here with no toast; every other non-200 code shows
                        // response.message with the error icon.
                        if (response.code.equals("200")) {
                            mRootView.showAccountInfo(response.data);
                        } else if (!response.code.equals("401")) {
                            ToastUtil.show(R.mipmap.error_expression, response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // super.onError first hands t to the injected RxErrorHandler. The match is
                        // on t.toString(), which starts with the exception's class name, so a
                        // java.net.UnknownHostException counts as no network and anything else
                        // counts as a service failure.
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }
}
