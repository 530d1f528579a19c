/*
 * Builds JSON request bodies for the filter drawer's option lists (category, product name,
 * material, specification, factory) and posts them through NewToolService. Each method asks the
 * repository manager for the service and returns its Observable without subscribing. The
 * unfiltered calls send an empty object, and the ByProduct calls add the chosen ids. The static
 * body helper is package-visible, and the sibling models in this package reuse it for their own
 * keys.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.FilterDrawerContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewToolService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.FilterDrawerListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 筛选抽屉: category → product name → material / specification → factory lists.
 */
@FragmentScope
public class FilterDrawerModel extends BaseModel implements FilterDrawerContract.Model {
    /**
     * Field-injected after the constructor returns; no method in this class reads mGson or
     * mApplication.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FilterDrawerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * A JSON body of the given key/value pairs; a null value drops its key.
     */
    static RequestBody body(String... kv) {
        // Pairs are put in argument order, so a repeated key keeps its last value. Every value
        // goes out as a JSON string: body("categoryId", "7") yields {"categoryId":"7"}, and body()
        // yields {}.
        JSONObject jsonObject = new JSONObject();
        try {
            // Steps by two, with kv[i] as the key and kv[i + 1] as its value, so callers must pass
            // an even number of arguments.
            for (int i = 0; i < kv.length; i += 2) {
                jsonObject.put(kv[i], kv[i + 1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }

    private NewToolService service() {
        // Asked of the repository manager on every call rather than held in a field.
        return mRepositoryManager.obtainRetrofitService(NewToolService.class);
    }

    @Override
    public Observable<BaseListResponse<FilterDrawerListPo>> getProduct() {
        // No keys at all, so the product list comes back unfiltered by category.
        return service().getNewProductList(body());
    }

    @Override
    public Observable<BaseListResponse<FilterDrawerListPo>> getProductFromCate(String category) {
        // A null category drops the key, which sends the same {} as getProduct.
        return service().getNewProductList(body("categoryId", category));
    }

    @Override
    public Observable<BaseListResponse<FilterDrawerListPo>> getCategory() {
        return service().getNewCategoryList(body());
    }

    @Override
    public Observable<BaseListResponse<FilterDrawerListPo>> getSpecifications() {
        return service().getNewSpecificationsList(body());
    }

    @Override
    public Observable<BaseListResponse<FilterDrawerListPo>> getFactory() {
        return service().getNewFactoryList(body());
    }

    @Override
    public Observable<BaseListResponse<FilterDrawerListPo>> getMaterial() {
        return service().getNewMaterialList(body());
    }

    /**
     * The drawer passes the category id and the comma-joined product name ids.
     */
    @Override
    public Observable<BaseListResponse<FilterDrawerListPo>> getMaterialByProduct(String product, String material) {
        return service().getNewMaterialList(body("categoryId", product, "productId", material));
    }

    @Override
    public Observable<BaseListResponse<FilterDrawerListPo>> getSpecificationsByProduct(String product, String spec) {
        // Unlike getMaterialByProduct, the second id goes under productNameId; getFactoryByProduct
        // uses the same key.
        return service().getNewSpecificationsList(body("categoryId", product, "productNameId", spec));
    }

    @Override
    public Observable<BaseListResponse<FilterDrawerListPo>> getFactoryByProduct(String product, String factoryId) {
        return service().getNewFactoryList(body("categoryId", product, "productNameId", factoryId));
    }
}
