/*
 * Loads one job's detail for the screen. showResume5 passes the model call to the shared request
 * helper, and the helper hands response.data to showFilter only when the code is "200". Threading,
 * retries, the loading indicator and the failure toasts all live in request, and its two fields
 * are released in onDestroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.ShareFilterContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEFilterPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Part-time job detail.
 */
@ActivityScope
public class ShareERecruitmentDetailsPresenter extends BasePresenter<ShareFilterContract.ShareFilterModel, ShareFilterContract.ShareFilterView> {
    /**
     * Every subscriber built in request reports its errors through this handler.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Used for the toast strings in onError.
     */
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ShareERecruitmentDetailsPresenter(ShareFilterContract.ShareFilterModel model, ShareFilterContract.ShareFilterView rootView) {
        super(model, rootView);
    }

    /** Loads the job with this id into the screen. */
    public void showResume5(String id) {
        // The data field of a "200" reply is shown as is, even when null.
        request(mModel.showResume(id), response -> mRootView.showFilter(response.data));
    }

    /** What a "200" reply does. */
    private interface OnSuccess<T> {
        void run(T response);
    }

    /**
     * The app's request pattern: io thread, 3 retries 2 s apart, loading shown meanwhile; "200" runs
     * onSuccess, "401" is ignored, other codes toast the message, failures toast no-network or service-failed.
     */
    private <T extends BaseResponse> void request(Observable<T> observable, OnSuccess<T> onSuccess) {
        // Placing retryWhen above doOnSubscribe keeps retries from re-triggering showLoading. The
        // second subscribeOn makes showLoading run on the main thread, and observeOn delivers
        // results there. With 3 retries 2 s apart, a persistent failure surfaces after 4 attempts
        // and about 6 s.
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<T>(mErrorHandler) {
                    @Override
                    public void onNext(T response) {
                        // This is a string match on the reply code, so "200" must match exactly.
                        if (response.code.equals("200")) {
                            onSuccess.run(response);
                        } else if (!response.code.equals("401")) {
                            ToastUtil.show(R.mipmap.error_expression, response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // RxErrorHandler sees the throwable before the toast is picked.
                        super.onError(t);
                        // The class name is read from toString. "java.net.ConnectException: Failed
                        // to connect", for example, matches and gives the no-network toast.
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(mApplication.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(mApplication.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        // request needs both fields, so after destruction it must not be called.
        this.mApplication = null;
    }
}
