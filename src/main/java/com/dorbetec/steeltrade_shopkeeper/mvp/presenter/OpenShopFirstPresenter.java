/*
 * Submits the first step of opening a shop. openShop checks the company name, an identity number
 * and three uploaded images, and sends them to the model only when all checks pass. The first
 * failing check shows a toast with the error icon and returns, so each call shows at most one
 * validation message. While the request runs, the view shows a loading state, and a "200" reply
 * calls onOpenShopSuccess.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.OpenShopFirstContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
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
public class OpenShopFirstPresenter extends BasePresenter<OpenShopFirstContract.Model, OpenShopFirstContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;


    @Inject
    public OpenShopFirstPresenter(OpenShopFirstContract.Model model, OpenShopFirstContract.View2 rootView) {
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

    public void openShop(String companyName, String identityNumber, String firstImg, String secondImg, String thirdImg) {
        if (Tools.isEmptyStr(companyName)) {
            ToastUtil.show(R.mipmap.error_expression, application.getString(R.string.toast_correct_name));
            return;
        }
        // The identity number must be non-empty and exactly 15 or 18 characters long; only its
        // length is checked, so a 17-character value shows the identity toast and stops here.
        if (Tools.isEmptyStr(identityNumber) || (identityNumber.length() != 15 && identityNumber.length() != 18)) {
            ToastUtil.show(R.mipmap.error_expression, application.getString(R.string.toast_correct_identity));
            return;
        }
        // The three images are checked one by one so the toast names the missing one; if both the
        // second and third are empty, only the second is reported.
        if (Tools.isEmptyStr(firstImg)) {
            ToastUtil.show(R.mipmap.error_expression, application.getString(R.string.toast_upload_identity_positive));
            return;
        }
        if (Tools.isEmptyStr(secondImg)) {
            ToastUtil.show(R.mipmap.error_expression, application.getString(R.string.toast_upload_identity_opposite));
            return;
        }
        if (Tools.isEmptyStr(thirdImg)) {
            ToastUtil.show(R.mipmap.error_expression, application.getString(R.string.toast_upload_identity_hand));
            return;
        }

        // Failed requests retry up to three times, two seconds apart. showLoading sits before
        // subscribeOn(mainThread), so it runs on the main thread, and doAfterTerminate hides the
        // loading state after success or error.
        mModel.openShopFirst(companyName, identityNumber, firstImg, secondImg, thirdImg)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse bean) {
                        if (bean.code.equals("200")) {
                            mRootView.onOpenShopSuccess();
                        } else if (!bean.code.equals("401")) {
                            ToastUtil.show(R.mipmap.error_expression, bean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Timeouts, unknown hosts and failed connections, detected by class name
                        // in the error's text, show the no-network string; all other errors show
                        // the generic service-failure string.
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }
}
