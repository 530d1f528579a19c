/*
 * Fetches message counts for a fragment-scoped view and clears the system-order unread flag. Both
 * methods build the same Rx chain: the model call runs on an IO thread with up to three retries
 * two seconds apart, a loading view is shown on subscribe and hidden after termination, results
 * arrive on the main thread, and the subscription is disposed with the view's lifecycle. A
 * response code of "200" means success; other codes and thrown errors take the separate paths
 * described on each method. onDestroy releases the injected helpers once the view is gone.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.MessageCountContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MessageStatusCountBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.jess.arms.di.scope.FragmentScope;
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

@FragmentScope
public class MsgPresenter extends BasePresenter<MessageCountContract.MessageCountModel, MessageCountContract.MessageCountView> {

    /**
     * Field-injected after construction; errorHandler is passed to every ErrorHandleSubscriber,
     * and application supplies the toast strings.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Model and view come from the fragment's injection graph; BasePresenter keeps them as mModel
     * and mRootView, which both request methods read.
     */
    @Inject
    public MsgPresenter(MessageCountContract.MessageCountModel model, MessageCountContract.MessageCountView rootView) {
        super(model, rootView);
    }

    /**
     * 加载消息数量
     */
    public void loadMessageCount() {
        // The first subscribeOn puts the network source on an IO thread. The later
        // subscribeOn(mainThread) only moves the subscription step, so showLoading runs on the
        // main thread. retryWhen sits above doOnSubscribe, so its resubscriptions do not show the
        // loading view again.
        mModel.messageCount()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MessageStatusCountBean>>(errorHandler) {
                               @Override
                               public void onNext(BaseResponse<MessageStatusCountBean> response) {
                                   // Only code "200" shows the counts. Any other code except "401"
                                   // shows the server message with an error icon, while "401" gets
                                   // no toast here.
                                   if (response.code.equals("200")) {
                                       mRootView.showMessageCount(response.data);
                                   } else {
                                       if (!response.code.equals("401")) {
                                           ToastUtil.show(R.mipmap.error_expression, response.message);
                                       }
                                   }
                               }

                               @Override
                               public void onError(Throwable t) {
                                   // RxErrorHandler sees the error first. The check then matches
                                   // exception class names inside toString(), which begins with
                                   // the class name: a java.net.UnknownHostException gives the
                                   // no-network toast, and anything else gives the service-failed
                                   // toast.
                                   super.onError(t);
                                   if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                                       ToastUtil.show(application.getString(R.string.toast_no_network));
                                   } else {
                                       ToastUtil.show(application.getString(R.string.toast_service_failed));
                                   }
                               }
                           }
                );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base teardown; both request methods read
        // errorHandler, so they depend on being called before this point.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 清空系统订单未读标志
     */
    public void clearUnreadSysOrderMsg() {
        // Reports the result only through showClearState, with no toast: true for code "200", and
        // false for any other code or for an error that remains after the retries.
        mModel.clearSysOrderUnreadMsg()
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
                                   if (response.getCode().equals("200")) {
                                       mRootView.showClearState(true);
                                   } else {
                                       mRootView.showClearState(false);
                                   }
                               }

                               @Override
                               public void onError(Throwable t) {
                                   super.onError(t);
                                   mRootView.showClearState(false);
                               }
                           }
                );
    }
}
