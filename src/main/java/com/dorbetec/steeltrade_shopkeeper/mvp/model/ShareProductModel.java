/*
 * Serves data for a fragment-scoped product list. It fetches sorted product selections, posts a
 * proxy request for one product, and reads both the commonly used products and the shop info. Each
 * call goes through a Retrofit service obtained from the repository manager. proxyProduct is the
 * one method that builds its body by hand; the others send no body or forward the request object.
 * The Gson and Application fields come from field injection and are set to null in onDestroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.SellerProductContract2;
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

/**
 * Fragment scope means one instance is shared within the same fragment component.
 */
@FragmentScope
public class ShareProductModel extends BaseModel implements SellerProductContract2.SellerProductModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShareProductModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 从服务器获取数据
     */
    @Override
    public Observable<BaseListResponse<ProductInfoPo>> getDatas(SellerProductRequest request) {
        // The request is forwarded unchanged to the selection-sort call, so its fields decide what
        // comes back.
        return mRepositoryManager.obtainRetrofitService(NewProductService.class)
                .getSelectionProductSort(request);
    }

    /**
     * 代理产品
     */
    @Override
    public Observable<BaseResponse> proxyProduct(String sellerProductId, String upPrice) {
        // Both values go out as JSON strings, so upPrice keeps the caller's exact text; for
        // example, "12.50" stays the string "12.50" and is not turned into a number.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellerProductId", sellerProductId);
            jsonObject.put("upPrice", upPrice);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        RequestBody requestBody = RequestBody
                .create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(NewProductService.class).proxyProduct(requestBody);
    }

    /**
     * 获取常用产品
     */
    @Override
    public Observable<BaseListResponse<CurrentlyProductPo>> getUsedProduct() {
        return mRepositoryManager.obtainRetrofitService(NewToolService.class)
                .commonlyUsedProduct();
    }

    /**
     * 获取店铺信息
     */
    @Override
    public Observable<BaseResponse<ShopInfoPo>> getShopInfo() {
        return mRepositoryManager.obtainRetrofitService(NewShopService.class)
                .getShopInfo();
    }

    @Override
    public void onDestroy() {
        // The base class is released first, then the injected fields are cleared; nothing should
        // read them after this.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
