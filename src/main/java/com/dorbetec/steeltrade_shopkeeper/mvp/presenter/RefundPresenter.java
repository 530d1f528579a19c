/*
 * Sends an SMS code to the given phone number, submits a refund with its reason and that code, and
 * queries the refund by trade number, reporting each step to the view. All three steps share
 * request, which runs the call on IO, shows and hides the loading dialog on the main thread and
 * binds to the view lifecycle. Transport errors reach the RxErrorHandler and then toastError.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.RefundContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 营销账户退款: the SMS code to the stored phone, the refund with its reason and code, then the
 * refund query. Each request retries up to 3 times, 2 seconds apart, with one loading state per call.
 */
@ActivityScope
public class RefundPresenter extends BasePresenter<RefundContract.RefundModel2, RefundContract.RefundView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public RefundPresenter(RefundContract.RefundModel2 model, RefundContract.RefundView rootView) {
        super(model, rootView);
    }

    /** 发送验证码 */
    public void sendSMS(String phone) {
        request(mModel.sendSMS(phone), response -> mRootView.onSmsSent());
    }

    /** 退款 */
    public void refund(String cause, String msgCode) {
        // A null data becomes an empty string; otherwise data passes through String.valueOf, so a
        // number 1 becomes "1".
        request(mModel.refund(cause, msgCode), response -> mRootView.onRefundStatus(response.data == null ? "" : String.valueOf(response.data)));
    }

    /** 退款结果 */
    public void refundQuery(String outTradeNo) {
        // As with the SMS step, success ignores data and only signals the view.
        request(mModel.refundQuery(outTradeNo), response -> mRootView.onRefundSuccess());
    }

    /**
     * Only "200" reaches onSuccess; "401" is dropped, any other code toasts the server's message.
     */
    @SuppressWarnings("unchecked")
    private void request(Observable<? extends BaseResponse> observable, Consumer<BaseResponse> onSuccess) {
        ((Observable<BaseResponse>) observable)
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
                            try {
                                // A checked exception thrown by the callback is routed to onError,
                                // so it ends in the error toast instead of escaping onNext.
                                onSuccess.accept(response);
                            } catch (Exception e) {
                                onError(e);
                            }
                        } else if (!response.code.equals("401")) {
                            ToastUtil.show(R.mipmap.error_expression, response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This pipeline's RetryWithDelay is given 0 retries, so a failed call
                        // reaches here on its first failure.
                        super.onError(e);
                        toastError(e);
                    }
                });
    }

    /** A timeout, unknown host or refused connection means no network; anything else is a service failure. */
    private void toastError(Throwable e) {
        // The exception text is searched, not its type. A java.net.SocketTimeoutException, for
        // example, prints its class name and so picks the no-network toast.
        if (e.toString().contains("SocketTimeoutException") ||
                e.toString().contains("UnknownHostException") ||
                e.toString().contains("ConnectException")) {
            ToastUtil.show(application.getString(R.string.toast_no_network));
        } else {
            ToastUtil.show(application.getString(R.string.toast_service_failed));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }
}
