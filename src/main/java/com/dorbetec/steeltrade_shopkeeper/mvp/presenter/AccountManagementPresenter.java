/*
 * Loads the marketing account details and drives the view's loading and error states.
 * loadMarketingAccount fetches on io with retries and delivers on the main thread, bound to the
 * view's lifecycle; onDestroy drops the injected references.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.MarketingAccountContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MarketingAccountBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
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
public class AccountManagementPresenter extends BasePresenter<MarketingAccountContract.Model, MarketingAccountContract.View2> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public AccountManagementPresenter(MarketingAccountContract.Model model, MarketingAccountContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so none of these may be used once the presenter is
        // destroyed.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 账号管理
     */
    public void loadMarketingAccount() {
        // Nothing here shows loading; both onNext and onError call hideLoading. Failures are
        // retried up to 3 times, 2 seconds apart, before onError runs.
        mModel.marketingAccountInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MarketingAccountBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MarketingAccountBean> listBaseResponse) {
                        mRootView.hideLoading();
                        // Only code "200" passes data to showMarketingAccount, even when data is
                        // null; any other code shows the error state.
                        if (listBaseResponse.code.equals("200")) {
                            mRootView.showMarketingAccount(listBaseResponse.data);
                        } else {
                            mRootView.showErrorState();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        // Network failures, recognised by class name in toString such as
                        // UnknownHostException, call showError; every other error calls
                        // showErrorState, the same as a non-200 code.
                        if (t.toString().contains("SocketTimeoutException")
                                || t.toString().contains("UnknownHostException")
                                || t.toString().contains("ConnectException")) {
                            mRootView.showError();
                        } else {
                            mRootView.showErrorState();
                        }
                    }
                });
    }
}
