/*
 * Loads three independent sets of data for an activity-scoped view: benefits, marketing-account
 * data and bank-card status, each as one network request. Every load method builds the same Rx
 * chain: the model call runs on an IO thread with up to three retries two seconds apart, a loading
 * view is shown on subscribe and hidden after termination, results arrive on the main thread, and
 * disposal is tied to the view's lifecycle. The methods share no state other than the injected
 * helpers, so none depends on another having run. Failure feedback is given only by toast, except
 * that a "401" code is silently ignored.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.BenefitsContract3;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BankCardInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MarketingAccountBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MyBenefitsBean;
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
public class MyBenefitsPresenter extends BasePresenter<BenefitsContract3.BenefitsModel, BenefitsContract3.BenefitsView> {
    /**
     * Field-injected after construction; errorHandler feeds every ErrorHandleSubscriber, and
     * application resolves the toast strings used in onError.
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
     * Model and view come from the activity's injection graph; BasePresenter keeps them as mModel
     * and mRootView for the load methods.
     */
    @Inject
    public MyBenefitsPresenter(BenefitsContract3.BenefitsModel model, BenefitsContract3.BenefitsView rootView) {
        super(model, rootView);
    }

    /**
     * 加载我的收益数据
     */
    public void loadBenefits() {
        // showLoading runs on the main thread because the second subscribeOn governs the
        // subscription step, while the first keeps the request itself on IO. Retries resubscribe
        // only above doOnSubscribe, so the loading view is shown once per call and hidden by
        // doAfterTerminate after success or final failure.
        mModel.benefits()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MyBenefitsBean>>(errorHandler) {
                               @Override
                               public void onNext(BaseResponse<MyBenefitsBean> response) {
                                   // Code "200" passes the data to the view. Any other code except
                                   // "401" toasts the server message with an error icon, and "401"
                                   // produces nothing here.
                                   if (response.code.equals("200")) {
                                       mRootView.showBenefits(response.data);
                                   } else {
                                       if (!response.code.equals("401")) {
                                           ToastUtil.show(R.mipmap.error_expression, response.message);
                                       }
                                   }
                               }

                               @Override
                               public void onError(Throwable t) {
                                   // Classifies by substring of toString(), which starts with the
                                   // exception class name: SocketTimeoutException,
                                   // UnknownHostException or ConnectException show the no-network
                                   // text, and everything else shows the service-failed text.
                                   super.onError(t);
                                   if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                                       ToastUtil.show(application.getString(R.string.toast_no_network));
                                   } else {
                                       ToastUtil.show(application.getString(R.string.toast_service_failed));
                                   }
                               }
                           }
                );
    }

    /**
     * 加载营销账户数据
     */
    public void loadIncomeNotify() {
        // Same chain and error handling as loadBenefits, but the "200" payload goes to
        // showMarketing.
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
                               public void onNext(BaseResponse<MarketingAccountBean> response) {
                                   if (response.code.equals("200")) {
                                       mRootView.showMarketing(response.data);
                                   } else {
                                       if (!response.code.equals("401")) {
                                           ToastUtil.show(R.mipmap.error_expression, response.message);
                                       }
                                   }
                               }

                               @Override
                               public void onError(Throwable t) {
                                   super.onError(t);
                                   if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                                       ToastUtil.show(application.getString(R.string.toast_no_network));
                                   } else {
                                       ToastUtil.show(application.getString(R.string.toast_service_failed));
                                   }
                               }
                           }
                );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected helpers after the base teardown; the load methods read
        // errorHandler and application, so they rely on running before this.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    /**
     * 加载银行卡信息
     */
    public void loadBankCardInfo() {
        // Same retry, loading and lifecycle handling as the other loads in this class.
        mModel.bankCardInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BankCardInfoBean>>(errorHandler) {
                               @Override
                               public void onNext(BaseResponse<BankCardInfoBean> response) {
                                   // Both "200" and "201" count as results here, and only the code
                                   // string reaches showNotice; the response body is not read, so
                                   // the view decides what each code means.
                                   if (response.code.equals("200") || response.code.equals("201")) {
                                       mRootView.showNotice(response.code);
                                   } else {
                                       // Codes other than "200", "201" and "401" toast the server
                                       // message, and "401" gets no toast.
                                       if (!response.code.equals("401")) {
                                           ToastUtil.show(R.mipmap.error_expression, response.message);
                                       }
                                   }
                               }

                               @Override
                               public void onError(Throwable t) {
                                   super.onError(t);
                                   if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                                       ToastUtil.show(application.getString(R.string.toast_no_network));
                                   } else {
                                       ToastUtil.show(application.getString(R.string.toast_service_failed));
                                   }
                               }
                           }
                );
    }
}
