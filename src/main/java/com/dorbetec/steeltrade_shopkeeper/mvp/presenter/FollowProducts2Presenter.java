/*
 * Pages through products for a product-info view. requestData binds an adapter to productList
 * once. fetchData asks the model for a page and passes it, together with that same list, to
 * loadList from BaseRvObjPresenter.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.presenter;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseRvObjPresenter;
import com.dorbetec.steeltrade_shopkeeper.contract.ProductInfoContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.FollowProducts2Adapter;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class FollowProducts2Presenter extends BaseRvObjPresenter<ProductInfoContract.ProductInfoModel, ProductInfoContract.ProductInfoView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    private List<ProductInfoPo> productList = new ArrayList<>();

    @Inject
    public FollowProducts2Presenter(ProductInfoContract.ProductInfoModel model, ProductInfoContract.ProductInfoView rootView) {
        super(model, rootView);
    }

    /**
     * pageIndex comes from the base class. With pageIndex at 2, a load-more requests page 3, while
     * a refresh requests page 1 whatever pageIndex holds.
     */
    public void fetchData(boolean isRefresh){
        int pageNum = pageIndex + 1;
        if(isRefresh){
            pageNum = 1;
        }
        loadList(mModel.getDataFromNet(pageNum),productList,pageNum,errorHandler,mRootView);
    }

    @Override
    public void requestData() {
        // The adapter is built only on the first call. Later calls keep the existing adapter,
        // which is tied to the same productList instance that fetchData passes to loadList.
        if(adapter == null){
            adapter = new FollowProducts2Adapter(R.layout.follow_products_list_item2, productList);
            mRootView.setAdapter(adapter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
