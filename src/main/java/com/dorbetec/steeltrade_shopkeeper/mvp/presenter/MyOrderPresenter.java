/*
 * Loads today's data for an activity-scoped view in one network request, then either shows it or
 * toasts an error. The model call runs on an IO thread with up to three retries two seconds apart,
 * the result arrives on the main thread, and the subscription is disposed with the view's
 * lifecycle. No loading indicator is shown. onDestroy drops the injected helpers, so loadTodayData
 * relies on being called before it.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.TodayDataContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.TodayDataBean;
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
public class MyOrderPresenter extends BasePresenter<TodayDataContract.TodayDataModel, TodayDataContract.TodayDataView> {
    /**
     * Field-injected after construction; errorHandler backs the subscriber, and application
     * resolves the toast strings.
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
     * Model and view come from the activity's injection graph; BasePresenter keeps them as mModel
     * and mRootView.
     */
    @Inject
    public MyOrderPresenter(TodayDataContract.TodayDataModel model, TodayDataContract.TodayDataView rootView) {
        super(model, rootView);
    }

    /**
     * 加载今日数据
     */
    public void loadTodayData() {
        // The first subscribeOn keeps the request on IO, and observeOn brings the result to the
        // main thread for the view.
        mModel.todayData()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TodayDataBean>>(errorHandler) {
                               @Override
                               public void onNext(BaseResponse<TodayDataBean> response) {
                                   // Code "200" shows the data. Other codes toast the server
                                   // message with an error icon, except "401", which is ignored
                                   // here.
                                   if (response.code.equals("200")) {
                                       mRootView.showTodayData(response.data);
                                   } else {
                                       if (!response.code.equals("401")) {
                                           ToastUtil.show(R.mipmap.error_expression, response.message);
                                       }
                                   }
                               }

                               @Override
                               public void onError(Throwable t) {
                                   super.onError(t);
                                   // RxErrorHandler handles the error first. A toString() naming
                                   // SocketTimeoutException, UnknownHostException or
                                   // ConnectException shows the no-network text, and any other
                                   // error shows the service-failed text.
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
        // Releases the injected helpers after the base teardown, since the presenter should not
        // keep holding them once the view is destroyed.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
