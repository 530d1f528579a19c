/*
 * Shows products for a buyer communication screen in a list that is filled page by page from the
 * model's getMyResourceDataFromNet call. initAdapter must run before loading so that the adapter
 * and the loader share dataList. loadProducts works out the page and hands the observable, the
 * list and the page to the base loadList.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseRvObjPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.MyResourceContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductsRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.BuyerCommunicationProductsAdapter;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// 将BuyerCommunicationProducts2Presenter交给Dagger管理
@FragmentScope
public class BuyerCommunicationProducts2Presenter extends BaseRvObjPresenter<MyResourceContract.MyResourceModel, MyResourceContract.MyResourceView> {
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
    public BuyerCommunicationProducts2Presenter(MyResourceContract.MyResourceModel model, MyResourceContract.MyResourceView rootView) {
        super(model, rootView);
    }


    /**
     * Builds the adapter only once; a second call, even with another flag, keeps the first adapter
     * and its flag.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Writes the page into the caller's request object: pageIndex, kept by the base presenter,
     * plus one, or 1 on refresh. With pageIndex 2 a normal load asks for page 3 and a refresh asks
     * for page 1.
     */
    public void loadProducts(ProductsRequest productsRequest, boolean isRefresh) {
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

}
