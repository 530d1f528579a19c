/*
 * Loads statistics for a given time range, the last seven days or the last thirty days, and hands
 * each StatisticsDataBean to the matching View2 method. All three loads share one pipeline: the
 * request runs on the io scheduler, is retried up to 3 times 2 seconds apart, is delivered on the
 * main thread and is disposed with the view's lifecycle. They differ in how failures surface. The
 * range and thirty-day loads show toasts. The seven-day load hides the loading indicator and
 * switches the view to an error state.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.StatisticsContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.StatisticsDataBean;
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
public class CustomerAnalysisPresenter extends BasePresenter<StatisticsContract.Model, StatisticsContract.View2> {
    /**
     * Filled by field injection after construction; errorHandler feeds every subscriber, and
     * application supplies the toast strings.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public CustomerAnalysisPresenter(StatisticsContract.Model model, StatisticsContract.View2 rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are released.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 根据时间区间获取统计信息
     */
    public void loadRangeStatistics(long startDate, long endDate) {
        // Both bounds go to the model unchanged; no ordering or range check is made here.
        mModel.rangeStatisticsData(startDate,endDate)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StatisticsDataBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<StatisticsDataBean> response) {
                        // A "200" response is passed to the view even if its data is null. "401"
                        // shows nothing, and any other code toasts the server's message.
                        if (response.code.equals("200")) {
                            mRootView.showRangeStatistics(response.data);
                        } else {
                            if (!response.code.equals("401"))
                                ToastUtil.show(R.mipmap.error_expression, response.message);
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Timeouts, unknown hosts and refused connections, matched by name in the
                        // exception text, give the no-network toast; everything else gives the
                        // service-failure toast.
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }

    /**
     * 获取七天内的统计信息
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
                    public void onNext(BaseResponse<StatisticsDataBean> response) {
                        // Hidden before the code is checked, so the loading indicator clears on
                        // success and on an error code alike.
                        mRootView.hideLoading();
                        if (response.code.equals("200")) {
                            mRootView.showSevenDayStatistics(response.data);
                        } else {
                            // Any code other than "200", "401" included, gives the error state
                            // rather than a toast.
                            mRootView.showErrorState();
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Hidden on failure too, so the indicator clears however the request ends
                        // after its retries.
                        mRootView.hideLoading();
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            // A network-type failure, matched by name in the exception text, calls
                            // showError; any other throwable calls showErrorState.
                            mRootView.showError();
                        } else {
                            mRootView.showErrorState();
                        }
                    }
                });
    }

    /**
     * 获取三十天的统计信息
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
                    public void onNext(BaseResponse<StatisticsDataBean> response) {
                        // Handled like the range load: failures surface as toasts, and the view
                        // gets no loading or error-state calls.
                        if (response.code.equals("200")) {
                            mRootView.showThirtyDayStatistics(response.data);
                        } else {
                            if (!response.code.equals("401"))
                                ToastUtil.show(R.mipmap.error_expression, response.message);
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The same three exception names decide between the no-network and
                        // service-failure toasts.
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }
}
