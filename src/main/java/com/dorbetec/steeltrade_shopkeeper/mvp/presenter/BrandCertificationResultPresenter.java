/*
 * Loads the brand information and shows it in the view. requestBrandInfo runs the model's
 * brandInfo call off the main thread, retries it after errors, delivers the answer on the main
 * thread and ends it with the view's lifecycle. A "200" code hands the data to showBrandInfo. Any
 * other code shows the empty state, and so does any failure other than a timeout, unknown host or
 * refused connection; those three network failures show the error state instead. In every case the
 * loading indicator is hidden first.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.BrandContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BrandInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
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
public class BrandCertificationResultPresenter extends BasePresenter<BrandContract.BrandModel, BrandContract.BrandView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public BrandCertificationResultPresenter(BrandContract.BrandModel model, BrandContract.BrandView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 获取品牌信息
     */
    public void requestBrandInfo() {
        // RetryWithDelay(3, 2) resubscribes to the model call after an error, up to 3 times and 2
        // seconds apart, so onError only sees the failure that remains after the last retry.
        mModel.brandInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BrandInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<BrandInfoBean> response) {
                        mRootView.hideLoading();
                        if (response.code.equals("200")) {
                            mRootView.showBrandInfo(response.data);
                        } else {
                            mRootView.showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        // super.onError first gives the error to the injected RxErrorHandler. The
                        // class name is then matched in the toString text, so for example a
                        // java.net.SocketTimeoutException leads to showError.
                        if (t.toString().contains("SocketTimeoutException") ||
                                t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            mRootView.showError();
                        } else {
                            mRootView.showEmpty();
                        }
                    }
                });
    }


}
