/*
 * Loads transaction statistics for an activity view: one set for a caller-given time range and two
 * fixed sets that take no arguments. Each set goes to its own view method. Every request runs on
 * the io scheduler with up to three delayed retries, delivers on the main thread and is disposed
 * with the view's lifecycle. The range and thirty-day loads report problems through toasts, while
 * the seven-day load hides the loading indicator itself and switches the view into one of two
 * error states.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.TransactionStatisticsContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.TransactionStatisticsDataBean;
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
public class TransactionAnalysisPresenter extends BasePresenter<TransactionStatisticsContract.TransactionStatisticsModel, TransactionStatisticsContract.TransactionStatisticsView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Model and view are handed to BasePresenter as mModel and mRootView.
     */
    @Inject
    public TransactionAnalysisPresenter(TransactionStatisticsContract.TransactionStatisticsModel model, TransactionStatisticsContract.TransactionStatisticsView view) {
        super(model, view);
    }

    /**
     * After base teardown the injected references are cleared; a callback arriving later would
     * find them null.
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
     * 交易统计DATA数据（时间段）
     */
    public void loadRangeStatistics(long startTime, long endTime) {
        // startTime and endTime pass to the model unchanged; their unit and order are not checked
        // here. Code "200" shows the data, "401" is ignored, and other codes toast the server
        // message with the error icon.
        mModel.transactionRangeStatisticsData(startTime, endTime)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TransactionStatisticsDataBean>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<TransactionStatisticsDataBean> detailBean) {

                        if (detailBean.code.equals("200")) {
                            mRootView.showRangeStatistics(detailBean.data);
                        } else if (!detailBean.code.equals("401")) {
                            ToastUtil.show(R.mipmap.error_expression, detailBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Errors are classified by class names in t.toString(): timeouts,
                        // unresolved hosts and refused connections get the no-network string, and
                        // everything else gets the service-failed string.
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }

    /**
     * 7日交易统计DATA数据
     */
    public void loadSevenDayStatistics() {
        // This chain never calls showLoading. Instead hideLoading is called by hand at the start
        // of both onNext and onError, so the view's indicator is cleared on success and on
        // failure.
        mModel.transactionSevenStatisticsData()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TransactionStatisticsDataBean>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<TransactionStatisticsDataBean> detailBean) {
                        mRootView.hideLoading();
                        // Every non-200 code, "401" included, puts the view in its error state
                        // instead of showing a toast.
                        if (detailBean.code.equals("200")) {
                            mRootView.showSevenDayStatistics(detailBean.data);
                        } else {
                            mRootView.showErrorState();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        // A network failure calls showError and any other throwable calls
                        // showErrorState, so the view can tell connectivity problems from service
                        // failures.
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            mRootView.showError();
                        } else {
                            mRootView.showErrorState();
                        }
                    }
                });
    }

    /**
     * 30日交易统计DATA数据
     */
    public void loadThirtyDayStatistics() {
        // Handled the same way as loadRangeStatistics but with no arguments; the result goes to
        // showThirtyDayStatistics.
        mModel.transactionThirtyStatisticsData()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TransactionStatisticsDataBean>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<TransactionStatisticsDataBean> detailBean) {

                        if (detailBean.code.equals("200")) {
                            mRootView.showThirtyDayStatistics(detailBean.data);
                        } else if (!detailBean.code.equals("401")) {
                            ToastUtil.show(R.mipmap.error_expression, detailBean.message);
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
