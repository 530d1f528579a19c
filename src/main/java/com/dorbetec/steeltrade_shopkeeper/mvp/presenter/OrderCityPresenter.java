/*
 * Loads one level of a region list under a parent code and drives the view's loading, content,
 * empty and error states from the result. loadCities subscribes to the model's request on an IO
 * thread with retries. It shows loading on subscribe, hides it on termination, and ties the stream
 * to the view's lifecycle. A successful response either fills the view or, when empty, enables
 * refresh. Server error codes and network failures map to the empty or error state.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.CityContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CityPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class OrderCityPresenter extends BasePresenter<CityContract.Model, CityContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public OrderCityPresenter(CityContract.Model model, CityContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取城市列表
     *
     * @param parentCode 父级城市code
     * @param level        城市等级
     */
    public void loadCities(String parentCode, int level) {
        // A failed request is resubscribed up to the retry limit before onError runs, so the view
        // states below follow only the final result.
        mModel.orderCity(parentCode, level).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    // This stays on the main thread because of the later subscribeOn(mainThread).
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                }).compose(RxLifecycleUtils
                        .bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<CityPo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseListResponse<CityPo> response) {
                        // Loading is hidden here as soon as a response arrives, and again by
                        // doAfterTerminate when the stream ends.
                        mRootView.hideLoading();
                        if (response.code.equals("200")) {
                            // Only a 200 reads data.list. An empty list enables refresh instead of
                            // calling showCities.
                            if (response.data.list.isEmpty()) {
                                mRootView.setRefreshEnabled(true);
                            } else {
                                mRootView.showCities(response.data.list);
                            }
                        } else if (response.code.equals("401")) {} else {
                            // Any code other than 200 or 401 shows the empty state plus the server
                            // message. A 401 changes nothing beyond the hidden loading.
                            mRootView.showEmpty();
                            ToastUtil.show(R.mipmap.error_expression, response.message);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        // Connection-type failures, recognised by class name in toString, show the
                        // error state. Any other failure shows the empty state. Neither case shows
                        // a toast.
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            mRootView.showError();
                        } else {
                            mRootView.showEmpty();
                        }
                    }
                });
    }


}
