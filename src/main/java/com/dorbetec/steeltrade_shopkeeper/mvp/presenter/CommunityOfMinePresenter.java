/*
 * Loads a set of top community posts and an unread count, and hands both to one view. Each request
 * runs on an IO thread with up to three retries two seconds apart, returns on the main thread and
 * is bound to the view lifecycle. Both loads hand the view a value on every reply and every error.
 * A failure or non-"200" reply becomes an empty value (null posts, or a count of "0"), and any
 * toast comes after that.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.CommunityTopContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CommunityPostPo;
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
public class CommunityOfMinePresenter extends BasePresenter<CommunityTopContract.CommunityTopModel, CommunityTopContract.CommunityTopView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;


    @Inject
    public CommunityOfMinePresenter(CommunityTopContract.CommunityTopModel model, CommunityTopContract.CommunityTopView rootView) {
        super(model, rootView);
    }

    /**
     * Tears down the base presenter, then releases the injected objects held by this scope.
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
     * No loading indicator is shown or hidden by this chain.
     */
    public void loadTopPosts() {
        mModel.getTopData()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CommunityPostPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<CommunityPostPo> response) {
                        // Any non-"200" code, "401" included, passes null to showTopData, so the
                        // view must treat null as no data.
                        if (response.getCode().equals("200")) {
                            mRootView.showTopData(response.getData());
                        } else {
                            mRootView.showTopData(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Null is delivered before the toast on every error. Non-network errors
                        // toast the raw exception text rather than the generic service-failure
                        // message used by loadUnreadCount.
                        super.onError(e);
                        mRootView.showTopData(null);
                        if (e.toString().contains("SocketTimeoutException") || e.toString().contains("UnknownHostException") || e.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(e.toString());
                        }
                    }
                });
    }

    /**
     * The count arrives as a String, not a number. Because of the later subscribeOn(mainThread),
     * showLoading runs on the UI thread at subscribe, and hideLoading runs after the chain
     * terminates.
     */
    public void loadUnreadCount() {
        mModel.unRead()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> data) {
                        // Any failure code falls back to the string "0", so the view is handed
                        // zero instead of receiving nothing.
                        if (data.code.equals("200")) {
                            mRootView.showUnReadCount(data.data);
                        } else {
                            mRootView.showUnReadCount("0");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The "0" fallback is applied before the toast on every error, network or
                        // not.
                        mRootView.showUnReadCount("0");
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }


}
