/*
 * Activity-scoped model for ProductListContract2 with two ways to load ProductInfoPo pages from
 * NewProductService. getDataFromNet forwards the whole ProductsRequest to getProducts.
 * getMyResourceDataFromNet sends only the page number, the Constant page size and a fixed type of
 * "1" as a JSON body to myProductResource. Both return the service's Observable without
 * subscribing.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ProductListContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewProductService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductsRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.Constant;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description:买方沟通产品库
 */
@ActivityScope
public class BuyerCommunicationProductsModel extends BaseModel implements ProductListContract2.ProductListModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BuyerCommunicationProductsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取产品列表数据
     *
     * @param productsRequest
     * @return
     */
    @Override
    public Observable<BaseListResponse<ProductInfoPo>> getDataFromNet(ProductsRequest productsRequest) {
        // No JSON is built here; how the request object is encoded is decided by the
        // NewProductService declaration.
        return this.mRepositoryManager.obtainRetrofitService(NewProductService.class).getProducts(productsRequest);
    }

    @Override
    public Observable<BaseListResponse<ProductInfoPo>> getMyResourceDataFromNet(ProductsRequest productsRequest) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Other fields of productsRequest are ignored. For example, pageNo 1 yields
            // {"pageNo":1,"pageSize":PAGE_SIZE,"type":"1"}, with type sent as a string, not a
            // number.
            jsonObject.put("pageNo", productsRequest.pageNo);
            jsonObject.put("pageSize", Constant.PAGE_SIZE);
            jsonObject.put("type", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The service instance comes from the repository manager inherited from BaseModel.
        return mRepositoryManager.obtainRetrofitService(NewProductService.class).myProductResource(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
