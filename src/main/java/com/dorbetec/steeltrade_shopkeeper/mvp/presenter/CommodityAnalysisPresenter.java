/*
 * Fetches statistics data for a chosen date range, a seven-day window and a thirty-day window,
 * each through its own model call, and passes the result to the statistics view. All three chains
 * run the request on an IO thread with up to three retries two seconds apart, deliver on the main
 * thread and are bound to the view's lifecycle. They differ in how they handle failure. The range
 * and thirty-day loads toast the server message or a fixed error text. The seven-day load instead
 * drives the view's loading, empty and error states.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.StatisticsContract3;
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
public class CommodityAnalysisPresenter extends BasePresenter<StatisticsContract3.StatisticsModel, StatisticsContract3.StatisticsView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public CommodityAnalysisPresenter(StatisticsContract3.StatisticsModel model, StatisticsContract3.StatisticsView rootView) {
        super(model, rootView);
    }

    /**
     * Base teardown runs first, then the injected references are cleared so the presenter holds
     * nothing from the activity scope.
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
     * startDate and endDate are sent as given, with no order or range check here. A reversed or
     * zero range is left to the model and server. This chain neither shows nor hides the loading
     * indicator.
     */
    public void loadRangeStatistics(long startDate, long endDate) {
        mModel.rangeStatisticsData(startDate, endDate)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StatisticsDataBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<StatisticsDataBean> response) {
                        // Only "200" reaches the view. "401" is swallowed, and any other code
                        // toasts the server's message.
                        if (response.code.equals("200")) {
                            mRootView.showRangeStatistics(response.data);
                        } else if (!response.code.equals("401")) {
                            ToastUtil.show(R.mipmap.error_expression, response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After the shared handler processes the error, it is classified by the
                        // exception name in its text. A timeout, unknown host or failed connection
                        // gives the no-network toast; anything else gives the service-failure
                        // toast.
                        super.onError(t);
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }


    /**
     * Takes no arguments; the seven-day window is left to the model call. It is the only load here
     * that reports through the view's state screens rather than toasts.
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
                        // Loading is hidden before branching, so it is cleared whatever the code.
                        // Every non-"200" code, "401" included, lands on the empty state.
                        mRootView.hideLoading();
                        if (response.code.equals("200")) {
                            mRootView.showSevenDayStatistics(response.data);
                        } else {
                            mRootView.showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Network-type failures show the error state, while any other failure
                        // shows the empty state. hideLoading runs on this path too.
                        super.onError(t);
                        mRootView.hideLoading();
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            mRootView.showError();
                        } else {
                            mRootView.showEmpty();
                        }
                    }
                });
    }


    public void loadThirtyDayStatistics() {
        // Follows the same pattern as the range load. The "200" payload goes to
        // showThirtyDayStatistics, "401" is silent, and other codes toast the message.
        mModel.thirtyStatisticsData()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StatisticsDataBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<StatisticsDataBean> response) {
                        if (response.code.equals("200")) {
                            mRootView.showThirtyDayStatistics(response.data);
                        } else if (!response.code.equals("401")) {
                            ToastUtil.show(R.mipmap.error_expression, response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }


}
