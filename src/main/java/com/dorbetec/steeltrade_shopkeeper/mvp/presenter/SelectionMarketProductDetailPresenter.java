/*
 * Drives the product detail screen: each public method starts one request through the injected
 * model, runs it on the io scheduler, delivers the reply on the main thread and hands the result
 * to the View2 view. Success is decided by comparing the response code string with "200". Failures
 * go first to the RxErrorHandler through super.onError and then to a view callback or a toast.
 * Every chain is bound to the view's lifecycle. State shared between calls is the recommendation
 * paging (products and pageIndex, changed only by loadRecommendList) and the two flags that stop
 * follow and unfollow requests from overlapping.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;
import android.os.Handler;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.ProductDetailContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MessageStatusCountBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SteelMarketDetailPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseObj;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SelectionMarketProductDetailActivity;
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
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 描    述：商品详情
 */
@ActivityScope
public class SelectionMarketProductDetailPresenter extends BasePresenter<ProductDetailContract.Model, ProductDetailContract.View2> {

    /**
     * Passed to every ErrorHandleSubscriber below, so each failure is handled there before the
     * method's own onError code runs; cleared in onDestroy.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;
    /**
     * Used only by addToCart, to find the running detail activity that hosts the wait dialog.
     */
    @Inject
    AppManager appManager;
    /**
     * Used only to read toast strings from resources in the onError branches.
     */
    @Inject
    Application application;
    /**
     * Recommended products accumulated across pages; cleared when page 1 is loaded and handed to
     * the view as the same list object each time.
     */
    private List<ProductInfoPo> products = new ArrayList<>();
    /**
     * Last recommendation page that returned items. It starts at 0, so the first non-refresh load
     * asks for page 1.
     */
    public int pageIndex;
    private boolean loadingFlag;
    /**
     * Guards for unfollowProduct and followProduct respectively; each is true only while its own
     * request is running.
     */
    private boolean unfollowPending, followPending;

