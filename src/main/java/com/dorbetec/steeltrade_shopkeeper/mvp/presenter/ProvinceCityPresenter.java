/*
 * Loads the city list of one province for a city-picker view and reports the result through the
 * view's showCitys, showEmpty and showError callbacks. All three loaders follow one pattern. Each
 * subscribes to a model observable on the IO scheduler, retries it, shows and hides a loading
 * indicator on the main thread, and binds the stream to the view's lifecycle so it is dropped when
 * the view goes away. loadCitiesByProvince first checks a SharedPreferences cache keyed by
 * province id and only goes to the network on a miss. The loaders share only the injected
 * collaborators, which onDestroy clears.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;
import android.os.Handler;

import com.dorbetec.steeltrade_shopkeeper.contract.CityContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CityPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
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

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ProvinceCityPresenter extends BasePresenter<CityContract2.CityModel, CityContract2.CityView> {
    /**
     * Dagger sets this field after the constructor returns, so it is still null inside the
     * constructor. The subscribers below pass it on so failures reach the app-wide error handler.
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
     * Dagger builds the presenter with the model and view bound in this activity scope. The base
     * class keeps them as mModel and mRootView.
     */
    @Inject
    public ProvinceCityPresenter(CityContract2.CityModel model, CityContract2.CityView rootView) {
        super(model, rootView);
    }

    /**
     * After this runs, errorHandler and the other injected fields are null, so no new load should
     * be started on this instance.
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
     * 获取城市
     */
    public void loadCities(String provinceid) {
        // Plain network load with no cache. The error-handler library's retry policy resubscribes
        // up to three times, two seconds apart, before onError fires. Because retryWhen sits
        // upstream of doOnSubscribe, retries do not call showLoading again. The second subscribeOn
        // makes doOnSubscribe run on the main thread, while the first keeps the request on IO.
        // doAfterTerminate hides the loader after completion or error, but not when the lifecycle
        // binding disposes the stream.
        mModel.citys(provinceid).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<CityPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<CityPo> cityPoBaseListResponse) {
                        // Success is judged by the response code string. Any other code shows the
                        // server message as a toast and puts the view in its error state.
                        if (cityPoBaseListResponse.getCode().equals("200")) {
                            // When isEmptyList reports no items, the view gets showEmpty instead
                            // of a list.
                            if (!Tools.isEmptyList(cityPoBaseListResponse.getData().list)) {
                                mRootView.showCitys(cityPoBaseListResponse.getData().list);
                            } else {
                                mRootView.showEmpty();
                            }
                        } else {
                            ToastUtil.show(cityPoBaseListResponse.getMessage());
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // super.onError first hands the throwable to the injected RxErrorHandler.
                        // The view update is then posted one second later on a Handler for the
                        // current thread, which is the main thread because of observeOn. Whatever
                        // the exception text contains, the view ends in showError.
                        super.onError(t);
                        new Handler().postDelayed(() -> {
                            if (t.toString().contains("SocketTimeoutException") ||
                                    t.toString().contains("UnknownHostException") ||
                                    t.toString().contains("ConnectException")){
                                mRootView.showError();
                            }else{
                                mRootView.showError();
                            }
                        }, 1000);
                    }
                });
    }

    /**
     * 先读缓存，没有则从网络获取并缓存
     */
    public void loadCitiesByProvince(final String provinceId) {
        // The cache key is "CITY" followed by the id, so province "12" reads "CITY12". A non-empty
        // hit is shown at once, with no loading indicator and no network call.
        List<CityPo> cityList = (List<CityPo>) SharedPreferencesUtil.getSingleObject("CITY" + provinceId, CityPo.class);
        if (!Tools.isEmptyList(cityList)) {
            mRootView.showCitys(cityList);
        } else {
            // Cache miss or empty cached list: fetch over the network with the same retry, loading
            // and lifecycle handling as loadCities.
            mModel.getDataFromNet(provinceId).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            mRootView.showLoading();
                        }
                    }).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseListResponse<CityPo>>(errorHandler) {
                        @Override
                        public void onNext(BaseListResponse<CityPo> response) {
                            if (response.getCode().equals("200")){
                                // The list is saved before it is checked, so an empty result is
                                // written too. An empty cached list fails the check above, so the
                                // next call for that province goes back to the network.
                                SharedPreferencesUtil.saveSingleObject("CITY" + provinceId, response.getData().list);
                                if (!Tools.isEmptyList(response.getData().list)) {
                                    mRootView.showCitys(response.getData().list);
                                } else {
                                    mRootView.showEmpty();
                                }
                            }else{
                                ToastUtil.show(response.getMessage());
                                mRootView.showError();
                            }
                        }
                        @Override
                        public void onError(@NonNull Throwable t) {
                            // Same delayed error handling as loadCities. Nothing is cached on
                            // failure, so a later call tries the network again.
                            super.onError(t);
                            new Handler().postDelayed(() -> {
                                if (t.toString().contains("SocketTimeoutException") ||
                                        t.toString().contains("UnknownHostException") ||
                                        t.toString().contains("ConnectException")){
                                    mRootView.showError();
                                }else{
                                    mRootView.showError();
                                }
                            }, 1000);
                        }
                    });
        }
    }

    /**
     * Fetches one page of cities through the model's two-argument getDataFromNet, passing the
     * index straight through. Pages are not cached, and an empty page goes to showEmpty just like
     * an empty full list.
     */
    public void loadCitiesPage(String provinceid, int index) {
        mModel.getDataFromNet(provinceid, index).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<CityPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<CityPo> cityPoBaseListResponse) {
                        if (cityPoBaseListResponse.getCode().equals("200")) {
                            if (!Tools.isEmptyList(cityPoBaseListResponse.getData().list)) {
                                mRootView.showCitys(cityPoBaseListResponse.getData().list);
                            } else {
                                mRootView.showEmpty();
                            }
                        } else {
                            ToastUtil.show(cityPoBaseListResponse.getMessage());
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        new Handler().postDelayed(() -> {
                            if (t.toString().contains("SocketTimeoutException") ||
                                    t.toString().contains("UnknownHostException") ||
                                    t.toString().contains("ConnectException")){
                                mRootView.showError();
                            }else{
                                mRootView.showError();
                            }
                        }, 1000);
                    }
                });
    }
}
