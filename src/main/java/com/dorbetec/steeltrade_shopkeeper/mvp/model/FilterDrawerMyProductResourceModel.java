/*
 * Sends the same filter-list requests as FilterDrawerModel through NewToolService, adding the
 * caller's int type to every body under the key type. Bodies come from FilterDrawerModel.body, so
 * all values, type included, are JSON strings. A null id drops its own key, while type is always
 * present. Each method gets the service from the repository manager and returns the unsubscribed
 * Observable.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.PagedFilterDrawerContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewToolService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.FilterDrawerListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 筛选抽屉 (my product resources / orders): the filter lists, each request carrying the host's type.
 */
@FragmentScope
public class FilterDrawerMyProductResourceModel extends BaseModel implements PagedFilterDrawerContract.Model {
    /**
     * Injected after construction but not read by any method here.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FilterDrawerMyProductResourceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private NewToolService service() {
        // Looked up anew on each request rather than stored.
        return mRepositoryManager.obtainRetrofitService(NewToolService.class);
    }

    @Override
    public Observable<BaseListResponse<FilterDrawerListPo>> getProduct(int type) {
        // The int is turned into a string first, so type 2 is sent as {"type":"2"}, not as a
        // number.
        return service().getNewProductList(FilterDrawerModel.body("type", String.valueOf(type)));
    }

    @Override
    public Observable<BaseListResponse<FilterDrawerListPo>> getProductFromCate(String category, int type) {
        // For ("5", 2) the body is {"categoryId":"5","type":"2"}; a null category leaves only
        // type.
        return service().getNewProductList(FilterDrawerModel.body("categoryId", category, "type", String.valueOf(type)));
    }

    @Override
    public Observable<BaseListResponse<FilterDrawerListPo>> getCategory(int type) {
        return service().getNewCategoryList(FilterDrawerModel.body("type", String.valueOf(type)));
    }

    @Override
    public Observable<BaseListResponse<FilterDrawerListPo>> getSpecifications(int type) {
        return service().getNewSpecificationsList(FilterDrawerModel.body("type", String.valueOf(type)));
    }

    @Override
    public Observable<BaseListResponse<FilterDrawerListPo>> getFactory(int type) {
        return service().getNewFactoryList(FilterDrawerModel.body("type", String.valueOf(type)));
    }

    @Override
    public Observable<BaseListResponse<FilterDrawerListPo>> getMaterial(int type) {
        return service().getNewMaterialList(FilterDrawerModel.body("type", String.valueOf(type)));
    }

    @Override
    public Observable<BaseListResponse<FilterDrawerListPo>> getMaterialByProduct(String product, String material, int type) {
        // product goes under categoryId and material under productId, the same keys
        // FilterDrawerModel uses, with type appended last.
        return service().getNewMaterialList(FilterDrawerModel.body("categoryId", product, "productId", material, "type", String.valueOf(type)));
    }

    @Override
    public Observable<BaseListResponse<FilterDrawerListPo>> getSpecificationsByProduct(String product, String spec, int type) {
        // The second id is keyed productNameId here and in getFactoryByProduct, unlike the
        // material request.
        return service().getNewSpecificationsList(FilterDrawerModel.body("categoryId", product, "productNameId", spec, "type", String.valueOf(type)));
    }

    @Override
    public Observable<BaseListResponse<FilterDrawerListPo>> getFactoryByProduct(String product, String factoryId, int type) {
        return service().getNewFactoryList(FilterDrawerModel.body("categoryId", product, "productNameId", factoryId, "type", String.valueOf(type)));
    }
}
