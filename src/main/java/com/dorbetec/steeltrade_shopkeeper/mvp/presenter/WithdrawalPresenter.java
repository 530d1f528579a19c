/*
 * Drives a withdrawal screen. It checks a verification code, asks for an SMS code to be sent, and
 * loads income and cash notices for the view. All four requests use one RxJava pipeline: the model
 * call runs on an IO thread, loading is shown on subscribe and hidden after termination, and
 * results are delivered on the main thread. The stream is bound to the view's lifecycle. A
 * response code of "200" goes to a view method, "401" is dropped silently, and any other code is
 * toasted with the server message. Transport errors are toasted as either no network or service
 * failure.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.IncomeNotifyContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CashNotifyBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MarketingAccountBean;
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
 * 提现界面
 */
@ActivityScope
public class WithdrawalPresenter extends BasePresenter<IncomeNotifyContract.Model, IncomeNotifyContract.View2> {
    /**
     * Field injection fills these after the constructor returns, so they are still null inside the
     * constructor.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Dagger builds the presenter here and passes the model and view to BasePresenter, which
     * exposes them as mModel and mRootView.
     */
    @Inject
    public WithdrawalPresenter(IncomeNotifyContract.Model model, IncomeNotifyContract.View2 rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // Base teardown runs first. The four injected references are then cleared so the presenter
        // no longer holds them.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;

    }

    //点击提现，校验验证码
    public void verifyIncomeCode(String checkCode) {
        // The first subscribeOn(io), nearest the source, decides where the request runs. The later
        // subscribeOn(mainThread) only affects the doOnSubscribe above it, so showLoading runs on
        // the main thread. RetryWithDelay(3, 2) resubscribes upstream up to three times with two
        // seconds between tries. Because doOnSubscribe sits below retryWhen, showLoading fires
        // once, not once per retry.
        mModel.checkIncomeCode(checkCode)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Only "200" counts as success, and here it just calls hideProgress
                        // without passing any data. A "401" gets no toast. Any other code, for
                        // example "500", shows the server message with the error icon.
                        if (baseResponse.code.equals("200")) {
                            mRootView.hideProgress();
                        } else {
                            if (!baseResponse.code.equals("401")) {
                                ToastUtil.show(R.mipmap.error_expression, baseResponse.message);
                            }
                        }
                    }


                    @Override
                    public void onError(Throwable throwable) {
                        // super first hands the error to the injected RxErrorHandler, and the
                        // toast below is shown as well. The check matches class names in toString:
                        // a java.net.UnknownHostException prints its class name, so it matches and
                        // shows toast_no_network. An error whose text names none of the three
                        // classes shows toast_service_failed.
                        super.onError(throwable);
                        if (throwable.toString().contains("SocketTimeoutException") || throwable.toString().contains("UnknownHostException")
                                || throwable.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }


    //发送短信
    public void sendVerifyCode(String phone) {
        // This uses the same pipeline as verifyIncomeCode, except that on error the SMS request is
        // not sent again.
        mModel.sendSMS(phone)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // On "200" the view is told the SMS went out. Other codes follow the same
                        // toast rule as verifyIncomeCode.
                        if (baseResponse.code.equals("200")) {
                            mRootView.showSmsSent();
                        } else {
                            if (!baseResponse.code.equals("401")) {
                                ToastUtil.show(R.mipmap.error_expression, baseResponse.message);
                            }
                        }
                    }


                    @Override
                    public void onError(Throwable throwable) {
                        // Same classification as verifyIncomeCode. Since no retry is made, the
                        // first timeout reaches this handler immediately.
                        super.onError(throwable);
                        if (throwable.toString().contains("SocketTimeoutException") || throwable.toString().contains("UnknownHostException")
                                || throwable.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }

    public void loadIncomeNotify() {
        // With three retries two seconds apart, a persistent network failure reaches onError only
        // after the fourth attempt fails, following about six seconds of waiting.
        mModel.incomeNotify()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MarketingAccountBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<MarketingAccountBean> baseResponse) {
                        if (baseResponse.code.equals("200")) {
                            // data is handed to the view unchecked, so the view receives whatever
                            // the response carried, null included.
                            mRootView.showIncomeNotify(baseResponse.data);
                        } else {
                            if (!baseResponse.code.equals("401")) {
                                ToastUtil.show(R.mipmap.error_expression, baseResponse.message);
                            }
                        }
                    }


                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (throwable.toString().contains("SocketTimeoutException") || throwable.toString().contains("UnknownHostException")
                                || throwable.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }

    public void loadCashNotify() {

        // Same pipeline and retry policy as loadIncomeNotify, typed for a CashNotifyBean payload.
        // Loading hides after success or after the final failed attempt.
        mModel.cashNotify()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CashNotifyBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<CashNotifyBean> baseResponse) {
                        if (baseResponse.code.equals("200")) {
                            // On success the cash notice payload goes to showCashNotify. The 401
                            // and other-code handling matches the other three requests.
                            mRootView.showCashNotify(baseResponse.data);
                        } else {
                            if (!baseResponse.code.equals("401")) {
                                ToastUtil.show(R.mipmap.error_expression, baseResponse.message);
                            }
                        }
                    }


                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (throwable.toString().contains("SocketTimeoutException") || throwable.toString().contains("UnknownHostException")
                                || throwable.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });

    }


}
