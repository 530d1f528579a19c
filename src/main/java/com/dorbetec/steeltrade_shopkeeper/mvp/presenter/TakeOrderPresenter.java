/*
 * Loads one shared resume record into the view and sends a take-order request for a given id, both
 * through the model's observables. Each request runs on an IO thread with retries, shows loading
 * on the main thread when subscribed, hides it after it ends, and is disposed with the view's
 * lifecycle. A response code of "200" is handed to the view, "401" is passed over without a
 * message, and any other code shows the server's message in a toast. The requesting flag lets only
 * one take-order request run at a time.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.ResumeTakeOrderContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEResumePo;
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

@ActivityScope
public class TakeOrderPresenter extends BasePresenter<ResumeTakeOrderContract.ResumeTakeOrderModel, ResumeTakeOrderContract.ResumeTakeOrderView> {

    /**
     * Given to each ErrorHandleSubscriber below, whose onError runs first in both error paths.
     */
    @Inject
    RxErrorHandler errorHandler;

    /**
     * Used in the error paths to look up the toast strings.
     */
    @Inject
    Application application;

    @Inject
    ImageLoader imageLoader;

    @Inject
    AppManager appManager;

    // 防止重复提交接单请求
    private boolean requesting;

    @Inject
    public TakeOrderPresenter(ResumeTakeOrderContract.ResumeTakeOrderModel model, ResumeTakeOrderContract.ResumeTakeOrderView view) {
        super(model, view);
    }

    public void loadResume() {
        // The first subscribeOn puts the network call on an IO thread. The later main-thread
        // subscribeOn makes showLoading run on the main thread, and results are then observed on
        // the main thread.
        mModel
                .showResume()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))  //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareEResumePo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShareEResumePo> result) {
                        if (result.code.equals("200")) {
                            mRootView.showResume3(result.data);
                        } else if (!result.code.equals("401")) {
                            ToastUtil.show(R.mipmap.error_expression, result.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Picks the toast by searching the exception's toString for a class name.
                        // A text such as "java.net.UnknownHostException: ..." matches and shows
                        // the no-network string; any other failure, such as a parse error, shows
                        // the service-failed string.
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base cleanup, so no method of this presenter may
        // be called once this has run.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void takeOrder(int id) {
        // A second call while a request is pending returns at once and leaves the view alone. The
        // flag is set before subscribing and cleared in onNext or onError.
        if (requesting) {
            return;
        }
        requesting = true;
        mModel
                .startTakeOrder(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))  //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse result) {
                        if (result.code.equals("200")) {
                            mRootView.onTakeOrderSuccess();
                        } else if (!result.code.equals("401")) {
                            ToastUtil.show(R.mipmap.error_expression, result.message);
                        }
                        // Cleared for every response code, so a rejected take-order can be sent
                        // again.
                        requesting = false;
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException")
                                || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                        // Cleared after the toast, so a request that still fails after its retries
                        // can be tried again.
                        requesting = false;
                    }
                });
    }
}
