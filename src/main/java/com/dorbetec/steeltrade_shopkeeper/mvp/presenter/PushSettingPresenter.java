/*
 * Reads the user's notification switches and saves each change, reporting results through the
 * view. getMessageNotice loads the settings behind a loading dialog and shows them only when the
 * code is "200" and data is present. updateMessageNotice sends one switch change with no dialog
 * and confirms through onNoticeUpdated. It calls onNoticeEmpty both on any other reply and on a
 * request error that remains after the retries.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.MessageNoticeContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MessageNoticeBean;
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
 * 推送设置: reads the user's notification switches and saves each one the user flips; a refused change is undone
 * on screen (onNoticeEmpty).
 */
@ActivityScope
public class PushSettingPresenter extends BasePresenter<MessageNoticeContract.MessageNoticeModel, MessageNoticeContract.MessageNoticeView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public PushSettingPresenter(MessageNoticeContract.MessageNoticeModel model, MessageNoticeContract.MessageNoticeView rootView) {
        super(model, rootView);
    }

    public void getMessageNotice() {
        // Each call subscribes anew, and because showLoading sits below retryWhen, the dialog
        // shows once per call rather than once per attempt.
        mModel.obtainMessageNotice()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MessageNoticeBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<MessageNoticeBean> response) {
                        // A "200" with null data shows nothing; since its code is not "401", it
                        // toasts the server message instead, and a "401" stays silent.
                        if ("200".equals(response.getCode()) && response.getData() != null) {
                            mRootView.showMessageNotice(response.getData());
                        } else if (!"401".equals(response.getCode())) {
                            ToastUtil.show(R.mipmap.error_expression, response.getMessage());
                        }
                    }
                });
    }

    /**
     * @param status 1 on, 0 off
     * @param type   1 all, 2 orders, 3 community, 4 system
     */
    public void updateMessageNotice(int status, int type) {
        // status and type are sent as given, with no range check. There is no dialog and no 401
        // filter, so every code but "200", "401" included, toasts and calls onNoticeEmpty.
        mModel.updateMessageNotice(status, type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if ("200".equals(response.getCode())) {
                            mRootView.onNoticeUpdated();
                        } else {
                            ToastUtil.show(R.mipmap.error_expression, response.getMessage());
                            mRootView.onNoticeEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the error to the RxErrorHandler first. onNoticeEmpty
                        // then runs only after all 3 retries, 2 seconds apart, have failed.
                        super.onError(t);
                        mRootView.onNoticeEmpty();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
