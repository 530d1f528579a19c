/*
 * Fetches the shop's certification status for an activity and passes it to the view, with a
 * loading indicator around the request. The one load method uses the usual chain: request on the
 * io scheduler, up to three delayed retries, delivery on the main thread, and disposal with the
 * view's lifecycle. onDestroy drops the injected references after the base teardown.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.CertificationStatusContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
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
public class WebViewPresenter extends BasePresenter<CertificationStatusContract.Model, CertificationStatusContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public WebViewPresenter(CertificationStatusContract.Model model, CertificationStatusContract.View2 view) {
        super(model, view);
    }

    public void loadCertificationStatus() {
        // showLoading runs on the main thread because the later subscribeOn(mainThread) governs
        // doOnSubscribe. retryWhen resubscribes only the part above it, so a retry does not show
        // the indicator a second time.
        mModel.certificationStatus()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // Runs after completion or error, so the indicator is hidden whether the
                    // request succeeds or fails.
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopInfoPo>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<ShopInfoPo> detailBean) {

                        if (detailBean.code.equals("200")) {
                            mRootView.showCertificationStatus(detailBean.data);
                        } else if(!detailBean.code.equals("401")){
                            ToastUtil.show(R.mipmap.error_expression, detailBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Network failures are detected by class names in t.toString() and get the
                        // no-network string; any other throwable gets the service-failed string.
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

        this.errorHandler = null;

        this.appManager = null;

        this.imageLoader = null;

        this.application = null;
    }
}
