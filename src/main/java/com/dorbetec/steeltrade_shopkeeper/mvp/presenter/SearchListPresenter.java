/*
 * Feeds the search result screen's paged lists: products by keyword, sellers by tab, and
 * purchase-hall entries by request object. Each list has its own backing list, handed with the
 * chosen page to the inherited loadList. Page numbers come from the inherited pageIndex, and a
 * refresh forces page 1. setupAdapter builds a single adapter, once, over either the product or
 * the seller list and gives it to the view. requestProxyProduct sends a separate proxy request
 * and, on success, asks the view to switch to a tab.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseRvObjPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.ProductListContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.PurchaseListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.PurchaseRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.FollowProductsAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.FollowSellersAdapter;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.jess.arms.di.scope.FragmentScope;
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

@FragmentScope
public class SearchListPresenter extends BaseRvObjPresenter<ProductListContract.Model, ProductListContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Backing lists for the three kinds of results; the product and seller adapters are built over
     * these same objects, the ones loadList also receives.
     */
    private List<PurchaseListPo> purchaseList = new ArrayList<>();
    private List<ProductInfoPo> productList = new ArrayList<>();
    private List<ShopInfoPo> sellerList = new ArrayList<>();

    @Inject
    public SearchListPresenter(ProductListContract.Model model, ProductListContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * No default request; loading goes through loadSellers, loadProducts or loadPurchaseHall.
     */
    @Override
    public void requestData() {

    }

    public void loadSellers(boolean isRefresh, String tab) {

        // This local pageIndex shadows the inherited field. With the field at 2 the request asks
        // for page 3, while a refresh asks for page 1; the field itself is not changed here.
        int pageIndex = this.pageIndex + 1;
        if (isRefresh) {
            pageIndex = 1;
        }
        loadList(mModel.getSellerDataFromNet(pageIndex, tab), sellerList, pageIndex, errorHandler, mRootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        application = null;
    }


    /**
     * Builds the adapter only on the first call; later calls keep the existing one whatever type
     * they pass. "search_product" selects the product adapter and "search_seller" the seller
     * adapter. Any other type leaves onlyOne at -1, so no adapter is built and setAdapter receives
     * null.
     */
    public void setupAdapter(String type) {
        if (adapter == null) {
            int onlyOne = -1;
            switch (type) {
                case "search_product":
                    onlyOne = 0;
                    break;
                case "search_seller":
                    onlyOne = 1;

                    break;
            }


            switch (onlyOne) {
                case 0:
                    adapter = new FollowProductsAdapter(R.layout.follow_products_list_item, productList, new FollowProductsAdapter.FollowProductsSelectListener() {
                        @Override
                        public void onSelectChanged(boolean isAllSelected) {

                        }
                    });
                    break;
                case 1:
                    adapter = new FollowSellersAdapter(R.layout.search_list_fragment_seller_item, sellerList, new FollowSellersAdapter.FollowSellersSelectListener() {
                        @Override
                        public void onSelectChanged(boolean isAllSelected) {

                        }
                    });
                    break;

            }

            mRootView.setAdapter(adapter);
        }

    }

    /**
     * Same paging rule as loadSellers, with the keyword passed to getDataFromNet.
     */
    public void loadProducts(boolean isRefresh, String keyword) {

        int pageIndex = this.pageIndex + 1;
        if (isRefresh) {
            pageIndex = 1;
        }
        loadList(mModel.getDataFromNet(pageIndex, keyword), productList, pageIndex, errorHandler, mRootView);

    }

    public void loadPurchaseHall(PurchaseRequest purchaseRequest, boolean isRefresh) {

        // Writes the page straight into the caller's PurchaseRequest, so that object carries the
        // page to getPurchaseHall and still holds it after this call.
        purchaseRequest.pageNo = pageIndex + 1;
        if (isRefresh) {
            purchaseRequest.pageNo = 1;
        }
        loadList(mModel.getPurchaseHall(purchaseRequest), purchaseList, purchaseRequest.pageNo, errorHandler, mRootView);
    }

    /**
     * Asks the server to proxy a commodity for a seller without showing a loading indicator;
     * position is only echoed back to showSelectedTab when the code is "200".
     */
    public void requestProxyProduct(int position, String proxySellerId, String commodityId) {
        mModel.proxyProduct(proxySellerId, commodityId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getCode().equals("200")) {
                            mRootView.showSelectedTab(position);
                        } else {
                            ToastUtil.show(baseResponse.message);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // Two toasts follow an error: the fixed failure text first, then the
                        // no-network text for timeouts, unknown hosts and refused connections, or
                        // else the exception's own text.
                        ToastUtil.show("代理失败");
                        if (t.toString().contains("SocketTimeoutException")
                                || t.toString().contains("UnknownHostException")
                                || t.toString().contains("ConnectException")
                        ) {
                            ToastUtil.show(application.getString(R.string.toast_no_network));
                        } else {
                            ToastUtil.show(t.toString());
                        }
                    }
                });
    }
}
