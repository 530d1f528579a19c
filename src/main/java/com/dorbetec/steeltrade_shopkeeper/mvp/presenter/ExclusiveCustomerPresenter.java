/*
 * Loads the shop's information for a view through the same retrying, lifecycle-bound Rx pipeline
 * as the other presenters. A "200" reply goes to showShopInfo. Any other reply, or an error, hides
 * the loading indicator and reports by toast only, and the view receives no data.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.ShopInfoContract;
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

@ActivityScope
public class ExclusiveCustomerPresenter extends BasePresenter<ShopInfoContract.Model, ShopInfoContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ExclusiveCustomerPresenter(ShopInfoContract.Model model, ShopInfoContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Nothing is cached, so each call requests the shop info again. Loading shows once per call,
     * even across retries.
     */
    public void loadShopInfo() {
        mModel.shopInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopInfoPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopInfoPo> response) {
                        // Only the exact code "200" counts as success. The response's public code,
                        // data and message fields are read directly.
                        if (response.code.equals("200")) {
                            mRootView.showShopInfo(response.data);
                        } else {
                            // A 401 reply shows no toast here. Any other failure code shows the
                            // server message beside the error icon.
                            if (!response.code.equals("401")) {
                                ToastUtil.show(R.mipmap.error_expression, response.message);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Network failure is recognised by class name in the error's string form.
                        // Timeout, unknown host and refused connection give the no-network
                        // message; anything else gives the service-failed message. Example: a
                        // java.net.ConnectException text contains "ConnectException", so it shows
                        // the no-network toast.
                        if (e.toString().contains("SocketTimeoutException") || e.toString().contains("UnknownHostException") || e.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }

    /**
     * The injected helpers are released after the base presenter's teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
