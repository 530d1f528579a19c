/*
 * Fetches one page of provincial capitals for the capital view, using the same IO-scheduled,
 * retried, lifecycle-bound request as the other presenters. Unlike them, it reads the response
 * fields directly and hides the loading indicator itself in both callbacks. It also updates the
 * view on error with no delay. A response code of 401 leaves the view unchanged.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.CapitalContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProvincePo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ProvincialCapitalPresenter extends BasePresenter<CapitalContract.CapitalModel, CapitalContract.CapitalView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ProvincialCapitalPresenter(CapitalContract.CapitalModel model, CapitalContract.CapitalView rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected collaborators after base teardown, so the presenter must not load again
     * afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadProvincialCapitals(int index) {
        // The index is passed to the model unchanged. Retries run up to three times, two seconds
        // apart, before any callback, and showLoading fires once on the main thread.
        mModel.provincialCapital(index).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<ProvincePo>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<ProvincePo> cityPoBaseListResponse) {
                        // hideLoading is called here and again by doAfterTerminate, so the view
                        // receives two hide calls per result.
                        mRootView.hideLoading();
                        if (cityPoBaseListResponse.code.equals("200")) {
                            // No helper guards this check, so data.list must be non-null whenever
                            // the code is "200".
                            if (cityPoBaseListResponse.data.list.isEmpty()) {
                                mRootView.showEmpty();
                            } else {
                                mRootView.showCapitals(cityPoBaseListResponse.data.list);
                            }
                        } else if (!cityPoBaseListResponse.code.equals("401")) {
                            mRootView.showError();
                            ToastUtil.show(R.mipmap.error_expression,
                                    cityPoBaseListResponse.message);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // After RxErrorHandler sees the error, the loader is hidden and showError
                        // is called at once on the main thread, whatever the exception text says.
                        super.onError(t);
                        mRootView.hideLoading();
                        if(t.toString().contains("SocketTimeoutException") ||
                                t.toString().contains("UnknownHostException") ||
                                t.toString().contains("ConnectException")){
                            mRootView.showError();
                        }else{
                            mRootView.showError();
                        }
                    }
                });
    }
}
