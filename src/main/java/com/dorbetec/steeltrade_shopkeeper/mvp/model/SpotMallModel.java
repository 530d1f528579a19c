/*
 * Backs the contract's model side for one product screen. Every method with a result returns an
 * RxJava Observable from a Retrofit service obtained through the repository manager. Nothing here
 * subscribes, so threading and errors are left to the caller. Methods that take arguments first
 * pack them into a JSON object and send it as an application/json request body; the rest call the
 * service with no arguments. onDestroy releases the two injected fields.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ShopProductContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewHomeService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewProductService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewShopService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewShoppingCartService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewToolService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BannerEntity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CurrentlyProductPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SellerProductRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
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
 * @Describe 现货
 */
@ActivityScope
public class SpotMallModel extends BaseModel implements ShopProductContract.Model {
    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SpotMallModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseListResponse<ProductInfoPo>> getDatas(SellerProductRequest sellerProductRequest) {
        return mRepositoryManager.obtainRetrofitService(NewProductService.class).getSelectionProductSort(sellerProductRequest);
    }

    @Override
    public Observable<BaseResponse<ShopInfoPo>> getShopInfo() {
        return mRepositoryManager.obtainRetrofitService(NewShopService.class).getShopInfo();
    }

    /**
     * Example: location 3 produces the request body {"location":3}.
     */
    @Override
    public Observable<BaseListResponse<BannerEntity>> getSteelBanner(int location) {
        JSONObject jsonObject = new JSONObject();
        // A JSONException here is only printed, so the request still goes out, carrying whatever
        // keys were added before the failure.
        try {
            jsonObject.put("location", location);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(NewHomeService.class).getSteelBanners(body);
    }

    @Override
    public Observable<BaseListResponse<CurrentlyProductPo>> getUsedProduct() {
        return mRepositoryManager.obtainRetrofitService(NewToolService.class).commonlyUsedProduct();
    }

    /**
     * Both values go out as JSON strings, so an upPrice of "12.50" is sent as text, not as a
     * number. A null argument leaves its key out of the body.
     */
    @Override
    public Observable<BaseResponse> proxyProduct(String sellerProductId, String upPrice) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellerProductId", sellerProductId);
            jsonObject.put("upPrice", upPrice);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(NewProductService.class).proxyProduct(body);
    }

    @Override
    public Observable<BaseResponse<Integer>> shoppingCartNum() {
        return mRepositoryManager.obtainRetrofitService(NewShoppingCartService.class).selectProductNumber();
    }

    /**
     * After the base cleanup the injected references are set to null, so any later use of mGson or
     * mApplication on this instance would meet null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
