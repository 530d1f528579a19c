/*
 * Checks a new login password locally, sends the old and new passwords through the model and
 * reports the outcome to the view. changePassword stops before any request when the new password
 * is shorter than 8 characters, fails Tools.isLetterDigit or differs from its confirmation. The
 * request shows a loading dialog from subscription until it terminates. The refusals counter lives
 * as long as the presenter and moves the view to its fail path once the server has refused often
 * enough.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.PasswordContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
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
 * Changes the login password: the new one follows the registration rule (at least 8 letters and digits) and
 * must match its confirmation; the third refusal of the old one offers the forgotten-password way instead.
 */
@ActivityScope
public class ModifyPasswordPresenter extends BasePresenter<PasswordContract.PasswordModel, PasswordContract.PasswordView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Counts server replies that were neither "200" nor "401". Nothing shown resets it, not even a
     * successful change.
     */
    private int refusals;

    @Inject
    public ModifyPasswordPresenter(PasswordContract.PasswordModel model, PasswordContract.PasswordView rootView) {
        super(model, rootView);
    }

    public void changePassword(String oldPassword, String newPassword, String confirmPassword) {
        // The checks run in this order and each returns early, so "abc" gets only the rule toast,
        // even if it also differs from its confirmation.
        if (newPassword.length() < 8 || !Tools.isLetterDigit(newPassword)) {
            ToastUtil.show(R.mipmap.error_expression, application.getString(R.string.toast_password_rule_failed));
            return;
        }
        if (!newPassword.equals(confirmPassword)) {
            ToastUtil.show(R.mipmap.error_expression, application.getString(R.string.toast_password_different));
            return;
        }
        mModel.modifyPassword(oldPassword, newPassword)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if ("200".equals(response.getCode())) {
                            ToastUtil.show(R.mipmap.icon_biaoqing_xiao, application.getString(R.string.toast_password_setting_success));
                            mRootView.onPasswordSuccess();
                        } else if ("401".equals(response.getCode())) {
                            // A "401" returns with no toast and does not add to the count.
                            return;
                        } else if (++refusals >= 3) {
                            mRootView.onPasswordFail();
                        } else {
                            ToastUtil.show(R.mipmap.error_expression, response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }
}
