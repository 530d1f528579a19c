/*
 * Presenter for the seller's main-products screen: it sends a chosen category id to the model and,
 * once the server accepts it, tells the view which category was set. It also fetches the full
 * category list in one unpaged request. Both requests run on the IO thread, retry on failure,
 * deliver results on the main thread and are bound to the view's lifecycle. Result codes are
 * compared as strings: "200" means success and "401" is ignored silently.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.CategoryContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CategoryPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShopMainProductsActivity;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.DialogTool;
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
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Description　:卖家店铺主营
 */
@ActivityScope
public class ShopMainProductsPresenter extends BasePresenter<CategoryContract.Model, CategoryContract.View2> {

    /**
     * Handed to every ErrorHandleSubscriber, whose onError runs the app-wide handling before the
     * local onError body.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    /**
     * Locates the running ShopMainProductsActivity so the wait dialog has a window to attach to.
     */
    @Inject
    AppManager appManager;

    @Inject
    public ShopMainProductsPresenter(CategoryContract.Model model, CategoryContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base class teardown runs first, then the injected references are released once the
        // view is destroyed.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadMainProducts(final String categoryId) {
        // The blocking wait dialog is shown before the request starts and is dismissed in onNext
        // and in onError.
        DialogTool.showWaitDialog(appManager.findActivity(ShopMainProductsActivity.class), "", null);
        // The first subscribeOn fixes the request on the IO scheduler. The later
        // subscribeOn(mainThread) only moves the doOnSubscribe above it, so showLoading touches
        // the view on the main thread. RetryWithDelay(3, 2) resubscribes up to three times, two
        // seconds apart, before an error reaches onError.
        mModel.getMainProduct(categoryId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe((Disposable disposable) -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse result) {
                        DialogTool.dismissWaitDialog();
                        // On success the requested categoryId is echoed back to the view rather
                        // than anything from the response body.
                        if (result.code.equals("200")) {
                            mRootView.showMainProduct(categoryId);
                        } else if (result.code.equals("401")) {
                            return;
                        } else {
                            ToastUtil.show(R.mipmap.error_expression, result.message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        DialogTool.dismissWaitDialog();
                        // Errors are classified by the exception text: a timeout, unknown host or
                        // refused connection gives the no-network toast, and anything else gives
                        // the generic service-failure toast.
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });
    }

    /**
     * 不做分页，一次性全部获取
     */
    public void loadCategories() {
        // No showLoading is issued here, yet hideLoading still runs after success or error.
        mModel.getCategory()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<CategoryPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<CategoryPo> listResponse) {
                        // A non-200 code shows the server message and passes null to
                        // showCategories, the same signal used for a transport error below.
                        if (!listResponse.getCode().equals("200")) {
                            ToastUtil.show(listResponse.getMessage());
                            mRootView.showCategories(null);
                            return;
                        }
                        // The list is inspected only for code 200; a list that Tools.isEmptyList
                        // reports as empty switches the view to its empty state instead of showing
                        // categories.
                        if (Tools.isEmptyList(listResponse.getData().list)) {

                            mRootView.showEmpty();
                        } else {
                            mRootView.showCategories(listResponse.getData().list);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.showCategories(null);
                        DLog.log("失败" + t.toString());
                    }
                });
    }
}
