/*
 * Fetches poster data for sharing: an activity's poster list, the page link of a stored activity
 * poster, and the page link of a goods poster, each passed from the model to the view. The three
 * methods build the same RxJava chain. The request runs on the IO scheduler with retries, and the
 * loading indicator is shown on subscribe and hidden after termination. Results arrive on the main
 * thread, and the subscription is tied to the view's lifecycle. Responses are branched on their
 * string code, and thrown errors become either a no-network toast or a service-failed toast.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.StorePosterContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CreativePosterBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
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
 * One instance exists per activity scope; the injected constructor supplies the model and view,
 * which the methods reach through mModel and mRootView.
 */
@ActivityScope
public class SharePosterPresenter extends BasePresenter<StorePosterContract.StorePosterModel2, StorePosterContract.StorePosterView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public SharePosterPresenter(StorePosterContract.StorePosterModel2 model, StorePosterContract.StorePosterView rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the four injected references so the presenter no
     * longer holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Requests the poster list for activityId. On code "200" the list goes to the view, on "401"
     * nothing is shown, and any other code toasts the server message with an error icon.
     */
    public void loadPoster(int activityId) {
        // The first subscribeOn decides the thread of the network call. The later
        // subscribeOn(mainThread) only governs the operators between the two, so showLoading in
        // doOnSubscribe runs on the main thread. RetryWithDelay(3, 2) resubscribes after a
        // failure, up to 3 times with a 2 second pause, before onError is reached.
        mModel.poster(activityId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<CreativePosterBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<CreativePosterBean> response) {
                        // Success is the string "200". The empty 401 branch keeps that code from
                        // producing a toast.
                        if (response.code.equals("200")) {
                            mRootView.showPosterList(response.data.list);
                        } else if (response.code.equals("401")) {
                        } else {
                            ToastUtil.show(R.mipmap.error_expression, response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // super.onError hands the throwable to the injected RxErrorHandler before
                        // the toast below is chosen.
                        super.onError(throwable);
                        // The network case is recognised by the exception class name appearing in
                        // toString(). For example, a java.net.SocketTimeoutException left after
                        // the retries gives the no-network text, while any other failure gives the
                        // service-failed text.
                        if (throwable.toString().contains("SocketTimeoutException") || throwable.toString().contains("UnknownHostException") || throwable.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }

    /**
     * Same chain as loadPoster, but for a single stored poster. On code "200" the view receives
     * data.htmlUrl through showStorePosterUrl.
     */
    public void savePoster(int activityId) {
        mModel.storePoster(activityId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CreativePosterBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<CreativePosterBean> response) {
                        if (response.code.equals("200")) {
                            mRootView.showStorePosterUrl(response.data.htmlUrl);
                        } else if (response.code.equals("401")) {
                        } else {
                            ToastUtil.show(R.mipmap.error_expression, response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (throwable.toString().contains("SocketTimeoutException") || throwable.toString().contains("UnknownHostException") || throwable.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }

    /**
     * Builds a poster for one goods item from its id, image and fromType and hands data.htmlUrl to
     * showPosterUrl. The code branches and error toasts match loadPoster.
     */
    public void loadGoodsPoster(int goodsId, String goodsImg, int fromType) {
        mModel.goodsPoster(goodsId, goodsImg, fromType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CreativePosterBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<CreativePosterBean> response) {
                        if (response.code.equals("200")) {
                            mRootView.showPosterUrl(response.data.htmlUrl);
                        } else if (response.code.equals("401")) {
                        } else {
                            ToastUtil.show(R.mipmap.error_expression, response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (throwable.toString().contains("SocketTimeoutException") || throwable.toString().contains("UnknownHostException") || throwable.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }
}
