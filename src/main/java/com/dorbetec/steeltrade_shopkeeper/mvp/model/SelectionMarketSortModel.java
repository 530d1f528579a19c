/*
 * Builds the requests behind a sorted product list: selection products sorted per a request
 * object, the shop's info, commonly used products, and proxying a seller product with an upPrice.
 * Three of the four calls forward straight to a Retrofit service from the repository manager; only
 * proxyProduct builds a JSON body by hand. The injected Gson and Application are released in
 * onDestroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.SellerProductContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewProductService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewShopService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewToolService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CurrentlyProductPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SellerProductRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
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

@FragmentScope
public class SelectionMarketSortModel extends BaseModel implements SellerProductContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SelectionMarketSortModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseListResponse<ProductInfoPo>> getDatas(SellerProductRequest request) {
        // The SellerProductRequest goes to the service unchanged. How it is serialized depends on
        // how NewProductService declares the parameter, not on a JSONObject built here.
        return mRepositoryManager.obtainRetrofitService(NewProductService.class).getSelectionProductSort(request);
    }

    @Override
    public Observable<BaseResponse<ShopInfoPo>> getShopInfo() {
        return mRepositoryManager.obtainRetrofitService(NewShopService.class).getShopInfo();
    }

    @Override
    public Observable<BaseListResponse<CurrentlyProductPo>> getUsedProduct() {
        return mRepositoryManager.obtainRetrofitService(NewToolService.class).commonlyUsedProduct();
    }

    @Override
    public Observable<BaseResponse> proxyProduct(String spId, String upPrice) {
        // Same body as in SelectionMarketRecommendModel.proxyProduct: spId "7" and upPrice "100"
        // give {"sellerProductId":"7","upPrice":"100"}. A null argument drops its key, and a
        // JSONException is only printed.
        JSONObject object = new JSONObject();
        try {
            object.put("sellerProductId", spId);
            object.put("upPrice", upPrice);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager.obtainRetrofitService(NewProductService.class).proxyProduct(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
