/*
 * Loads provinces for a list view, either one page or the whole list, and reports through
 * showProvinces, showEmpty and showError. Both loaders run the model observable on IO with
 * retries. They show a loading indicator on subscribe, hide it after termination and bind the
 * stream to the view's lifecycle. loadProvinces first reads a SharedPreferences cache under one
 * fixed key and only goes to the network on a miss, saving the response for later calls. The
 * recycler-list base class's requestData hook is left empty here.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;
import android.os.Handler;

import com.dorbetec.steeltrade_shopkeeper.base.BaseRvObjPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.ProvinceContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProvincePo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;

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
public class ProvincePresenter extends BaseRvObjPresenter<ProvinceContract.ProvinceModel2, ProvinceContract.ProvinceView> {
    /**
     * Dagger injects these fields after construction, and onDestroy clears them. The subscribers
     * below pass errorHandler to the library's ErrorHandleSubscriber.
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
    public ProvincePresenter(ProvinceContract.ProvinceModel2 model, ProvinceContract.ProvinceView rootView) {
        super(model, rootView);
    }

    /**
     * Once this has run, the injected fields are null, so a new load must not be started on this
     * instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadProvincesPage(int index) {
        // Page fetch with no cache read or write. Retries happen up to three times, two seconds
        // apart, upstream of doOnSubscribe, so showLoading fires once per call. The second
        // subscribeOn only moves that doOnSubscribe onto the main thread.
        mModel.getDataFromNet(index).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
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
                    public void onNext(BaseListResponse<ProvincePo> provinceBaseListResponse) {
                        // Only the string code "200" counts as success. Other codes toast the
                        // server message and show the error state.
                        if (provinceBaseListResponse.getCode().equals("200")) {
                            if (!Tools.isEmptyList(provinceBaseListResponse.getData().list)) {
                                mRootView.showProvinces(provinceBaseListResponse.getData().list);
                            } else {
                                mRootView.showEmpty();
                            }
                        } else {
                            ToastUtil.show(provinceBaseListResponse.getMessage());
                            mRootView.showError();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The error first goes to RxErrorHandler. After a one-second delay, posted
                        // to the main-thread Handler, the view is put into showError whatever the
                        // exception is.
                        super.onError(t);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (t.toString().contains("SocketTimeoutException") ||
                                        t.toString().contains("UnknownHostException") ||
                                        t.toString().contains("ConnectException")){
                                    mRootView.showError();
                                }else{
                                    mRootView.showError();
                                }
                            }
                        }, 1 * 1000);
                    }
                });
    }

    public void loadProvinces() {
        // A single fixed key holds the whole province list, so every caller shares one cached
        // copy. A non-empty hit skips the loading indicator and the network entirely.
        List<ProvincePo> provinceList = (List<ProvincePo>) SharedPreferencesUtil.getSingleObject("PROVINCE", ProvincePo.class);
        if (!Tools.isEmptyList(provinceList)) {
            mRootView.showProvinces(provinceList);
        } else {
            // Cache miss or empty cached list: full-list network fetch with the same retry and
            // lifecycle handling as the paged load.
            mModel.getDataFromNet().subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            mRootView.showLoading();
                        }
                    }).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseListResponse<ProvincePo>>(errorHandler) {
                @Override
                public void onNext(BaseListResponse<ProvincePo> response) {
                    if (response.getCode().equals("200")) {
                        // Saved even when empty. An empty cached list fails the check above, so
                        // the next call fetches again.
                        SharedPreferencesUtil.saveSingleObject("PROVINCE", response.getData().list);
                        if (!Tools.isEmptyList(response.getData().list)) {
                            mRootView.showProvinces(response.getData().list);
                        } else {
                            mRootView.showEmpty();
                        }
                    } else {
                        ToastUtil.show(response.getMessage());
                        mRootView.showError();
                    }
                }

                @Override
                public void onError(@NonNull Throwable t) {
                    // Failures leave the cache untouched and show the error state one second
                    // later.
                    super.onError(t);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (t.toString().contains("SocketTimeoutException") ||
                                    t.toString().contains("UnknownHostException") ||
                                    t.toString().contains("ConnectException")){
                                mRootView.showError();
                            }else{
                                mRootView.showError();
                            }
                        }
                    }, 1 * 1000);
                }
            });
        }
    }

    /**
     * Overrides the base hook with an empty body; data arrives only through loadProvinces and
     * loadProvincesPage.
     */
    @Override
    public void requestData() {

    }
}
