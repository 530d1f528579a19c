/*
 * Sends an edited shop introduction to the server and reports the result to the view. The request
 * runs on the io scheduler with RetryWithDelay(3, 2), and the loading state is shown on subscribe
 * and hidden after the stream ends, both on the main thread. A "200" code calls onModifySuccess,
 * "401" is ignored without a message, and other codes toast the server message with an error icon.
 * Final errors toast either the no-network or the service-failed text.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.ShopIntroductionContract;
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
 * 商家介绍
 */
@ActivityScope
public class ShopIntroductionPresenter extends BasePresenter<ShopIntroductionContract.Model, ShopIntroductionContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ShopIntroductionPresenter(ShopIntroductionContract.Model model, ShopIntroductionContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Base teardown first, then the injected references are set to null so the presenter keeps
     * none of them after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    /**
     * 修改店铺介绍
     * @param introduction 店铺介绍
     */
    public void updateIntroduction(String introduction) {
        // The introduction text is passed to the model unchanged; showLoading fires once, because
        // doOnSubscribe sits below retryWhen, and hideLoading follows completion or the final
        // error.
        mModel.modifyShopIntroduction(introduction)
                .subscribeOn(Schedulers.io())
                //失败后的retry配置
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                //观察者在主线程中
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Only "200" reaches onModifySuccess; "401" produces no feedback at all,
                        // and any other code, e.g. "500", toasts the server message with the error
                        // icon.
                        if(response.code.equals("200")) {
                            mRootView.onModifySuccess();
                        } else if(response.code.equals("401")){
                            // 401 不提示
                        } else{
                            ToastUtil.show(R.mipmap.error_expression,response.message);
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Network failures are recognised by the exception class name in
                        // toString() (timeout, unknown host, refused connection); every other
                        // exception shows the generic service-failed message.
                        if(t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")){
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        }else{
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }
}
