/*
 * Backs a spot-mall shop screen: it fetches shop info, banners, used products, the cart count, a
 * paged product list and "代理" submissions, pushing each result to the injected view. Each request
 * runs on the io scheduler with up to three retries two seconds apart, delivers on the main thread
 * and is bound to the view's lifecycle. Paging comes from BaseRvObjPresenter: requestData creates
 * the adapter once over productList, and loadProducts passes the same list and a page number to
 * loadList.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseRvObjPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.ShopProductContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BannerEntity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CurrentlyProductPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SellerProductRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.CommenProductChildAdapter;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SpotMallPresenter extends BaseRvObjPresenter<ShopProductContract.Model, ShopProductContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * The list the adapter created in requestData is built over, and also the list passed to
     * loadList, so both work on the same instance.
     */
    private List<ProductInfoPo> productList = new ArrayList<>();

    @Inject
    public SpotMallPresenter(ShopProductContract.Model model, ShopProductContract.View2 rootView) {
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
     * 获取店铺信息
     */
    public void loadShopInfo(int type) {
        // type is not sent to the server; it is passed straight back to showShopInfo so the view
        // knows which request the result answers.
        mModel.getShopInfo().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopInfoPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopInfoPo> response) {
                        // "200" shows the data, "401" does nothing at all (no toast, no view
                        // update), and any other code toasts the message and shows null.
                        if (response.getCode().equals("200")) {
                            mRootView.showShopInfo(response.getData(), type);
                        } else if (response.code.equals("401")) {
                            // 401 时不做处理
                        } else {
                            ToastUtil.show(R.mipmap.error_expression, response.message);
                            mRootView.showShopInfo(null, type);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // The view receives null first, so it can reset, before the error toast is
                        // shown.
                        mRootView.showShopInfo(null, type);
                        if (t.toString().contains("SocketTimeoutException") || t.toString().contains("UnknownHostException") || t.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(t.toString());
                        }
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
                        // Non-"200" banner responses are dropped silently, leaving any banners
                        // already shown in place.
                        if (!response.getCode().equals("200")) {
                            return;
                        }
                        mRootView.hideLoading();
                        List<BannerEntity> data;
                        // A missing or empty list becomes an empty ArrayList, so showSteelBanners
                        // never receives null.
                        if (Tools.isEmptyList(response.getData().list)) {
                            data = new ArrayList<>();
                        } else {
                            data = response.getData().list;
                        }
                        mRootView.showSteelBanners(data);
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        super.onError(t);
                        DLog.log("失败" + t.toString());
                    }
                });
    }

    @Override
    public void requestData() {
        // Creates the adapter only on the first call, so repeated calls keep the same adapter and
        // the same productList binding.
        if (adapter == null) {
            adapter = new CommenProductChildAdapter(R.layout.commen_product_list_item2, productList);
            mRootView.setAdapter(adapter);
        }
    }

    public void loadUsedProduct() {
        mModel.getUsedProduct()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<CurrentlyProductPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<CurrentlyProductPo> response) {
                        // This endpoint is checked for the code "1" as failure rather than for
                        // "200"; every other code falls through and reads the data list.
                        if(response.getCode().equals("1")){
                            ToastUtil.show(response.getMessage());
                            mRootView.showUsedProducts((List<CurrentlyProductPo>) null);
                            return;
                        }
                        // An empty or missing list is reported as null, the same value used for
                        // failures, so the view has a single "nothing" case.
                        if (!Tools.isEmptyList(response.getData().list))
                            mRootView.showUsedProducts(response.getData().list);
                        else
                            mRootView.showUsedProducts((List<CurrentlyProductPo>) null);

                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        super.onError(t);
                        // Errors also report null, so the view clears its used-product section on
                        // any failure.
                        mRootView.showUsedProducts((List<CurrentlyProductPo>) null);
                        DLog.log("失败" + t.toString());
                    }
                });
    }

    public void loadShoppingCartNum() {
        mModel.shoppingCartNum()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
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
                    public void onNext(BaseResponse<Integer> response) {
                        // The count is shown only for "200"; any other code, and any error below,
                        // shows 0.
                        if (response.getCode().equals("200")) {
                            mRootView.showCartCount(response.getData());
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

    /**
     * 获取商品
     */
    public void loadProducts(SellerProductRequest req, boolean isRefresh) {
        // pageIndex comes from the base presenter; a refresh forces page 1, otherwise the next
        // page is requested, e.g. pageIndex 2 gives pageNo 3.
        req.pageNo = pageIndex + 1;
        if (isRefresh)
            req.pageNo = 1;
        // The page number just written into req is also passed to loadList, so the base class can
        // tell a first page from a later one.
        loadList(mModel.getDatas(req), productList, req.pageNo, errorHandler, mRootView);
    }

    /**
     * 代理商品
     */
    public void submitProxyProduct(int count, String programmeId, String sellerMobile) {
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
                            // On success the view receives the count the caller supplied, not a
                            // value from the server.
                            mRootView.showProductCount(count);
                        } else {
                            ToastUtil.show(response.message);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // Two toasts follow each other on failure: the generic text, then the
                        // no-network string or the exception text.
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
