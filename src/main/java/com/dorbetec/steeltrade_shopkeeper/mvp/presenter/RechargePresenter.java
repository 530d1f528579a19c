/*
 * Loads the preset recharge amounts, places Alipay and WeChat recharge orders and checks their
 * results, reporting each step to the view. The four order and result calls differ only in the
 * model request and the success callback. They share request, which runs on IO, shows and hides
 * the loading dialog on the main thread and binds to the view lifecycle. Transport errors pass to
 * the RxErrorHandler and then to toastError, which picks a no-network or service-failure toast
 * from the exception text.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.RechargeContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BoldRechargeBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.RechargeMoneyListBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.WeChatRechargeBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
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
 * 营销账户充值: the preset amounts, the Alipay and WeChat orders and their result checks. Each
 * request retries up to 3 times, 2 seconds apart, with one loading state per call.
 */
@ActivityScope
public class RechargePresenter extends BasePresenter<RechargeContract.RechargeModel2, RechargeContract.RechargeView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public RechargePresenter(RechargeContract.RechargeModel2 model, RechargeContract.RechargeView rootView) {
        super(model, rootView);
    }

    /** 充值金额列表 */
    public void getRechargeMoneyList() {
        // The amount list is fetched with no loading dialog, and response.data.list goes to the
        // view as received.
        mModel.rechargeMoneyList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<RechargeMoneyListBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<RechargeMoneyListBean> response) {
                        // Here too a "401" stays silent, while other codes toast the server
                        // message.
                        if (response.code.equals("200")) {
                            mRootView.showRechargeMoneyList(response.data.list);
                        } else if (!response.code.equals("401")) {
                            ToastUtil.show(R.mipmap.error_expression, response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // This runs only once the retries are used up, and the error handler sees
                        // the error before the toast is shown.
                        toastError(e);
                    }
                });
    }

    /** 支付宝充值下单 */
    public void submitAlipayRecharge(String amount, String handselAmount) {
        // The cast only fixes the generic type for the compiler; data is passed on exactly as the
        // model parsed it.
        request(mModel.recharge(amount, handselAmount), response -> mRootView.showBoldRecharge(((BaseResponse<BoldRechargeBean>) response).data));
    }

    /** 微信充值下单 */
    public void submitWeChatRecharge(String amount, String handselAmount) {
        request(mModel.weChatAccountRecharge(amount, handselAmount), response -> mRootView.showWeChatRecharge(((BaseResponse<WeChatRechargeBean>) response).data));
    }

    /** 支付宝充值结果 */
    public void checkAlipayResult(String outTradeNo) {
        // Result checks send only outTradeNo, and a "200" calls the done callback without reading
        // data.
        request(mModel.alipayRechargeResult(outTradeNo), response -> mRootView.onAlipayRechargeDone());
    }

    /** 微信充值结果 */
    public void checkWeChatResult(String outTradeNo) {
        request(mModel.weChatAccountRechargeResult(outTradeNo), response -> mRootView.onWeChatRechargeDone());
    }

    /**
     * Only "200" reaches onSuccess; "401" is dropped, any other code toasts the server's message.
     */
    @SuppressWarnings("unchecked")
    private void request(Observable<? extends BaseResponse> observable, Consumer<BaseResponse> onSuccess) {
        ((Observable<BaseResponse>) observable)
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
                            try {
                                // Consumer.accept may throw a checked exception. Catching it and
                                // calling onError turns a failing callback into the same error
                                // toast as a failed request, rather than letting the exception
                                // escape onNext.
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
                        super.onError(e);
                        // toastError runs after the base handling, so both the error handler and
                        // the toast deal with each failure.
                        toastError(e);
                    }
                });
    }

    /** A timeout, unknown host or refused connection means no network; anything else is a service failure. */
    private void toastError(Throwable e) {
        // The match is on toString text, which begins with the exception's class name. For
        // example, java.net.UnknownHostException gives the no-network toast, while an IOException
        // whose text names none of the three gives the service-failure toast. Any class name
        // ending in ConnectException also matches.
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
