/*
 * Checks and submits personal identity details. submitIdentity validates the name, ID number and
 * three picture values in a fixed order and stops at the first failure with a toast; only when all
 * pass does it send them to the model's saveIdentityInfo. A reply with code "200" calls the view's
 * onIdentitySaved; other replies and errors become toasts.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.IdentityContract;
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
public class IdentityAuthenticationPresenter extends BasePresenter<IdentityContract.Model, IdentityContract.View2> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public IdentityAuthenticationPresenter(IdentityContract.Model model, IdentityContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 个人认证资料提交
     */
    public void submitIdentity(String name, String cardNo, String icFrontPic, String icBackPic, String personPic) {
        // Each check shows its own error toast and returns, so only the first problem is reported;
        // e.g. an empty name with an empty card number reports only the name.
        if (Tools.isEmptyStr(name)) {
            ToastUtil.show(R.mipmap.error_expression, application.getString(R.string.toast_correct_name));
            return;
        }
        // The ID number must be 15 or 18 characters; e.g. an 18-character value passes and a
        // 17-character one is rejected. Only the length is checked here.
        if (Tools.isEmptyStr(cardNo) || (cardNo.length() != 15 && cardNo.length() != 18)) {
            ToastUtil.show(R.mipmap.error_expression, application.getString(R.string.toast_correct_identity));
            return;
        }
        // The picture values are checked front, back, then the hand-held one, each only for
        // emptiness.
        if (Tools.isEmptyStr(icFrontPic)) {
            ToastUtil.show(R.mipmap.error_expression, application.getString(R.string.toast_upload_identity_positive));
            return;
        }
        if (Tools.isEmptyStr(icBackPic)) {
            ToastUtil.show(R.mipmap.error_expression, application.getString(R.string.toast_upload_identity_opposite));
            return;
        }
        if (Tools.isEmptyStr(personPic)) {
            ToastUtil.show(R.mipmap.error_expression, application.getString(R.string.toast_upload_identity_hand));
            return;
        }

        if (Tools.isEmptyStr(icFrontPic) || Tools.isEmptyStr(icBackPic) || Tools.isEmptyStr(personPic)) {
            mRootView.hideLoading();
        } else {
            // The request runs on io and retries up to 3 times, 2 seconds apart. Loading is shown
            // from the main thread and hidden when the stream ends, and the request is disposed
            // with the view's lifecycle.
            mModel.saveIdentityInfo(name, cardNo, icFrontPic, icBackPic, personPic)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .doOnSubscribe(disposable -> mRootView.showLoading()).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            // Code "200" reports success to the view; "401" shows nothing; other
                            // codes toast the server's message.
                            if (baseResponse.code.equals("200")) {
                                mRootView.onIdentitySaved();
                            } else if (!baseResponse.code.equals("401")) {
                                ToastUtil.show(R.mipmap.error_expression, baseResponse.message);
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            // Timeout, unknown host and connection errors, found by name in the
                            // throwable's text, give the no-network toast; any other error gives
                            // the service-failed toast.
                            if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                                ToastUtil.show(application.getString(R.string.toast_no_network));
                            } else {
                                ToastUtil.show(application.getString(R.string.toast_service_failed));
                            }
                        }
                    });
        }
    }

}
