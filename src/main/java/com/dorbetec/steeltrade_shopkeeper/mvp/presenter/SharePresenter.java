/*
 * Loads the category list and the shopping-cart count for a fragment view. Each call goes through
 * the model with the same RxJava pattern: request on the IO thread, retries, loading indicator on
 * the main thread, and binding to the view lifecycle. A bad response code or a thrown error
 * becomes a fallback for the view, either showCategory(null) or a cart count of 0, instead of a
 * raw failure. An empty category list only re-enables refreshing.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.CategoryCartContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CategoryPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Fragment-scoped, so one presenter serves the fragment's component; the model and view come
 * through the injected constructor.
 */
@FragmentScope
public class SharePresenter extends BasePresenter<CategoryCartContract.Model, CategoryCartContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SharePresenter(CategoryCartContract.Model model, CategoryCartContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Base teardown runs first, then the injected references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Fetches categories. A non-"200" code toasts the server message and passes null to
     * showCategory, and so does any error that survives the retries.
     */
    public void loadCategory() {
        mModel.getCategory()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread, because the second subscribeOn applies to the
                    // operators between it and the first.
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<CategoryPo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseListResponse<CategoryPo> response) {
                        // The code is checked before getData() is touched, so a failed response
                        // never has its list read.
                        if (!response.getCode().equals("200")) {
                            ToastUtil.show(response.getMessage());
                            mRootView.showCategory(null);
                            return;
                        }

                        // When Tools.isEmptyList reports the list empty, showCategory is not
                        // called at all. The view only has refresh re-enabled, so the user can
                        // pull again.
                        if (!Tools.isEmptyList(response.getData().list)) {
                            mRootView.showCategory(response.getData().list);
                        } else {
                            mRootView.setRefreshEnabled(true);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        super.onError(throwable);
                        // The view is reset to its empty state first; the throwable text is then
                        // only logged, not shown.
                        mRootView.showCategory(null);
                        DLog.log("失败" + throwable.toString());
                    }
                });
    }

    /**
     * 获取购物车数量
     */
    public void loadShoppingCartNum() {
        // Any code other than "200" shows 0 rather than leaving an old count on screen. The same
        // happens in onError after the 3 retries, 2 seconds apart, are used up.
        mModel.shoppingCartNum()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // This count request also drives the shared loading indicator, which
                    // doAfterTerminate hides on success or error.
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Integer>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Integer> response) {
                        if (response.getCode().equals("200")) {
                            mRootView.showShoppingCartNum(response.getData());
                        } else {
                            mRootView.showShoppingCartNum(0);
                        }
                    }

                    @Override
                    public void onError(@android.support.annotation.NonNull Throwable throwable) {
                        super.onError(throwable);
                        mRootView.showShoppingCartNum(0);
                    }
                });
    }
}
