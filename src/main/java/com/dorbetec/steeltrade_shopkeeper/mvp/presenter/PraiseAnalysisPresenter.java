/*
 * Presenter for a statistics screen that fetches data for a chosen time range, the last seven days
 * and the last thirty days. Each method runs its model call on an IO thread with up to three
 * retries, delivers the result on the main thread and is disposed with the view's lifecycle. None
 * of these chains shows a loading indicator, and only the seven-day load hides one. The range and
 * thirty-day loads report bad codes and failures as toasts, while the seven-day load switches the
 * view into error states.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.StatisticsContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.StatisticsDataBean;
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
public class PraiseAnalysisPresenter extends BasePresenter<StatisticsContract2.Model, StatisticsContract2.View2> {

    /**
     * Given to each ErrorHandleSubscriber so super.onError passes failures to it first.
     */
    @Inject
    RxErrorHandler errorHandler;
    /**
     * Used only to load toast strings in the range and thirty-day error paths.
     */
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public PraiseAnalysisPresenter(StatisticsContract2.Model model, StatisticsContract2.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the injected references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }



    /**
     * startTime and endTime are forwarded to the model unchanged. There is no doOnSubscribe or
     * doAfterTerminate here, so the loading indicator is left as it is.
     */
    public void loadRangeStatistics(long startTime, long endTime) {
        mModel.rangeStatisticsData(startTime, endTime)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StatisticsDataBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<StatisticsDataBean> baseResponse) {
                        // "200" sends the data to showRangeStatistics; "401" shows nothing; any
                        // other code, such as "500", toasts the server message.
                        if (baseResponse.code.equals("200")) {
                            mRootView.showRangeStatistics(baseResponse.data);
                        } else if (!baseResponse.code.equals("401")) {
                            ToastUtil.show(R.mipmap.error_expression, baseResponse.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A ConnectException's toString contains "ConnectException" and gives the
                        // no-network toast; all other errors give the service-failed toast.
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains(
                                "UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }

    /**
     * The loading indicator is handled inside the subscriber: hideLoading runs in both onNext and
     * onError, so it is hidden whether the request succeeds or fails after its retries.
     */
    public void loadSevenDayStatistics() {
        mModel.sevenStatisticsData()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StatisticsDataBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<StatisticsDataBean> baseResponse) {
                        mRootView.hideLoading();
                        // Unlike the other loads, any non-"200" code, "401" included, leads to
                        // showErrorState and no toast.
                        if (baseResponse.code.equals("200")) {
                            mRootView.showSevenStatistics(baseResponse.data);
                        } else{
                            mRootView.showErrorState();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Network-style failures, found by class names in t.toString(), call
                        // showError; every other failure calls showErrorState.
                        super.onError(t);
                        mRootView.hideLoading();
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains(
                                "UnknownHostException") || t.toString().contains("ConnectException")) {
                            mRootView.showError();
                        } else {
                            mRootView.showErrorState();
                        }
                    }
                });
    }

    /**
     * Same flow as loadRangeStatistics but takes no arguments and sends successful data to
     * showThirtyStatistics.
     */
    public void loadThirtyDayStatistics() {
        mModel.thirtyStatisticsData()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StatisticsDataBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<StatisticsDataBean> baseResponse) {
                        if (baseResponse.code.equals("200")) {
                            mRootView.showThirtyStatistics(baseResponse.data);
                        } else if (!baseResponse.code.equals("401")) {
                            ToastUtil.show(R.mipmap.error_expression, baseResponse.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // For example, an UnknownHostException gives the no-network toast, while a
                        // JSON parsing error gives the service-failed toast.
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains(
                                "UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }

}
