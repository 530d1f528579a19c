/*
 * Presents the bold balance screen through three server calls from BoldInfoContract: loading the
 * balance info, starting a refund, and querying a refund by its number. Each call is an Rx request
 * subscribed on an io thread and observed on the main thread. It is wrapped in
 * showLoading/hideLoading, bound to the view's lifecycle, and retried after an error up to three
 * times, about two seconds apart. A "200" response goes to the matching view callback, "401"
 * produces nothing here, and other codes toast the server message. Transport errors go through the
 * RxErrorHandler and then toast a no-network or service-failed string.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.BoldInfoContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BoldInfoBean;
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
public class BoldPresenter extends BasePresenter<BoldInfoContract.Model, BoldInfoContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public BoldPresenter(BoldInfoContract.Model model, BoldInfoContract.View2 view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    /** 福利币信息 */
    public void loadBoldInfo() {
        // The later subscribeOn(mainThread) only moves doOnSubscribe, so showLoading runs on the
        // main thread while the source stays on io. hideLoading follows success or the final
        // error; because retries sit upstream, it waits until all attempts are spent.
        mModel.boldInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BoldInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<BoldInfoBean> response) {
                        // Only the "200" branch updates the view. "401" is matched and ignored, so
                        // it gets no toast from this presenter.
                        if (response.code.equals("200")) {
                            mRootView.showBoldInfo(response.data);
                        } else if (!response.code.equals("401")) {
                            ToastUtil.show(R.mipmap.error_expression, response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The failure type is read from the exception's toString. Timeouts,
                        // unknown hosts and refused connections show the no-network string, and
                        // anything else shows the service-failed string.
                        if (e.toString().contains("SocketTimeoutException") ||
                                e.toString().contains("UnknownHostException") ||
                                e.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }


    public void queryRefund(String refundNo) {
        // Sends the given refundNo to the model's refund query. A "200" reply calls
        // onBoldRefundSuccess without passing the response body to the view.
        mModel.boldRefundQuery(refundNo)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.code.equals("200")) {
                            mRootView.onBoldRefundSuccess();
                        } else if (!response.code.equals("401")) {
                            ToastUtil.show(R.mipmap.error_expression, response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e.toString().contains("SocketTimeoutException") ||
                                e.toString().contains("UnknownHostException") ||
                                e.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }

    /** 福币退款请求 */
    public void requestRefund() {
        // Takes no arguments; the refund request is built entirely by the model's boldRefund.
        mModel.boldRefund()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.code.equals("200")) {
                            // The raw BaseResponse carries untyped data, so the cast requires this
                            // call's data to be a String or null; any other type fails the cast
                            // with ClassCastException.
                            mRootView.showRefundQueryResult((String)response.data);
                        } else if (!response.code.equals("401")) {
                            // Rejections here use the icon_shibai image rather than the
                            // error_expression icon used by the other calls.
                            ToastUtil.show(R.mipmap.icon_shibai, response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e.toString().contains("SocketTimeoutException") ||
                                e.toString().contains("UnknownHostException") ||
                                e.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }



}
