/*
 * Loads the shop's resume and hands it to the view, with a loading indicator shown for the length
 * of the request. loadResume runs the model call on the io scheduler and retries it, then delivers
 * the result on the main thread. The subscription is tied to the view's lifecycle. A success code
 * passes the data on, other codes except "401" show a toast, and errors show a toast chosen by the
 * kind of network failure. onDestroy clears the injected helpers after the base teardown.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.ResumeContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEResumePo;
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

/**
 * <pre>
 *     desc  : 简历管理
 * </pre>
 */
@ActivityScope
public class ShareEResumeManagementPresenter extends BasePresenter<ResumeContract.ResumeModel, ResumeContract.ResumeView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ShareEResumeManagementPresenter(ResumeContract.ResumeModel model, ResumeContract.ResumeView rootView) {
        super(model, rootView);
    }

    //  加载简历
    public void loadResume() {
        // RetryWithDelay(3, 2) retries the request up to 3 times, 2 seconds apart, before an error
        // reaches onError. The second subscribeOn(mainThread) sits below doOnSubscribe, so
        // showLoading runs on the main thread while the request itself still runs on io.
        mModel.showResume()
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareEResumePo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShareEResumePo> response) {
                        // Three outcomes: "200" shows the data, "401" is dropped with no message,
                        // and any other code shows the server's message with the error icon.
                        if (response.code.equals("200")) {
                            mRootView.showResume2(response.data);
                        } else if (!response.code.equals("401")) {
                            ToastUtil.show(R.mipmap.error_expression, response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base handler sees the error first, then a toast is picked by
                        // matching the exception's text.
                        super.onError(t);
                        // Timeouts, unknown hosts and refused connections count as "no network";
                        // every other error counts as a service failure.
                        if (!t.toString().contains("SocketTimeoutException") && !t.toString().contains("UnknownHostException") && !t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared only after the base teardown has run.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
