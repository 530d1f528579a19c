/*
 * Loads the option lists for the product catalog filter from NewToolService: products, categories,
 * materials, specifications and factories. Each list has one endpoint that is used in two ways:
 * with FilterDrawerModel.body() for the full list, or with category and product-name values to
 * narrow it. Every method returns the Retrofit Observable unsubscribed.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ProductCatalogContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewToolService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CategoryPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.FactoryPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.Material;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SpecificationsPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 产品目录 of the shop list's drawer: category, product name, material, specification and factory lists.
 */
@FragmentScope
public class DrawerFilterModel extends BaseModel implements ProductCatalogContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Dagger builds it with the repository manager, then fills mGson and mApplication.
     */
    @Inject
    public DrawerFilterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Asked for afresh on each call, as in the community models.
     */
    private NewToolService service() {
        return mRepositoryManager.obtainRetrofitService(NewToolService.class);
    }

    @Override
    public Observable<BaseListResponse<ProductPo>> getProduct() {
        // The five unfiltered calls all pass FilterDrawerModel.body() with no arguments.
        return service().getProductList(FilterDrawerModel.body());
    }

    @Override
    public Observable<BaseListResponse<CategoryPo>> getCategory() {
        return service().getCategoryList(FilterDrawerModel.body());
    }

    @Override
    public Observable<BaseListResponse<Material>> getMaterial() {
        // Uses the same endpoint as getMaterialByProduct; only the body differs.
        return service().getMaterialList(FilterDrawerModel.body());
    }

    @Override
    public Observable<BaseListResponse<SpecificationsPo>> getSpecifications() {
        return service().getSpecificationsList(FilterDrawerModel.body());
    }

    @Override
    public Observable<BaseListResponse<FactoryPo>> getFactory() {
        return service().getFactoryList(FilterDrawerModel.body());
    }

    /**
     * The drawer passes the category code and the product name.
     */
    @Override
    public Observable<BaseListResponse<Material>> getMaterialByProduct(String categoryId, String productName) {
        // Keys and values go to FilterDrawerModel.body in order, category id first, then product
        // name.
        return service().getMaterialList(FilterDrawerModel.body("categoryId", categoryId, "productName", productName));
    }

    @Override
    public Observable<BaseListResponse<FactoryPo>> getFactoryByProduct(String categoryId, String productName) {
        // Filtered the same way as materials, on the factory list endpoint.
        return service().getFactoryList(FilterDrawerModel.body("categoryId", categoryId, "productName", productName));
    }

    @Override
    public Observable<BaseListResponse<SpecificationsPo>> getSpecificationsByProduct(String categoryId, String productName) {
        // Sends the same two keys for the specification list.
        return service().getSpecificationsList(FilterDrawerModel.body("categoryId", categoryId, "productName", productName));
    }

    @Override
    public Observable<BaseListResponse<ProductPo>> getProductFromCate(String cateId) {
        // Narrows products by category alone; the parameter cateId is sent under "categoryId".
        return service().getProductList(FilterDrawerModel.body("categoryId", cateId));
    }
}
