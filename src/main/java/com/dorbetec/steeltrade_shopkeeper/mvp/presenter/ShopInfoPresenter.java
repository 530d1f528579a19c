/*
 * Handles a shop detail header: loading the shop's info and replacing its header picture with an
 * image that was already uploaded. Both calls use the io/main-thread chain with RetryWithDelay(3,
 * 2), bound to the view lifecycle. Server codes are read in three ways: "200" reaches the view,
 * "401" is ignored without a message, and any other code toasts the server message with an error
 * icon. Only the header update shows and hides the loading state. The two methods differ in how
 * final errors are reported: the update toasts, while the info load switches the view to an error
 * state.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.ShopHeaderContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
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
 * 商家详情-顶部
 */
@ActivityScope
public class ShopInfoPresenter extends BasePresenter<ShopHeaderContract2.ShopHeaderModel, ShopHeaderContract2.ShopHeaderView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ShopInfoPresenter(ShopHeaderContract2.ShopHeaderModel model, ShopHeaderContract2.ShopHeaderView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    /**
     * 修改商家头部图片
     * @param path 对应上传好的图片的path
     */
    public void updateHeader2(String path) {
        // path must refer to an image that has already been uploaded; only that path is sent.
        // showLoading runs once on the main thread because of the subscribeOn(mainThread) after
        // it, and hideLoading follows the end of the stream.
        mModel.updateHeader(path)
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
                        // "200" tells the view the header changed; "401" falls through silently;
                        // any other code, e.g. "500", toasts the server's message with the error
                        // icon.
                        if(response.code.equals("200")) {
                            mRootView.onHeaderUpdated();
                        } else if(response.code.equals("401")){
                            // 401 不提示
                        } else{
                            ToastUtil.show(R.mipmap.error_expression,response.message);
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Timeout, unknown host and connection failures are recognised by class
                        // name in toString() and get the no-network text; all other errors get the
                        // generic service-failed text.
                        if(t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")){
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        }else{
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }

    public void loadShopInfo() {
        // No loading indicator is used here; on success the view receives the ShopInfoPo from
        // getData().
        mModel.getShopInfo()
                .subscribeOn(Schedulers.io())//生产事件在io
                //失败后的retry配置
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                //观察者在主线程中
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopInfoPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopInfoPo> response) {
                        // Same code handling as updateHeader2: the shop info is shown only for
                        // "200", "401" is silent, and other codes toast the server message.
                        if(response.code.equals("200")) {
                            mRootView.showHeaderShopInfo(response.getData());
                        } else if(response.code.equals("401")){
                            // 401 不提示
                        } else{
                            ToastUtil.show(R.mipmap.error_expression,response.message);
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // Errors go to the view as states, not toasts: network failures matched by
                        // class name call showError, and any other exception calls showErrorState.
                        if(t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")){
                            mRootView.showError();
                        }else{
                            mRootView.showErrorState();
                        }
                    }
                });
    }
}
