/*
 * Fetches two independent pieces of data for a brand application screen: loadBasicData sends the
 * model's basic data to showBasicData, and loadShopInfo sends the shop record to showShopInfo.
 * Both use the same pipeline. The request runs on an IO thread with up to three retries two
 * seconds apart, loading is shown once at subscription and hidden after the stream ends, results
 * arrive on the main thread, and the subscription is bound to the view's lifecycle. The two
 * methods share no state, so they can be called in either order, and each call shows and hides the
 * loading indicator on its own.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.BasicDataContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BasicDataBean;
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
 * 品牌申请
 */
@ActivityScope
public class ApplyBrandPresenter extends BasePresenter<BasicDataContract.Model, BasicDataContract.View2> {

    @Inject
    RxErrorHandler errorHandler;

    @Inject
    Application application;

    @Inject
    ImageLoader imageLoader;

    @Inject
    AppManager appManager;

    @Inject
    public ApplyBrandPresenter(BasicDataContract.Model model, BasicDataContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown before clearing the injected fields. application is still read in
        // each onError, so it has to stay set while a request may fail.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 基础数据拉取
     */
    public void loadBasicData() {
        mModel.basicData()
                // 子线程（IO线程）请求网络
                .subscribeOn(Schedulers.io())
                // 失败后重试3次，每次延迟2秒
                .retryWhen(new RetryWithDelay(3, 2))
                // 在主线程中处理显示Loading框
                .doOnSubscribe(disposable -> {
                    // Placed below retryWhen, so a retried request does not show the loading
                    // indicator again. The nearest subscribeOn below puts this on the main thread.
                    mRootView.showLoading();// 显示Loading框
                })
                // doOnSubscribe 在主线程执行
                .subscribeOn(AndroidSchedulers.mainThread())
                // 通知主线程，处理结果
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // Fires once the stream completes or errors, so the indicator is hidden
                    // whichever subscriber method ran.
                    mRootView.hideLoading();// 隐藏Loading框
                })
                // 做生命周期的管理
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                // 订阅
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BasicDataBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<BasicDataBean> baseData) {
                        // Only the exact code "200" reaches the view. "401" is silent, and any
                        // other code shows the server message with the error icon.
                        if (baseData.code.equals("200")) {
                            mRootView.showBasicData(baseData.data);
                        } else {
                            if (!baseData.code.equals("401")) {
                                ToastUtil.show(R.mipmap.error_expression, baseData.message);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Matches class names in the toString() text, so
                        // "java.net.ConnectException: Failed to connect" shows the no-network
                        // string. Unlike the product screen, every other failure shows the fixed
                        // service-failed string instead of the raw error.
                        if (e.toString().contains("SocketTimeoutException") || e.toString().contains("UnknownHostException")
                                || e.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }

    /**
     * 店铺信息获取
     */
    public void loadShopInfo() {
        mModel.shopInfo()
                // 子线程（IO线程）请求网络
                .subscribeOn(Schedulers.io())
                // 失败后重试3次，每次延迟2秒
                .retryWhen(new RetryWithDelay(3, 2))
                // 在主线程中处理显示Loading框
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();// 显示Loading框
                })
                // doOnSubscribe 在主线程执行
                .subscribeOn(AndroidSchedulers.mainThread())
                // 通知主线程，处理结果
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();// 隐藏Loading框
                })
                // 做生命周期的管理
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                // 订阅
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopInfoPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopInfoPo> baseData) {
                        // Same rule as loadBasicData: "200" passes the shop record to
                        // showShopInfo, "401" shows nothing, and other codes toast the server
                        // message.
                        if (baseData.code.equals("200")) {
                            mRootView.showShopInfo(baseData.data);
                        } else {
                            if (!baseData.code.equals("401")) {
                                ToastUtil.show(R.mipmap.error_expression, baseData.message);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A timeout, unknown host or refused connection shows the no-network
                        // string; anything else shows the generic service-failed string.
                        if (e.toString().contains("SocketTimeoutException") || e.toString().contains("UnknownHostException")
                                || e.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }
}
