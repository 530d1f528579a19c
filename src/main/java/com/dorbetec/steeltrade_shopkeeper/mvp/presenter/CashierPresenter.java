/*
 * Runs the payment certification flow for a certification view. Two calls start an Alipay or
 * WeChat certification with the user's name, id number, mobile, bank code and code, and two calls
 * query the result by trade number. All four share one pipeline. The model call runs on an IO
 * thread and is retried after errors. The loading indicator shows when the request is subscribed
 * and hides after it ends. The result comes back on the main thread, tied to the view's lifecycle.
 * Response codes and failures are turned into view callbacks or toasts.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.CertificationContract;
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
public class CashierPresenter extends BasePresenter<CertificationContract.CertificationModel, CertificationContract.CertificationView> {
    /**
     * application is used only to resolve the toast strings in the onError handlers.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    // 构造函数, 调用父类的有参构造函数
    @Inject
    public CashierPresenter(CertificationContract.CertificationModel model, CertificationContract.CertificationView rootView) {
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
     * 支付宝支付认证
     */
    public void requestAlipayCertification(String name, String idNo, String mobile, String bankCode, String code) {
        // retryWhen sits upstream of doOnSubscribe, so retries resubscribe only to the model call
        // and showLoading runs once. The second subscribeOn makes that subscription, and with it
        // showLoading, happen on the main thread, where the view can be touched.
        mModel.alipayCertification(name, idNo, mobile, bankCode, code)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BoldRechargeBean>>(errorHandler) {
                    // response.data is passed as is; its content is not checked before
                    // showAlipayRecharge.
                    @Override
                    public void onNext(BaseResponse<BoldRechargeBean> response) {
                        // Only "200" reaches the view. "401" is passed over silently, and any
                        // other code shows the server's message in an error toast.
                        if (response.code.equals("200")) {
                            mRootView.showAlipayRecharge(response.data);
                        } else if (!response.code.equals("401")){
                            ToastUtil.show(R.mipmap.error_expression,response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError first gives the error to the injected RxErrorHandler. The
                        // toast then depends on the exception text: timeouts, unknown hosts and
                        // refused connections show as no network, and anything else shows as a
                        // service failure.
                        super.onError(t);
                        if (t.toString().contains("SocketTimeoutException") ||
                                t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }

    /**
     * 微信支付认证
     */
    public void requestWeChatCertification(String name, String idNo, String mobile, String bankCode, String code) {
        // Same pipeline and code handling as the Alipay request, with the result going to
        // showWeChatRecharge.
        mModel.weChatCertification(name, idNo, mobile, bankCode, code)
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
                        } else if (!response.code.equals("401")){
                            ToastUtil.show(R.mipmap.error_expression,response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t.toString().contains("SocketTimeoutException") ||
                                t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }

    /**
     * 查询支付宝认证接口
     */
    public void queryAlipayResult(String tradeNo) {
        // Unlike the other three calls, any code other than "200", including "401", calls
        // onCertificationFailed instead of toasting. Success reports through the same
        // onWeChatCertified callback that queryWeChatResult uses.
        mModel.alipayCertificationResult(tradeNo)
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
                            mRootView.onWeChatCertified();
                        } else {
                            mRootView.onCertificationFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Failures here toast in the same way as the start calls; the view gets
                        // neither callback.
                        super.onError(t);
                        if (t.toString().contains("SocketTimeoutException") ||
                                t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }

    /**
     * 查询微信支付认证接口
     */
    public void queryWeChatResult(String tradeNo) {
        // Success calls onWeChatCertified. "401" is ignored, and any other code toasts the server
        // message without telling the view that the check failed.
        mModel.weChatCertificationResult(tradeNo)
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
                            mRootView.onWeChatCertified();
                        } else if (!response.code.equals("401")){
                            ToastUtil.show(R.mipmap.error_expression,response.message);
                        }
                    }

                    // Network failures and service failures give different toasts, but the view
                    // state is only changed by hideLoading.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t.toString().contains("SocketTimeoutException") ||
                                t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }

}
