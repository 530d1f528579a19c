/*
 * Checks for an app update and reports the outcome to the view. checkVersionUpdate runs the
 * request on io, shows and hides loading on the main thread and routes the response code to the
 * view or a toast. onDestroy drops the injected references after base teardown.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.VersionUpdateContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.VersionUpdateBean;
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
public class AboutPresenter extends BasePresenter<VersionUpdateContract.Model, VersionUpdateContract.View2> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;


    @Inject
    public AboutPresenter(VersionUpdateContract.Model model, VersionUpdateContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 检查更新
     */
    public void checkVersionUpdate() {
        // Failures are retried up to 3 times, 2 seconds apart, before onError runs; loading stays
        // visible across retries because doOnSubscribe sits below retryWhen and fires only once.
        mModel.versionUpdate()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // Runs once the stream completes or fails, but not if the lifecycle binding
                    // disposes it first.
                    mRootView.hideLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VersionUpdateBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<VersionUpdateBean> entity) {

                        // Success is code "200": with data the view gets the version, explanation,
                        // reminder flag and mandatory flag; with no data onVersionChecked is
                        // called instead. Code "401" shows nothing, and other codes toast the
                        // server message with the error icon.
                        if (entity.code.equals("200")) {
                            if (entity.data != null) {
                                mRootView.showVersionUpdate(entity.data.version, entity.data.updateExplain, entity.data.updateReminder, entity.data.mandatoryUpdate);
                            } else {
                                mRootView.onVersionChecked();
                            }
                        } else if (entity.code.equals("401")) {

                        } else {
                            ToastUtil.show(R.mipmap.error_expression, entity.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Sorts by class name in toString: a java.net.SocketTimeoutException gives
                        // the no-network toast, anything else the service-failed toast.
                        // super.onError has already handed t to RxErrorHandler.
                        if (t.toString().contains("SocketTimeoutException")
                                || t.toString().contains("UnknownHostException")
                                || t.toString().contains("ConnectException")) {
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
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
