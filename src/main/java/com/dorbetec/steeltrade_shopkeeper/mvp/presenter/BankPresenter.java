/*
 * Backs a bank card screen with five independent requests: loading the card, loading certification
 * status, sending an SMS code, withdrawing an amount and unbinding a card. Each runs on an IO
 * thread, shows loading once at subscription, hides it after the stream ends, delivers on the main
 * thread, is bound to the view's lifecycle, and reports a "200" result through its own view
 * callback. withdrawCash and sendSms use zero retries, so their first failure goes straight to
 * onError. The other three retry up to three times, two seconds apart. The methods share no state
 * beyond the injected fields.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.BankCardContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BankCardInfoBean;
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
public class BankPresenter extends BasePresenter<BankCardContract.Model, BankCardContract.View2> {
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    Application application;

    @Inject
    ImageLoader imageLoader;

    @Inject
    AppManager appManager;

    /**
     * Dagger builds this with the model and view for the bank card screen, and the four annotated
     * fields are injected after construction.
     */
    @Inject
    public BankPresenter(BankCardContract.Model model, BankCardContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The injected fields are cleared only after the base teardown. application is read in
        // every onError, so it must remain set while a request can still fail.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 提现
     */
    public void withdrawCash(String price) {
        // A failing withdrawal request is not sent again; onError runs on the first failure.
        mModel.cashWithdrawal(price)
                // 子线程（IO线程）请求网络
                .subscribeOn(Schedulers.io())
                // 失败后不重试
                .retryWhen(new RetryWithDelay(0, 2))
                // 在主线程中处理显示Loading框
                .doOnSubscribe(disposable -> {
                    // Sits below retryWhen and above the main-thread subscribeOn, so it runs once
                    // on the UI thread before the request is sent on the IO thread.
                    mRootView.showLoading();// 显示Loading框
                })
                // doOnSubscribe 在主线程执行
                .subscribeOn(AndroidSchedulers.mainThread())
                // 通知主线程，处理结果
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // Fires after the success or error handler has run, so the indicator is hidden
                    // on both paths.
                    mRootView.hideLoading();// 隐藏Loading框
                })
                // 做生命周期的管理
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                // 订阅
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // 200 calls onWithdrawalSucceeded. A 401 is silent; any other code toasts
                        // the server message.
                        if (response.code.equals("200")) {
                            mRootView.onWithdrawalSucceeded();
                        } else {
                            if (!response.code.equals("401")) {
                                ToastUtil.show(R.mipmap.error_expression, response.message);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Text match on toString(): "java.net.SocketTimeoutException: timeout"
                        // contains a listed name and shows the no-network string. Any other
                        // failure shows the service-failed string.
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
     * 银行卡信息
     */
    public void loadBankCard() {
        // Fetches the bound card. Three retries two seconds apart mean up to four attempts before
        // onError runs.
        mModel.bankCardInfo()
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
                    // Hides the indicator after completion or error, once per call.
                    mRootView.hideLoading();// 隐藏Loading框
                })
                // 做生命周期的管理
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                // 订阅
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BankCardInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<BankCardInfoBean> baseData) {
                        // There are three outcomes. "200" shows the card, "201" calls
                        // onWithdrawalFailed instead of toasting, and any code other than "401"
                        // shows the server message. A "201" therefore never reaches
                        // showBankCardInfo.
                        if (baseData.code.equals("200")) {
                            mRootView.showBankCardInfo(baseData.data);
                        } else if (baseData.code.equals("201")) {
                            // onWithdrawalFailed is the view callback for the "201" reply to the
                            // card request, not for withdrawCash.
                            mRootView.onWithdrawalFailed();
                        } else {
                            if (!baseData.code.equals("401")) {
                                ToastUtil.show(R.mipmap.error_expression, baseData.message);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Same split as the other requests: a timeout, unknown host or refused
                        // connection shows the no-network string, and everything else shows the
                        // service-failed string.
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
     * 认证信息
     */
    public void loadCertificationStatus() {
        // The result type is ShopInfoPo, the same record loadShopInfo uses on the brand screen,
        // and on "200" it goes to showCardCertificationStatus.
        mModel.certificationStatus()
                // 子线程（IO线程）请求网络
                .subscribeOn(Schedulers.io())
                // 失败后重试3次，每次延迟2秒
                .retryWhen(new RetryWithDelay(3, 2))
                // 在主线程中处理显示Loading框
                .doOnSubscribe(disposable -> {
                    // Shown once per call even if the request is retried, because retryWhen sits
                    // above and resubscribes only the request.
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
                        // Success needs the exact code "200". A "401" shows nothing, and other
                        // codes show the server message.
                        if (baseData.code.equals("200")) {
                            mRootView.showCardCertificationStatus(baseData.data);
                        } else {
                            if (!baseData.code.equals("401")) {
                                ToastUtil.show(R.mipmap.error_expression, baseData.message);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network-class failures toast the no-network string, and other failures
                        // toast the service-failed string.
                        super.onError(e);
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
     * 发送短信
     */
    public void sendSms(String phone) {
        // A failing send is not sent again; onError runs on the first failure.
        mModel.sendSMS(phone)
                // 子线程（IO线程）请求网络
                .subscribeOn(Schedulers.io())
                // 失败后不重试
                .retryWhen(new RetryWithDelay(0, 2))
                // 在主线程中处理显示Loading框
                .doOnSubscribe(disposable -> {
                    // Loading shows before the SMS request starts and hides once it ends. Each
                    // call subscribes anew, so repeated calls each start their own request.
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
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // 200 calls onSmsCodeSent. A 401 is silent; other codes toast the
                        // server message.
                        if (response.code.equals("200")) {
                            mRootView.onSmsCodeSent();
                        } else {
                            if (!response.code.equals("401")) {
                                ToastUtil.show(R.mipmap.error_expression, response.message);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError passes the error to the injected RxErrorHandler before the
                        // toast is picked.
                        super.onError(e);
                        // A timeout, unknown host or refused connection shows the no-network
                        // string. Other failures show the service-failed string, with no retry
                        // first.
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
     * 解除绑定
     */
    public void unbindCard(String cardId) {
        // Unlike withdrawCash and sendSms, unbinding is retried up to three times, two seconds
        // apart, before onError runs.
        mModel.unbindBankCard(cardId)
                // 子线程（IO线程）请求网络
                .subscribeOn(Schedulers.io())
                // 失败后重试3次，每次延迟2秒
                .retryWhen(new RetryWithDelay(3, 2))
                // 在主线程中处理显示Loading框
                .doOnSubscribe(disposable -> {
                    // Shown once on the main thread even when the unbind is retried.
                    mRootView.showLoading();// 显示Loading框
                })
                // doOnSubscribe 在主线程执行
                .subscribeOn(AndroidSchedulers.mainThread())
                // 通知主线程，处理结果
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // Hidden after the unbind finishes or its last retry fails.
                    mRootView.hideLoading();// 隐藏Loading框
                })
                // 做生命周期的管理
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                // 订阅
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // "200" calls onCardUnbound, "401" is silent, and any other code toasts
                        // the server message with the error icon.
                        if (response.code.equals("200")) {
                            mRootView.onCardUnbound();
                        } else {
                            if (!response.code.equals("401")) {
                                ToastUtil.show(R.mipmap.error_expression, response.message);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An error whose toString() is "java.net.UnknownHostException: Unable to
                        // resolve host" shows the no-network string, and the rest show the
                        // service-failed string.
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
