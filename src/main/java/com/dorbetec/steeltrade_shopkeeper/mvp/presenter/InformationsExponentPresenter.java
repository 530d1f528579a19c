/*
 * Serves a spot market fragment with three requests: a paged spot market list, a spot index and a
 * keyword search, each sending its result to a different view callback. Paging is left to the
 * caller, since loadSpotMarket and searchSpotMarket take the page as an argument and the presenter
 * keeps no counter. All three run the request on the io pool with up to three retries, observe on
 * the main thread and stop with the view's lifecycle. Only loadExponent drives the loading
 * indicator and reports failures through view states; the list and search calls report them by
 * toast.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.SpotMarketContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.InformationsExponentPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SpotMarketBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.jess.arms.di.scope.FragmentScope;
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

/**
 * 现货网址分页数据
 */
@FragmentScope
public class InformationsExponentPresenter extends BasePresenter<SpotMarketContract.Model, SpotMarketContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public InformationsExponentPresenter(SpotMarketContract.Model model, SpotMarketContract.View2 rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once the base teardown has run, the injected references are dropped so the destroyed
        // presenter holds none of them.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 获取现货网址信息
     */
    public void loadSpotMarket(int currentPage, int pageSize) {
        // The caller's currentPage and pageSize are sent unchanged, for example (2, 20) passes
        // page 2 and size 20 straight through. No loading indicator is shown for this request.
        mModel.spotMarket(currentPage, pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SpotMarketBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<SpotMarketBean> response) {
                        // A 200 hands the whole SpotMarketBean to showSpotMarket; a 401 is passed
                        // over and any other code toasts the message with the error icon.
                        if (response.code.equals("200")) {
                            mRootView.showSpotMarket(response.data);
                        } else if (!response.code.equals("401")) {
                            ToastUtil.show(R.mipmap.error_expression, response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Matching on t.toString(), network-type exceptions toast the no-network
                        // string and everything else toasts the service-failed string.
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }

    /**
     * 获取现货指数
     */
    public void loadExponent(){
        // showLoading runs on the main thread at subscription, once even across retries, and
        // hideLoading runs after the result or error has been handled.
        mModel.getExponent()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<InformationsExponentPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<InformationsExponentPo> response) {
                        // This branch reads through getCode and getData rather than the fields. A
                        // 200 with data shows it, and a 200 with null data becomes the empty
                        // state.
                        if (response.getCode().equals("200")) {
                            if (response.getData()!=null){
                                mRootView.showExponent(response.getData());
                            }else {
                                mRootView.showEmpty();
                            }
                        }else {
                            // Any non-200 code, 401 included, toasts the message without the error
                            // icon and still calls showExponent with null, so the view must accept
                            // a null index.
                            ToastUtil.show(response.getMessage());
                            mRootView.showExponent(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // Failures end in view states rather than toasts: network-type exceptions
                        // go to showError and the rest to showErrorState.
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            mRootView.showError();
                        } else {
                            mRootView.showErrorState();
                        }
                    }
                });

    }

    /**
     * 搜索现货行情
     */
    public void searchSpotMarket(String keyword, int currentPage) {
        // The keyword and page go to the model as given, and results reach showSpotMarketItem
        // rather than showSpotMarket; no loading indicator is shown.
        mModel.querySpotMarket(keyword, currentPage)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SpotMarketBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<SpotMarketBean> response) {
                        // Code routing matches loadSpotMarket: "200" is shown, "401" is passed
                        // over, and other codes are toasted.
                        if (response.code.equals("200")) {
                            mRootView.showSpotMarketItem(response.data);
                        } else if (!response.code.equals("401")) {
                            ToastUtil.show(R.mipmap.error_expression, response.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // As in the other requests, the exception text decides between the
                        // no-network toast and the service-failed toast.
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }
}
