/*
 * Fragment-scoped presenter for a product screen: requestData creates one CommenProductAdapter
 * over productList and gives it to the view, and loadProducts pages product data into that same
 * list through the base class's loadList. The other three methods each run a single model request
 * on the io scheduler, retrying up to three times two seconds apart. They deliver on the main
 * thread, bound to the view's lifecycle, and report the outcome through one view callback plus
 * toasts. productList is the state shared between the adapter and the paging calls.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseRvObjPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.SellerProductContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CurrentlyProductPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SellerProductRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.CommenProductAdapter;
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
public class SelectionMarketSortPresenter extends BaseRvObjPresenter<SellerProductContract.Model, SellerProductContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Passed to loadList on every page request; the adapter built in requestData displays this
     * same list instance.
     */
    private List<ProductInfoPo> productList = new ArrayList<>();

    @Inject
    public SelectionMarketSortPresenter(SellerProductContract.Model model, SellerProductContract.View2 rootView) {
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

    /***
     * 加载店铺信息.
     *
     */
    public void loadShopInfo(int position) {
        // position is not part of the request; it is only echoed back to every showShopProducts
        // call, on success and on failure alike.
        mModel.getShopInfo().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopInfoPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopInfoPo> response) {
                        // Code "200" passes the data through. "401" is ignored here, so the view
                        // gets no callback at all for it. Any other code toasts the server message
                        // and sends null as the failure signal.
                        if (response.getCode().equals("200")) {
                            mRootView.showShopProducts(response.getData(), position);
                        } else if (!response.code.equals("401")) {
                            ToastUtil.show(R.mipmap.error_expression, response.message);
                            //请求失败的话
                            mRootView.showShopProducts(null, position);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // super.onError hands the throwable to the injected RxErrorHandler before
                        // the view is told about the failure.
                        super.onError(throwable);
                        //请求失败的话
                        mRootView.showShopProducts(null, position);
                        // Network failures are recognised by the exception class name appearing in
                        // toString. For example, a java.net.UnknownHostException gives the generic
                        // no-network toast, while anything else shows the raw toString text.
                        if (throwable.toString().contains("SocketTimeoutException") ||
                                throwable.toString().contains("UnknownHostException") ||
                                throwable.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(throwable.toString());
                        }
                    }
                });
    }

    @Override
    public void requestData() {
        // Guarded so repeated calls reuse one adapter; only the first call creates it and passes
        // it to the view.
        if (adapter == null) {
            adapter = new CommenProductAdapter(R.layout.commen_product_list_item2, productList);
            mRootView.setAdapter(adapter);
        }
    }

    public void loadUsedProducts() {
        // The loading indicator is shown on subscribe and hidden after termination, whether the
        // stream completes or errors.
        mModel.getUsedProduct().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<CurrentlyProductPo>>(errorHandler) {
                    @Override
                    public void onNext(BaseListResponse<CurrentlyProductPo> response) {
                        // Here code "1" marks failure, unlike the "200" success code checked by
                        // the other requests. The message is toasted and null sent. Otherwise a
                        // list that Tools.isEmptyList reports empty also yields null, so the view
                        // gets either a non-empty list or null.
                        if (response.getCode().equals("1")) {
                            ToastUtil.show(response.getMessage());
                            mRootView.showUsedProducts((List<CurrentlyProductPo>) null);
                        } else {
                            if(!Tools.isEmptyList(response.getData().list)){
                                mRootView.showUsedProducts(response.getData().list);
                            }else{
                                mRootView.showUsedProducts((List<CurrentlyProductPo>) null);
                            }
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable throwable) {
                        super.onError(throwable);
                        // Errors also send null, and the error text is only logged through DLog
                        // with no toast.
                        mRootView.showUsedProducts((List<CurrentlyProductPo>) null);
                        DLog.log("失败" + throwable.toString());
                    }
                });
    }


    /***
     * 查询商品数据
     */
    public void loadProducts(SellerProductRequest request, boolean isFirst) {
        // The page number is the base class's pageIndex plus one, e.g. pageIndex 2 requests page
        // 3. isFirst overrides this to page 1 to restart the list.
        request.pageNo = pageIndex + 1;
        if (isFirst) {
            request.pageNo = 1;
        }
        // The request object is changed in place, so the caller's request keeps the pageNo that
        // was just asked for.
        loadList(mModel.getDatas(request), productList, request.pageNo, errorHandler, mRootView);
    }

    /***
     * 代理商品
     */
    public void requestProxy(final int count, String id, String isProxy) {
        // count is never sent to the server; it reaches showProductCount only when the reply code
        // is "200", and other codes toast the server message instead.
        mModel.proxyProduct(id, isProxy).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if(response.getCode().equals("200")){
                            mRootView.showProductCount(count);
                        }else{
                            ToastUtil.show(response.message);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        super.onError(throwable);
                        // Every error gives two toasts in a row: this fixed failure text, then
                        // either the no-network string or the raw throwable text.
                        ToastUtil.show("代理失败");
                        if (throwable.toString().contains("SocketTimeoutException") ||
                                throwable.toString().contains("UnknownHostException") ||
                                throwable.toString().contains("ConnectException")) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(throwable.toString());
                        }
                    }
                });
    }
}
