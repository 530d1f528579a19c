/*
 * Drives the bold recharge screen. It loads the bold money data and creates a recharge through
 * either the Alipay path (boldRecharge) or the WeChat path (weChatRecharge). It later checks a
 * recharge's result by id on the matching channel. The create calls pass the view whatever bean
 * the server returns. The two result calls take an id from the caller, and both end in
 * onWeChatRechargeSuccess when the server answers "200". Every request method uses the same Rx
 * pipeline: source on io, showLoading and delivery on the main thread, up to three delayed
 * retries, hideLoading on termination, and lifecycle binding to the view.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.BoldRechargeContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BoldMoneyBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BoldRechargeBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.WeChatRechargeBean;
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
public class BoldRechargePresenter extends BasePresenter<BoldRechargeContract.Model, BoldRechargeContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public BoldRechargePresenter(BoldRechargeContract.Model model, BoldRechargeContract.View2 view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first and the four injected fields are cleared after it. The
        // request callbacks here read application and errorHandler, so they must not run after
        // this point.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }



    /** 福币金额 */
    public void loadBoldMoney() {
        // doOnSubscribe sits above subscribeOn(mainThread), so showLoading runs on the main thread
        // while the source runs on the io scheduler named first. RetryWithDelay(3, 2) means a
        // persistent failure reaches onError only after four attempts and roughly six seconds of
        // waiting.
        mModel.boldMoney()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BoldMoneyBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<BoldMoneyBean> response) {
                        // A "200" code delivers the bean to the view. "401" is silent here, and
                        // any other code toasts response.message with the error icon.
                        if (response.code.equals("200")) {
                            mRootView.showBoldMoney(response.data);
                        } else if (!response.code.equals("401")) {
                            ToastUtil.show(R.mipmap.error_expression, response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The exception is classified by its toString text.
                        // SocketTimeoutException, UnknownHostException and ConnectException show
                        // the no-network toast, and every other failure shows the service-failed
                        // toast. Either way, super.onError has already passed the failure to the
                        // RxErrorHandler.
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

    /** 充值福币 */
    public void alipayRecharge(String fee) {
        // fee is passed to the model unchanged, with no format or range check in this presenter.
        // Because the call is retried on error, one invocation can send the recharge request up to
        // four times if the earlier attempts fail.
        mModel.boldRecharge(fee)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BoldRechargeBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<BoldRechargeBean> response) {
                        if (response.code.equals("200")) {
                            // The BoldRechargeBean is handed to the view as returned; this
                            // presenter does not inspect it.
                            mRootView.showBoldRecharge(response.data);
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
    /**
     * Confirms a recharge on the Alipay path by id. On "200" it calls the same
     * onWeChatRechargeSuccess callback as weChatRechargeResult2, so the view handles both
     * channels' success in one place.
     */
    public void alipayRechargeResult(String id) {
        mModel.alipayBoldRechargeResult(id)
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
                            mRootView.onWeChatRechargeSuccess();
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


    /** 充值福币 微信 */
    public void weChatRecharge2(String fee) {
        // Same flow as alipayRecharge, but through the model's weChatRecharge, and it returns a
        // WeChatRechargeBean for showWeChatRecharge.
        mModel.weChatRecharge(fee)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WeChatRechargeBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<WeChatRechargeBean> response) {
                        if (response.code.equals("200")) {
                            mRootView.showWeChatRecharge(response.data);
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
    /**
     * Result check for the WeChat path. It uses the raw BaseResponse and ignores its data, so only
     * the code decides between onWeChatRechargeSuccess and the error toast.
     */
    public void weChatRechargeResult2(String id) {
        mModel.weChatRechargeResult(id)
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
                            mRootView.onWeChatRechargeSuccess();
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

}
