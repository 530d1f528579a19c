/*
 * Drives a seller's shop page: it fetches the shop's details and top info, pages its product list
 * into an adapter, and sends follow, unfollow and proxy requests, passing each outcome to
 * ShopContract.View2. Each request chain written here has the same shape: the call runs on the io
 * scheduler with up to three retries two seconds apart, results come back on the main thread, and
 * the subscription is bound to the view's lifecycle. A response counts as success only when its
 * code is "200". The products list is the single object handed both to the adapter built in
 * requestData and to the base class's loadList in loadProducts.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseRvObjPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.ShopContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SellerProductRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.CommenProductChildAdapter;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SellerHomePagePresenter extends BaseRvObjPresenter<ShopContract.Model, ShopContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Backing list for the product adapter; the same reference is also passed to loadList in
     * loadProducts.
     */
    private List<ProductInfoPo> products = new ArrayList();
    /**
     * Set when followShop2 starts a request and cleared in both onNext branches and in onError, so
     * a second call while one is pending is dropped.
     */
    private boolean followInProgress;//防抖
    /**
     * Same guard for unfollowShop, cleared the same way in its callbacks.
     */
    private boolean unfollowInProgress;//防抖
    @Inject
    Application application;

    @Inject
    public SellerHomePagePresenter(ShopContract.Model model, ShopContract.View2 view) {
        super(model, view);
    }


    /**
     * The base teardown runs first, then the injected helpers are set to null, so nothing may use
     * them after this point.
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
     * The adapter is built only on the first call; later calls keep the existing one and do not
     * attach it to the view again.
     */
    @Override
    public void requestData() {
        if (adapter == null) {
            adapter = new CommenProductChildAdapter(R.layout.commen_product_list_item2, products);
            mRootView.setAdapter(adapter);
        }
    }


    /**
     * Fetches the shop's details for the page. On code 200 the data goes to showShopDetail; any
     * other code except 401 toasts the server message and passes null instead.
     */
    public void loadShopInfo() {
        ((ShopContract.Model) mModel)
                .getShopInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopInfoPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopInfoPo> baseBean) {
                        if (baseBean.getCode().equals("200")) {
                            ((ShopContract.View2) mRootView).showShopDetail(baseBean.getData());
                        } else {
                            // A 401 is skipped entirely here, with no toast and no showShopDetail
                            // call.
                            if (!baseBean.code.equals("401")) {
                                ToastUtil.show(R.mipmap.error_expression, baseBean.message);
                                ((ShopContract.View2) mRootView).showShopDetail(null);
                            }

                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // super.onError hands the throwable to the injected RxErrorHandler before
                        // the view is cleared and a toast is shown.
                        super.onError(throwable);
                        ((ShopContract.View2) mRootView).showShopDetail(null);

                        // Classifies by searching the exception's toString, which begins with the
                        // class name: for example "java.net.UnknownHostException: Unable to
                        // resolve host" matches and shows the no-network string, while any other
                        // error's text is toasted as it is.
                        if (throwable.toString().contains("SocketTimeoutException")
                                || throwable.toString().contains("UnknownHostException")
                                || throwable.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(throwable.toString());
                        }
                    }
                });
    }

    /**
     * Chooses the page to request, then hands the request to the base class's loadList together
     * with the shared products list. Example: with pageIndex at 2 and isBottom false, pageNo
     * becomes 3; with isBottom true it is forced to 1 whatever pageIndex holds.
     */
    public void loadProducts(SellerProductRequest request, boolean isBottom) {
        // This writes into the caller's request object, so the caller sees the changed pageNo
        // after this returns.
        request.pageNo = pageIndex + 1;
        if (isBottom) {
            request.pageNo = 1;
        }
        loadList(mModel.getDatas(request), products, request.pageNo, errorHandler, mRootView);
    }

    /**
     * Follows the shop while a loading indicator is shown. setLoadingVisible receives true only
     * for code 200, and false for any other code or an error. hideLoading comes from
     * doAfterTerminate, which runs after onNext or onError but not when the lifecycle binding
     * disposes the stream.
     */
    public void followShop2(String shopId) {
        if (followInProgress) {
            return;
        }
        // Set before subscribing. The second subscribeOn(mainThread) sits below doOnSubscribe, so
        // showLoading runs on the main thread while the request still runs on io, the scheduler
        // nearest the source.
        followInProgress = true;
        ((ShopContract.Model) mModel)
                .followShop(shopId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> ((ShopContract.View2) mRootView).showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> ((ShopContract.View2) mRootView).hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopInfoPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopInfoPo> baseBean) {
                        // Only code 200 passes true. The flag is cleared on both branches so the
                        // next follow can go through.
                        if (baseBean.getCode().equals("200")) {
                            ((ShopContract.View2) mRootView).setLoadingVisible(true);
                            followInProgress = false;
                        } else {
                            ((ShopContract.View2) mRootView).setLoadingVisible(false);
                            followInProgress = false;
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable throwable) {
                        super.onError(throwable);
                        ((ShopContract.View2) mRootView).setLoadingVisible(false);
                        DLog.log("失败" + throwable.toString());

                        // Cleared here too, so a failed follow can be sent again.
                        followInProgress = false;

                    }
                });
    }

    /**
     * Fetches top info for the given shop. showShopInfo gets the data and an empty message on 200,
     * null and the server message for other codes except 401, and null and the throwable's message
     * on error.
     */
    public void loadTopShop(String shopId) {
        ((ShopContract.Model) mModel)
                .getTop(shopId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopInfoPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopInfoPo> baseBean) {
                        if (baseBean.getCode().equals("200")) {
                            ((ShopContract.View2) mRootView).showShopInfo(baseBean.data, "");
                        } else {
                            if (!baseBean.code.equals("401")) {
                                ((ShopContract.View2) mRootView).showShopInfo(null, baseBean.message);

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // getMessage may return null, so showShopInfo can receive a null message
                        // from this path.
                        super.onError(throwable);
                        ((ShopContract.View2) mRootView).showShopInfo(null, throwable.getMessage());

                    }
                });
    }


    /**
     * Mirrors followShop2 but calls delFollow, with the same guard and loading handling. The
     * outcome goes to setRefreshing, which gets true only for code 200.
     */
    public void unfollowShop(String shopId) {
        if (unfollowInProgress) {
            return;
        }
        unfollowInProgress = true;
        ((ShopContract.Model) mModel)
                .delFollow(shopId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> ((ShopContract.View2) mRootView).showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> ((ShopContract.View2) mRootView).hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopInfoPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopInfoPo> baseBean) {
                        if (baseBean.getCode().equals("200")) {
                            ((ShopContract.View2) mRootView).setRefreshing(true);
                            unfollowInProgress = false;
                        } else {
                            ((ShopContract.View2) mRootView).setRefreshing(false);
                            unfollowInProgress = false;
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable throwable) {
                        super.onError(throwable);
                        ((ShopContract.View2) mRootView).setRefreshing(false);

                        DLog.log("失败" + throwable.toString());
                        unfollowInProgress = false;

                    }
                });
    }


    /**
     * Sends a proxy request for one product. followCount is not sent to the server; it is only
     * passed back through showFollowCount when the code is 200.
     */
    public void proxyProduct3(int followCount, String productId, String productType) {
        ((ShopContract.Model) mModel)
                .proxyProduct(productId, productType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseBean) {
                        if (baseBean.getCode().equals("200")) {
                            ((ShopContract.View2) mRootView).showFollowCount(followCount);
                        } else {
                            // Every non-200 code, 401 included, toasts the server message here.
                            ToastUtil.show(baseBean.message);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        super.onError(throwable);
                        // Two toasts follow each other on error: the fixed failure text first,
                        // then the no-network string or the raw error text.
                        ToastUtil.show("代理失败");

                        if (throwable.toString().contains("SocketTimeoutException")
                                || throwable.toString().contains("UnknownHostException")
                                || throwable.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(throwable.toString());

                        }
                    }
                });
    }

    /**
     * Proxies a whole shop by shopId and type in one request. On 200 the view's onRefreshComplete
     * is called; otherwise the toast handling matches proxyProduct3.
     */
    public void proxyAllShops(String shopId, String type) {
        ((ShopContract.Model) mModel)
                .proxyAllShop(shopId, type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseBean) {
                        if (baseBean.getCode().equals("200")) {
                            ((ShopContract.View2) mRootView).onRefreshComplete();
                        } else {
                            ToastUtil.show(baseBean.message);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        super.onError(throwable);
                        ToastUtil.show("代理失败");

                        if (throwable.toString().contains("SocketTimeoutException")
                                || throwable.toString().contains("UnknownHostException")
                                || throwable.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(throwable.toString());

                        }
                    }
                });
    }
}
