/*
 * Sends the user's feedback text through the model and closes the view when the server accepts it.
 * The request runs on an IO thread with up to three retries, shows loading while pending, and is
 * dropped with the view's lifecycle. Failure codes other than 401, and transport errors, are
 * reported by toast only, and the view stays open.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.FeedbackContract;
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
public class FeedbackPresenter extends BasePresenter<FeedbackContract.Model, FeedbackContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public FeedbackPresenter(FeedbackContract.Model model, FeedbackContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * The injected helpers are released after the base presenter's own teardown.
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
     * content is passed to the model unchanged; no empty or null check happens here.
     */
    public void submitFeedback(String content) {
        mModel.feedback(content)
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
                        // Only the exact code "200" closes the view. Any other code leaves it
                        // open.
                        if (response.code.equals("200")) {
                            // The view is asked to close first, then the success toast is built
                            // from the application's string resource rather than from the view.
                            mRootView.killMyself();
                            ToastUtil.show(R.mipmap.icon_biaoqing_xiao, application.getString(R.string.toast_feedback_success));
                        } else {
                            // A 401 reply produces no toast here. Other failure codes show the
                            // server message with the error icon.
                            if (!response.code.equals("401")) {
                                ToastUtil.show( R.mipmap.error_expression,response.message);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error is classified by text. A string containing
                        // SocketTimeoutException, UnknownHostException or ConnectException shows
                        // the no-network message; any other error shows the service-failed
                        // message.
                        if (e.toString().contains("SocketTimeoutException") || e.toString().contains("UnknownHostException") || e.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }
}
