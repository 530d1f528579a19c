/*
 * Presents a paged product list for a buyer communication activity with two loaders that differ
 * only in the model call: loadMyProducts uses getMyResourceDataFromNet and loadProducts uses
 * getDataFromNet. Both fill the same dataList that initAdapter gives the adapter, and both read
 * the same pageIndex. Switching between them without a refresh therefore continues the other
 * loader's page numbering.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseRvObjPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.ProductListContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductsRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.BuyerCommunicationProductsAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// 将BuyerCommunicationProductsPresenter交给Dagger管理
@ActivityScope
public class BuyerCommunicationProductsPresenter extends BaseRvObjPresenter<ProductListContract2.ProductListModel, ProductListContract2.ProductListView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    private List<ProductInfoPo> dataList = new ArrayList<>();

    // 构造函数, 调用父类的有参构造函数
    @Inject
    public BuyerCommunicationProductsPresenter(ProductListContract2.ProductListModel model, ProductListContract2.ProductListView rootView) {
        super(model, rootView);
    }

    /**
     * The adapter is created once around dataList; later calls keep the first flag.
     */
    public void initAdapter(String flag) {
        if (adapter == null) {
            adapter = new BuyerCommunicationProductsAdapter(R.layout.buyer_communication_products_activity_item, dataList, flag);
            mRootView.setAdapter(adapter);
        }
    }

    @Override
    public void requestData() {

    }

    /**
     * The page is pageIndex plus one, or 1 on refresh, and is written into the caller's request
     * before the model call is built. With pageIndex 0 a normal load asks for page 1.
     */
    public void loadMyProducts(ProductsRequest productsRequest, boolean isRefresh) {
        productsRequest.pageNo = pageIndex + 1;
        if (isRefresh) {
            productsRequest.pageNo = 1;
        }
        loadList(
                mModel.getMyResourceDataFromNet(productsRequest),
                dataList,
                productsRequest.pageNo,
                errorHandler,
                mRootView);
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
     * Same page rule as loadMyProducts, but the data comes from getDataFromNet.
     */
    public void loadProducts(ProductsRequest productsRequest, boolean isRefresh) {
        productsRequest.pageNo = pageIndex + 1;
        if (isRefresh) {
            productsRequest.pageNo = 1;
        }
        loadList(
                mModel.getDataFromNet(productsRequest),
                dataList,
                productsRequest.pageNo,
                errorHandler,
                mRootView);
    }

}
