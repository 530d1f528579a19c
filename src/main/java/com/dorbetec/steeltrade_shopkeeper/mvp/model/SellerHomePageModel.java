/*
 * Builds the network calls behind a seller's shop page: listing products, following and
 * unfollowing a shop, loading shop details, and proxying either a seller's whole catalogue or a
 * single product. Each method gets a Retrofit service from the repository manager inherited from
 * BaseModel and returns that service's Observable for the caller to subscribe to. Five of the
 * seven methods wrap their arguments in a small org.json object sent as an application/json body.
 * getDatas passes its request object straight through, and getShopInfo sends nothing. Gson and
 * Application are filled in after construction and cleared in onDestroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ShopContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewProductService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewShopService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SellerProductRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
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

@ActivityScope
public class SellerHomePageModel extends BaseModel implements ShopContract.Model {
    /**
     * Set by member injection only after the constructor returns, so it is still null inside the
     * constructor. onDestroy sets it back to null.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SellerHomePageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseListResponse<ProductInfoPo>> getDatas(SellerProductRequest request) {
        return mRepositoryManager.obtainRetrofitService(NewProductService.class).getSelectionProductSort(request);
    }

    /**
     * @Description: 关注
     */
    @Override
    public Observable<BaseResponse<ShopInfoPo>> followShop(String shopId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // org.json put with a string value does not throw. A shopId of "12" gives the body
            // {"shopId":"12"}, while a null shopId removes the key and leaves {}.
            jsonObject.put("shopId", shopId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        DLog.log("关注商品详情：" + jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(NewShopService.class).followShop(body);
    }

    /**
     * @Description: 取消关注
     */
    @Override
    public Observable<BaseResponse<ShopInfoPo>> delFollow(String shopId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The unfollow body uses the key ids rather than shopId, so shop "7" is posted as
            // {"ids":"7"} to cancelFollowShop.
            jsonObject.put("ids", shopId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        DLog.log("关注商品详情：" + jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(NewShopService.class).cancelFollowShop(body);
    }

    /**
     * @Description: 卖家店铺信息
     */
    @Override
    public Observable<BaseResponse<ShopInfoPo>> getTop(String shopId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Builds the same body as followShop, but posts it to sellerShopInfo to load that
            // shop's details instead of following it.
            jsonObject.put("shopId", shopId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(NewShopService.class).sellerShopInfo(body);
    }

    @Override
    public Observable<BaseResponse<ShopInfoPo>> getShopInfo() {
        // Takes no shop id and sends no body; the service call has no arguments.
        return mRepositoryManager.obtainRetrofitService(NewShopService.class).getShopInfo();
    }

    /**
     * @Description: 代理卖家全部商品，upPrice 为空时不提交
     */
    @Override
    public Observable<BaseResponse> proxyAllShop(String sellerShopId, String upPrice) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellerShopId", sellerShopId);
            // upPrice is added only when Tools.isEmptyStr does not treat it as empty. With
            // sellerShopId "3" and upPrice "", the body is {"sellerShopId":"3"}; with upPrice "5",
            // it is {"sellerShopId":"3","upPrice":"5"}.
            if (!Tools.isEmptyStr(upPrice)) {
                jsonObject.put("upPrice", upPrice);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(NewProductService.class).proxyAllShop(body);
    }

    /**
     * @Description: 代理单个商品
     */
    @Override
    public Observable<BaseResponse> proxyProduct(String sellerProductId, String upPrice) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellerProductId", sellerProductId);
            // Unlike proxyAllShop, upPrice is put without a check. An empty string is sent as "",
            // and a null value drops the key under org.json's put.
            jsonObject.put("upPrice", upPrice);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(NewProductService.class).proxyProduct(body);
    }

    @Override
    public void onDestroy() {
        // Runs BaseModel's teardown first, then drops the injected references so this model no
        // longer holds the Application or Gson.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