    /**
     * Dagger builds the presenter with the screen's model and view; the injected fields above are
     * filled in after construction.
     */
    @Inject
    public SelectionMarketProductDetailPresenter(ProductDetailContract.Model model, ProductDetailContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Lets the base class release first, then drops the injected references so the presenter no
     * longer holds them.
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
     * 加载商品详情
     */
    public void loadProductDetail(String id) {
        // The first subscribeOn moves the request to io. The later subscribeOn(mainThread) makes
        // doOnSubscribe call showLoading on the main thread, and observeOn delivers onNext and
        // onError there. retryWhen comes before doOnSubscribe, so a retry resubscribes only the
        // request and showLoading runs once. doAfterTerminate calls hideLoading after the final
        // onComplete or onError, and the other loading methods below use the same layout.
        mModel
                .getProductDetail(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SteelMarketDetailPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<SteelMarketDetailPo> baseResponse) {
                        // Any code other than "200" counts as failure: the server message is
                        // toasted and the view gets null, the same value onError sends, so the
                        // view has one path for a missing detail.
                        if (!baseResponse.getCode().equals("200")) {
                            ToastUtil.show(baseResponse.message);
                            mRootView.showProductDetail(null);
                            return;
                        }
                        mRootView.showProductDetail(baseResponse.getData());
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        super.onError(throwable);
                        mRootView.showProductDetail(null);
                        DLog.log("失败" + throwable.toString());
                    }
                });

    }

    /**
     * 获取消息数量
     */
    public void loadMessageCount() {
        // Three outcomes: "200" passes the counts to the view, "401" is ignored without a toast,
        // and any other code toasts the server message with the error icon.
        mModel
                .messageCount()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MessageStatusCountBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<MessageStatusCountBean> baseResponse) {
                        if (baseResponse.code.equals("200")) {
                            mRootView.showMessageCount(baseResponse.data);
                        } else if(baseResponse.code.equals("401")){
                            //未登录不处理
                        } else {
                            ToastUtil.show(R.mipmap.error_expression, baseResponse.message);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        //处理异常情况
                        if (throwable.toString().contains("SocketTimeoutException") || throwable.toString().contains("UnknownHostException") || throwable.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(application.getString(R.string.toast_service_failed));
                        }
                    }
                });

    }

    /**
     * 获取购物车数量
     */
    public void loadCartNum() {
        // The view always receives a count: the reply's value on "200", and 0 for any other code
        // or a failed request.
        mModel
                .shoppingCartNum()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Integer>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Integer> baseResponse) {
                        if (baseResponse.getCode().equals("200")) {
                            mRootView.showCartCount(baseResponse.getData().intValue());
                        }else{
                            mRootView.showCartCount(0);
                        }

                    }

                    @Override
                    public void onError(@android.support.annotation.NonNull Throwable throwable) {
                        super.onError(throwable);
                        mRootView.showCartCount(0);
                    }
                });

    }

    /**
     * 取消关注商品
     */
    public void unfollowProduct(String id) {
        // While an earlier unfollow is still running, the call returns without sending anything.
        // The flag is set before subscribing and cleared in each onNext branch and in onError.
        if (unfollowPending) {
            return;
        }
        unfollowPending = true;
        mModel
                .delFollow(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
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
                    public void onNext(BaseResponse baseResponse) {
                        // Success is code "200" only; both outcomes go to showFollowResult as true
                        // or false.
                        if (!baseResponse.getCode().equals("200")) {
                            mRootView.showFollowResult(false);
                            unfollowPending = false;
                            return;
                        }
                        mRootView.showFollowResult(true);
                        unfollowPending = false;
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        super.onError(throwable);
                        mRootView.showFollowResult(false);
                        DLog.log("失败" + throwable.toString());
                        unfollowPending = false;
                    }
                });

    }

    /**
     * 关注商品
     */
    public void followProduct(String id) {
        // This is the same guard as in unfollowProduct, but the result is reported through
        // showProxyResult rather than showFollowResult.
        if (followPending) {
            return;
        }
        followPending = true;
        mModel
                .followProduct(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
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
                    public void onNext(BaseResponse baseResponse) {
                        // Each outcome, and onError too, clears followPending so the next follow
                        // call is accepted.
                        if (!baseResponse.getCode().equals("200")) {
                            mRootView.showProxyResult(false);
                            followPending = false;
                            return;
                        }
                        mRootView.showProxyResult(true);
                        followPending = false;
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        super.onError(throwable);
                        mRootView.showProxyResult(false);
                        DLog.log("失败" + throwable.toString());
                        followPending = false;
                    }
                });

    }

    /**
     * 获取顶部信息
     */
    public void loadTopShop(String id) {
        // Runs without loading calls. Only a "200" reply reaches the view; any other code is
        // dropped, and an error goes only to the error handler through super.onError.
        mModel
                .getTop(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopInfoPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopInfoPo> baseResponse) {
                        if (baseResponse.getCode().equals("200")) {
                            mRootView.showShopInfo(baseResponse.data);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });

    }

    /**
     * 获取店铺的状态
     */
    public void loadShopStatus() {
        // No loading calls and no response data read: the view is told true only for code "200",
        // and false for any other code or an error.
        mModel
                .getShopStatus()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getCode().equals("200")) {
                            mRootView.showShopStatus(true);
                        } else {
                            mRootView.showShopStatus(false);
                        }
                    }

                    @Override
                    public void onError(@android.support.annotation.NonNull Throwable throwable) {
                        super.onError(throwable);
                        mRootView.showShopStatus(false);
                        // Network-type failures show the no-network string; other failures show
                        // the throwable's own text.
                        if (throwable.toString().contains("SocketTimeoutException") || throwable.toString().contains("UnknownHostException") || throwable.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(throwable.toString());
                        }
                    }
                });

    }

    /**
     * 加入购物车
     */
    public void addToCart(String productId, String mCodeId) {
        // The wait dialog is shown on the running SelectionMarketProductDetailActivity found
        // through AppManager, alongside the view's showLoading/hideLoading pair. It is dismissed
        // in onNext and in onError.
        DialogTool.showWaitDialog(appManager.findActivity(SelectionMarketProductDetailActivity.class), "", null);
        mModel
                .addShoppingCart(productId, mCodeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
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
                    public void onNext(BaseResponse baseResponse) {
                        // Dismissed before the code is checked, so the dialog closes on both
                        // success and failure replies.
                        DialogTool.dismissWaitDialog();
                        // A non-200 reply shows the server message with the add-failed icon but
                        // does not call showFollowState; an error goes to the error handler only.
                        if (!baseResponse.getCode().equals("200")) {
                            ToastUtil.show(R.mipmap.tanchuang_tianjiashibai, baseResponse.message);
                            return;
                        }
                        mRootView.showFollowState(true);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        super.onError(throwable);
                        DialogTool.dismissWaitDialog();
                        DLog.log("失败" + throwable.toString());
                    }
                });

    }

    /**
     * 获取推荐信息
     */
    public void loadRecommendList(boolean isRefresh) {
        // Page choice: a refresh asks for page 1, otherwise for the page after the last one that
        // returned items; e.g. pageIndex 2 requests page 3.
        int pageCurrent = pageIndex + 1;
        if (isRefresh) {
            pageCurrent = 1;
        }
        // pageCurrent is reassigned above, so the subscriber cannot capture it; page is the
        // effectively final copy the callbacks compare against.
        int page = pageCurrent;
        mModel
                .getRecommendList(page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))// 如果出现错误则重试3次，每次延迟2秒
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<ProductInfoPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<ProductInfoPo> listResponse) {
                        // A non-"200" reply shows no list but leaves products and pageIndex
                        // unchanged.
                        if (!listResponse.getCode().equals("200")) {
                            mRootView.showRecommendList(null);
                            return;
                        }
                        // An empty first page clears the accumulated list and shows nothing.
                        if (page == 1 && (listResponse.getData() == null || Tools.isEmptyList(listResponse.getData().list))) {  // 没有数据
                            products.clear();
                            mRootView.showRecommendList(null);
                            return;
                        } else if (page != 1 && (listResponse.getData() == null || Tools.isEmptyList(listResponse.getData().list))) {
                            // An empty later page gets showLoading followed at once by
                            // hideLoading, the same pair used below for the last page. It returns
                            // before pageIndex changes, so the next non-refresh call asks for the
                            // same page again.
                            mRootView.showLoading();
                            mRootView.hideLoading();
                            return;
                        }
                        BaseObj<ProductInfoPo> baseObj = listResponse.getData();
                        List<ProductInfoPo> currentProduct;
                        if (baseObj == null || Tools.isEmptyList(baseObj.list)) {
                            currentProduct = new ArrayList<>();
                        } else {
                            currentProduct = baseObj.list;
                        }
                        // Page 1 replaces the list and later pages append. pageIndex advances only
                        // here, after a non-empty page.
                        if (page == 1) {
                            products.clear();
                        }
                        pageIndex = page;
                        products.addAll(currentProduct);
                        // The end is reached when a page brings fewer than 10 items or the count
                        // reaches the reported total. E.g. with total 25, page 3 brings 5 items, 5
                        // < 10, so showLoading is followed by hideLoading; a full page with more
                        // left calls showLoading only.
                        if (currentProduct.size() < 10 || products.size() >= baseObj.total) { // no more data
                            mRootView.showLoading();
                            mRootView.hideLoading();
                        } else {
                            mRootView.showLoading();
                        }
                        if (products.isEmpty()) {  // 没有数据
                            mRootView.showRecommendList(null);
                        } else {
                            // The view receives the presenter's own products list, not a copy, so
                            // later appends and clears act on the same object.
                            mRootView.showRecommendList(products);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // After the error handler, showLoading is called at once. The error or
                        // empty state follows 1000 ms later through a Handler created on the main
                        // thread, where observeOn delivers onError: network-type failures choose
                        // showError, others showEmpty.
                        super.onError(throwable);
                        mRootView.showLoading();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (throwable.toString().contains("SocketTimeoutException") || throwable.toString().contains("UnknownHostException") || throwable.toString().contains("ConnectException")) {
                                    mRootView.showError();
                                } else {
                                    mRootView.showEmpty();
                                }

                            }
                        }, 1000);
                    }
                });
    }

    /**
     * 提交 商品代理
     **/
    public void submitProxyProduct(boolean isproxy, int position, String id) {
        // Only id goes to the server, with no loading calls. isproxy and position are handed back
        // unchanged to showAddCartResult on "200", while other codes toast the server message.
        mModel
                .proxyProduct(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getCode().equals("200")) {
                            mRootView.showAddCartResult(isproxy, position);
                        } else {
                            ToastUtil.show(baseResponse.message);
                        }
                    }

                    @Override
                    public void onError(@android.support.annotation.NonNull Throwable throwable) {
                        super.onError(throwable);
                        // A failure shows a fixed failure toast, then a second toast: the
                        // no-network string for network-type failures, otherwise the throwable's
                        // text.
                        ToastUtil.show("代理失败");
                        if (throwable.toString().contains("SocketTimeoutException") || throwable.toString().contains("UnknownHostException") || throwable.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(throwable.toString());
                        }

                    }
                });
    }
}
