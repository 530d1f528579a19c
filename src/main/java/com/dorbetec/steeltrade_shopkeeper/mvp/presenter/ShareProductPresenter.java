/*
 * Drives a product-sharing fragment: it loads shop info for a list position, the used products and
 * paged seller products, and proxies a product. requestData creates the list adapter once over
 * productList, and loadProducts hands that same list to the base class's loadList together with
 * the page number. Each network call requests on the IO scheduler with retries, delivers on the
 * main thread and is bound to the view lifecycle. Only loadUsedProducts shows and hides the
 * loading indicator. Error paths give the view null or a toast in place of data.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseRvObjPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.SellerProductContract2;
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
import com.jess.arms.di.scope.FragmentScope;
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

@FragmentScope
public class ShareProductPresenter extends BaseRvObjPresenter<SellerProductContract2.SellerProductModel, SellerProductContract2.SellerProductView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Backing list shared by the adapter made in requestData and the loadList call in
     * loadProducts. It is created once and never reassigned here, so both keep referring to the
     * same object.
     */
    private List<ProductInfoPo> productList = new ArrayList<>();

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    @Inject
    public ShareProductPresenter(SellerProductContract2.SellerProductModel model, SellerProductContract2.SellerProductView rootView) {
        super(model, rootView);
    }

    /**
     * Fetches shop info and returns it together with the caller's position, so the view can tell
     * which item asked. Failures send null with the same position, and no loading indicator is
     * shown for this call.
     */
    public void loadShopInfo(final int position) {
        mModel.getShopInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopInfoPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopInfoPo> response) {
                        // A 401 code gives neither a toast nor a showShopInfo call. Other non-200
                        // codes toast the message and send null.
                        if (response.getCode().equals("200")) {
                            mRootView.showShopInfo(response.getData(), position);
                        } else if (response.code.equals("401")) {
                        } else {
                            ToastUtil.show(R.mipmap.error_expression, response.message);
                            mRootView.showShopInfo(null, position);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        super.onError(throwable);
                        // The view is reset before the toast is chosen. Non-network errors here
                        // toast the raw throwable text instead of a fixed message.
                        mRootView.showShopInfo(null, position);
                        if (throwable.toString().contains("SocketTimeoutException") || throwable.toString().contains("UnknownHostException") || throwable.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(throwable.toString());
                        }
                    }
                });
    }

    /**
     * Creates the adapter only while none exists and hands it to the view, so repeated calls keep
     * one adapter bound to productList.
     */
    @Override
    public void requestData() {
        if (adapter == null) {
            adapter = new CommenProductChildAdapter(R.layout.commen_product_list_item2, productList);
            mRootView.setAdapter(adapter);
        }
    }


    /**
     * Fetches the used products, with the loading indicator shown on subscribe and hidden after
     * success or error.
     */
    public void loadUsedProducts() {
        mModel.getUsedProduct()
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
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<CurrentlyProductPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<CurrentlyProductPo> response) {
                        // Only the code "1" is treated as failure here. Any other code, including
                        // "200", falls through to reading getData().list.
                        if (response.getCode().equals("1")) {
                            ToastUtil.show(response.getMessage());
                            mRootView.showUsedProducts(null);
                            return;
                        }

                        // An empty list is reported as null, the same value used for failures, so
                        // the view has one case for nothing to show.
                        if (!Tools.isEmptyList(response.getData().list)) {
                            mRootView.showUsedProducts(response.getData().list);
                        } else {
                            mRootView.showUsedProducts(null);
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable throwable) {
                        super.onError(throwable);
                        mRootView.showUsedProducts(null);
                        DLog.log("失败" + throwable.toString());
                    }
                });
    }


    /**
     * Requests the page after pageIndex, or page 1 when refreshing. With pageIndex 2, a normal
     * call asks for page 3 and a refresh asks for page 1. The request object passed in is changed
     * in place.
     */
    public void loadProducts(SellerProductRequest request, boolean isRefresh) {
        request.pageNo = pageIndex + 1;
        if (isRefresh) {
            request.pageNo = Integer.valueOf(1);
        }
        // The chosen page number goes to loadList along with productList, the error handler and
        // the view, which receive the paged result.
        loadList(mModel.getDatas(request), productList, request.pageNo, errorHandler, mRootView);
    }

    /**
     * 代理商品
     */
    public void proxyProduct4(final int total, String goodsId, String status) {
        // Sends goodsId and status to the proxy endpoint without a loading indicator. On code
        // "200" the view gets back the caller's total unchanged; otherwise the server message is
        // toasted.
        mModel.proxyProduct(goodsId, status)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode().equals("200")) {
                            mRootView.showProductTotal(total);
                        } else {
                            ToastUtil.show(response.message);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        super.onError(throwable);
                        // An error shows two toasts in turn: first the fixed proxy-failed text,
                        // then either the no-network text or the raw throwable, chosen by the
                        // exception class name in toString().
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
