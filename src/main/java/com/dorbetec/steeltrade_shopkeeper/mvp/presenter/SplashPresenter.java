/*
 * Loads the splash-screen images through a single model request and either hands them to the view
 * or tells the view to move on. The request runs on the io scheduler with up to three retries two
 * seconds apart. Results arrive on the main thread, and the loading indicator is shown on
 * subscribe and hidden after termination.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.BannerContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BannerEntity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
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
public class SplashPresenter extends BasePresenter<BannerContract.Model, BannerContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public SplashPresenter(BannerContract.Model model, BannerContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 闪屏页图片
     */
    public void loadSplashScreen() {
        // showLoading in doOnSubscribe runs on the main thread thanks to the outer subscribeOn,
        // while the request itself runs on io.
        mModel.flashScreen()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<BannerEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<BannerEntity> response) {
                        // Only a "200" code shows banners; response.data is read directly, so a
                        // successful response is expected to carry data.
                        if (response.code.equals("200")) {
                            mRootView.showBanners(response.data.list);
                        } else {
                            mRootView.navigateAfterFlashScreen();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Errors and non-"200" codes both continue navigation, so a failed splash
                        // load does not block the user.
                        mRootView.navigateAfterFlashScreen();
                    }
                });
    }
}
