/*
 * Drives a shopping-cart screen: it loads the cart contents, a paged list of recommended products
 * and banners, and it sends delete and "代理" requests, reporting each outcome to the injected view.
 * Every method builds the same RxJava chain. The model request runs on the io scheduler and is
 * retried, results are delivered on the main thread, and the subscription is bound to the view's
 * lifecycle. Shared state links the calls: productList accumulates recommended products across
 * pages, pageNum records the last page merged in, and isDeleting blocks overlapping deletes. A
 * response counts as successful only when its code is "200".
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;
import android.os.Handler;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.ShoppingCartContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BannerEntity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MySelectionProductListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseObj;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.DialogTool;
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

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class ShoppingCartPresenter extends BasePresenter<ShoppingCartContract.Model, ShoppingCartContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Recommended products merged across all pages loaded so far; cleared whenever page 1 is
     * loaded, appended to for later pages.
     */
    private List<ProductInfoPo> productList = new ArrayList<>();

    /**
     * Last recommendation page successfully merged into productList; loadRecommendList requests
     * pageNum + 1 next, so it only advances when a page actually contained items.
     */
    public int pageNum;
    /**
     * True while a delete request is in flight; set in deleteCartItem and cleared in both onNext
     * and onError, so a second tap during a delete is dropped.
     */
    private boolean isDeleting;

    @Inject
    public ShoppingCartPresenter(ShoppingCartContract.Model model, ShoppingCartContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Releases the injected references after the base presenter tears down; callbacks that ran
     * after this point would find these fields null.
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
     * 加载购物车列表的数据
     */
    public void loadShoppingCart() {
        // RetryWithDelay(3,2) resubscribes up to three times, two seconds apart. The inner
        // subscribeOn(io) runs the request off the main thread. The outer subscribeOn(mainThread)
        // makes doOnSubscribe run on the main thread.
        mModel.getShoppingCartList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<MySelectionProductListPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<MySelectionProductListPo> response) {
                        // Any non-"200" code ends here with the empty state and leaves the loading
                        // indicator as it was.
                        if (!response.getCode().equals("200")){
                            mRootView.showEmpty();
                            return;
                        }
                        mRootView.hideLoading();
                        List<MySelectionProductListPo> data;
                        // Normalises a missing or empty list to an empty ArrayList so the checks
                        // below never see null; getData() itself is assumed non-null on a "200"
                        // response.
                        if (Tools.isEmptyList(response.getData().list)) {
                            data = new ArrayList<>();
                        } else {
                            data = response.getData().list;
                        }
                        if (!Tools.isEmptyList(data))
                            mRootView.showCartProducts(data);
                        // Pull-to-refresh is enabled only when the cart came back empty, e.g. 0
                        // items gives true and 3 items gives false.
                        mRootView.setRefreshEnabled(data.isEmpty());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // onError is delivered on the main thread because of observeOn, so this
                        // Handler posts to the main looper; the error or empty state appears one
                        // second later.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Network failures are recognised by the exception's text:
                                // timeouts, unknown hosts and refused connections show the error
                                // state, and anything else is shown as empty.
                                if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                                    mRootView.showError();
                                } else {
                                    mRootView.showEmpty();
                                }
                            }
                        },1000);
                    }
                });
    }

    /**
     * Loads one page of recommendations; isRefresh restarts from page 1, otherwise the page after
     * pageNum is fetched and merged into productList.
     */
    public void loadRecommendList(boolean isRefresh){
        // finalPage is captured separately because the lambda below needs an effectively-final
        // copy of the page actually requested.
        int page = pageNum + 1;
        if (isRefresh) {
            page = 1;
        }
        final int finalPage = page;
        mModel.getRecommendList(page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<ProductInfoPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<ProductInfoPo> response) {
                        if (!response.getCode().equals("200")){
                            mRootView.showRecommendProducts(null);
                        }else{
                            // An empty first page wipes earlier results and tells the view there
                            // is nothing to show.
                            if (finalPage == 1 && (response.getData() == null || Tools.isEmptyList(response.getData().list))) {
                                productList.clear();
                                mRootView.showRecommendProducts(null);
                            } else if (finalPage != 1 && (response.getData() == null || Tools.isEmptyList(response.getData().list))) {
                                mRootView.showLoading();
                                mRootView.hideLoading();
                            } else {
                                // Reaching this branch means the data and its list are non-null
                                // and non-empty, so entity.total can be read safely below.
                                BaseObj<ProductInfoPo> entity = response.getData();
                                List<ProductInfoPo> data;
                                if (entity == null || Tools.isEmptyList(entity.list)) {
                                    data = new ArrayList<>();
                                } else {
                                    data = entity.list;
                                }
                                if (finalPage == 1) {
                                    productList.clear();
                                }
                                // pageNum moves only after a non-empty page is received, keeping
                                // it in step with what productList holds.
                                pageNum = finalPage;
                                productList.addAll(data);
                                // Signals the end of paging when a page holds fewer than 10 items
                                // or all known items are loaded. Example: with total 25, pages of
                                // 10, 10 and 5 leave productList at 25, so page 3 ends it. Page 1
                                // with 10 of 25 only calls showLoading.
                                if (data.size() < 10 || productList.size() >= entity.total) {
                                    mRootView.showLoading();
                                    mRootView.hideLoading();
                                } else {
                                    mRootView.showLoading();
                                }
                                // Always passes the accumulated list rather than just the new
                                // page, so the view receives every loaded recommendation each
                                // time.
                                if (productList.isEmpty()) {
                                    mRootView.showRecommendProducts(null);
                                } else {
                                    mRootView.showRecommendProducts(productList);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // Unlike the cart load, the loading state is shown before the delayed
                        // error or empty state.
                        mRootView.showLoading();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                                    mRootView.showError();
                                } else {
                                    mRootView.showEmpty();
                                }
                            }
                        },1000);
                    }
                });
    }

    public void loadBanner(int type) {
        mModel.getSteelBanner(type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<BannerEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<BannerEntity> response) {
                        if (!response.getCode().equals("200")) {
                            return;
                        }
                        mRootView.hideLoading();
                        List<BannerEntity> data;
                        if (Tools.isEmptyList(response.getData().list)) {
                            data = new ArrayList<>();
                        } else {
                            data = response.getData().list;
                        }
                        mRootView.showBanners(data);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        DLog.log("失败" + t.toString());
                    }
                });
    }

    /**
     * Deletes one cart item. refresh suppresses the loading indicator, and the same flag is passed
     * on to showEditState after a successful delete.
     */
    public void deleteCartItem(String productId, boolean refresh) {
        // Ignores the call while a previous delete has not yet finished.
        if (isDeleting) {
            return;
        }
        isDeleting = true;
        mModel.DelShoppingCart(productId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .doOnSubscribe(disposable -> {
                    // doOnSubscribe runs on the main thread because of the outer subscribeOn, so
                    // the view can be touched here.
                    if (!refresh)
                        mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // Runs after either success or error, pairing with the showLoading issued on
                    // subscribe when refresh is false.
                    if (!refresh)
                        mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Dismisses any wait dialog on every outcome, whether or not this method's
                        // loading indicator was shown.
                        DialogTool.dismissWaitDialog();
                        if (!response.getCode().equals("200")) {
                            ToastUtil.show(response.getMessage());
                        } else {
                            mRootView.showEditState(refresh);
                        }
                        // The guard is released only after the response is handled, so a new
                        // delete cannot start from inside showEditState.
                        isDeleting = false;
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        DialogTool.dismissWaitDialog();
                        // Clearing the flag on failure lets the user retry the delete.
                        isDeleting = false;
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show("删除失败" + t.toString());
                        }
                    }
                });
    }

    /**
     * 代理商品
     */
    public void submitProxyProduct(boolean isChangeCount, int count, String programmeId, String sellerMobile) {
        // isChangeCount picks the view callback on success: onCartCountChanged receives the
        // caller's count unchanged, otherwise showCartItemRemoved receives programmeId.
        mModel.proxyProduct(programmeId, sellerMobile)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode().equals("200")) {
                            if (isChangeCount) {
                                mRootView.onCartCountChanged(count);
                            } else {
                                mRootView.showCartItemRemoved(programmeId);
                            }
                        } else {
                            ToastUtil.show(response.message);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // On failure two toasts are issued in a row: the generic failure text,
                        // then either the no-network string or the exception text.
                        ToastUtil.show("代理失败");
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(t.toString());
                        }
                    }
                });
    }

}
