/*
 * Presents the bank-card binding screen: it loads the account info, looks up the issuing bank for
 * a typed card number, sends an SMS code after a local phone check, and submits the final binding.
 * Each action is one Rx request from the BankCardContract2 model. The request runs on an io
 * thread, delivers on the main thread and is bound to the view's lifecycle. Every response is
 * handled the same way: code "200" hands the data to the view, "401" is passed over silently, and
 * any other code toasts the server message. Transport failures go through the injected
 * RxErrorHandler and then toast either a no-network string or a service-failed string.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.BankCardContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.AccountInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CardBankBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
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
public class BindBankCardPresenter extends BasePresenter<BankCardContract2.Model, BankCardContract2.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public BindBankCardPresenter(BankCardContract2.Model model, BankCardContract2.View2 view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the injected fields are cleared; the callbacks below read
        // application and errorHandler, so they must not fire after this point.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    /** 账户信息 */
    public void loadAccountInfo() {
        // The first subscribeOn decides where the source runs (io). The later
        // subscribeOn(mainThread) sits below doOnSubscribe, so showLoading runs on the main
        // thread. RetryWithDelay(3, 2) resubscribes after an error up to three more times, about
        // two seconds apart, before onError is reached, and hideLoading runs only after that final
        // outcome.
        mModel.accountInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AccountInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<AccountInfoBean> response) {
                        // Status codes are compared as strings. "401" gets no toast here, while
                        // any other non-200 code shows the server's message with the error icon.
                        if (response.code.equals("200")) {
                            mRootView.showAccountInfo(response.data);
                        } else if (!response.code.equals("401")) {
                            ToastUtil.show(R.mipmap.error_expression, response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Classifies the failure by searching the exception's text. A
                        // java.net.SocketTimeoutException prints its class name in toString, so it
                        // matches and shows the no-network toast. Any exception whose text names
                        // none of the three falls to the service-failed toast. super.onError runs
                        // first, so the RxErrorHandler sees every failure.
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

    /** 获取银行卡开户行 */
    public void loadCardBank(String cardNo) {
        // Unlike the other calls, this lookup has no doOnSubscribe/doAfterTerminate pair, so the
        // view's loading indicator is not shown for it; it still retries up to three times.
        mModel.cardBank(cardNo)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CardBankBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<CardBankBean> response) {
                        if (response.code.equals("200")) {
                            mRootView.showCardBank(response.data);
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

    /** 发送验证码 */
    public void sendSmsCode(String phone) {
        // The emptiness check comes first. Input that Tools.isEmptyStr reports empty returns
        // before any format check or request.
        if (Tools.isEmptyStr(phone)) {
            ToastUtil.show(R.mipmap.error_expression, application.getString(R.string.toast_enter_phone));
            return;
        }
        // Accepts 11 or more characters with a leading "1", and does not check that the characters
        // are digits. The length test short-circuits before substring, so substring(0, 1) always
        // has a character to read. For example, "1" followed by ten digits passes, while a
        // ten-character string or one beginning with "2" gets the correct-phone toast.
        if (phone.length() >= 11 && phone.substring(0, 1).equals("1")) {
            // RetryWithDelay(0, 2) allows no retries, so a failed send is not repeated and at most
            // one SMS request goes out per call.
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
                        public void onNext(BaseResponse response) {
                            if (response.code.equals("200")) {
                                // startCountdown is called only on "200"; rejected and failed
                                // sends do not start it.
                                mRootView.startCountdown();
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
        } else {
            ToastUtil.show(R.mipmap.error_expression, application.getString(R.string.toast_correct_phone));
        }
    }

    /** 绑定银行卡 */
    public void bindBankCard2(String name,String cardNum,String branch,String phone,String smsCode,String passwordPay){
        // All six fields go to the model as given, with no validation here. A failed attempt is
        // not resent, so the bind request reaches the server at most once per call.
        mModel.bindBankCard(name,cardNum,branch,phone,smsCode,passwordPay)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.code.equals("200")) {
                            // showBindSuccess is reached only for "200"; every other outcome shows
                            // a toast at most.
                            mRootView.showBindSuccess();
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
