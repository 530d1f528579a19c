/*
 * Loads the shop data and the cart count for a market screen through ShopCartContract.Model,
 * delivering both to View2 on the main thread under the view's lifecycle. Both requests retry up
 * to three times, two seconds apart. loadShopInfo reports failures as null data and echoes back
 * the caller's mPullUpFresh flag. loadCartCount falls back to 0 for any non-"200" response or
 * error.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.ShopCartContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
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
public class SelectionMarketPresenter extends BasePresenter<ShopCartContract.Model, ShopCartContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public SelectionMarketPresenter(ShopCartContract.Model model, ShopCartContract.View2 rootView) {
        super(model, rootView);
    }


    /**
     * Drops the injected references after the base teardown; loadShopInfo reads application in its
     * error path, so it must not run after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        application = null;
    }


    /**
     * No loading indicator here; mPullUpFresh goes unchanged into every showShopInfoStatus call,
     * so the view can tell which kind of load has finished.
     */
    public void loadShopInfo(boolean mPullUpFresh) {
        mModel.getShopInfo().subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<ShopInfoPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopInfoPo> baseRespose) {
                        if (baseRespose.getCode().equals("200")) {
                            mRootView.showShopInfoStatus(baseRespose.getData(), mPullUpFresh);
                        } else if (baseRespose.code.equals("401")) {
                        } else {
                            // Besides the toast, the view still receives a status with null data;
                            // a "401" skips both.
                            ToastUtil.show(R.mipmap.error_expression, baseRespose.message);
                            mRootView.showShopInfoStatus(null, mPullUpFresh);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // Null data is reported before the toast is chosen; errors that are not
                        // network-type show the exception's own text.
                        mRootView.showShopInfoStatus(null, mPullUpFresh);

                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(t.toString());
                        }
                    }
                });
    }

    public void loadCartCount() {
        // Shows loading on subscribe and hides it on termination, the same thread setup as the
        // other presenters.
        mModel.shoppingCartNum().subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).doOnSubscribe(disposable -> mRootView.showLoading()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())

                .doAfterTerminate(() -> mRootView.hideLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<Integer>>(errorHandler) {
            @Override
            public void onNext(BaseResponse<Integer> baseRespose) {
                // Any code other than "200", "401" included, shows 0, and the error path below
                // does the same.
                if (baseRespose.getCode().equals("200")) {
                    mRootView.showCartCount(baseRespose.getData());

                } else {
                    mRootView.showCartCount(0);
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                mRootView.showCartCount(0);
            }
        });
    }
}
