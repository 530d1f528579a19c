/*
 * Builds the network requests behind a recommended product list: paged recommended products, the
 * shop's own info, proxying a seller product with an upPrice, and banners for a location. Each
 * method that takes parameters packs them into a JSONObject and wraps that text as an
 * application/json RequestBody. It passes the body to a Retrofit service obtained from the
 * inherited repository manager and returns that service's Observable to the caller. The injected
 * Gson and Application are dropped in onDestroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.SteelMarketContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewHomeService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewProductService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewShopService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BannerEntity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SteelMarketListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.Constant;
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
 * 钢贸推荐
 */
@FragmentScope
public class SelectionMarketRecommendModel extends BaseModel implements SteelMarketContract.Model {
    /**
     * Filled by field injection after the constructor has run, so both fields are still null
     * inside the constructor; onDestroy sets them back to null.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SelectionMarketRecommendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseListResponse<SteelMarketListPo>> getDatas(int pageNo) {
        // Example: pageNo 2 yields {"pageNo":2,"pageSize":Constant.PAGE_SIZE}. If a put throws,
        // the stack trace is printed and the body is still sent with whichever keys were set.
        JSONObject object = new JSONObject();
        try {
            object.put("pageNo", pageNo);
            object.put("pageSize", Constant.PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager.obtainRetrofitService(NewProductService.class).getSelectionProductRecommend(body);
    }

    @Override
    public Observable<BaseResponse<ShopInfoPo>> getShopInfo() {
        return mRepositoryManager.obtainRetrofitService(NewShopService.class).getShopInfo();
    }

    @Override
    public Observable<BaseResponse> proxyProduct(String spId, String upPrice) {
        // upPrice is put as a string, so a price of "12.5" is sent as the JSON string "12.5", not
        // as a number. A null spId or upPrice leaves that key out of the body, because
        // JSONObject.put removes the key when the value is null.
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
    public Observable<BaseListResponse<BannerEntity>> getSteelBanner(int position) {
        JSONObject object = new JSONObject();
        try {
            object.put("location", position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        return mRepositoryManager.obtainRetrofitService(NewHomeService.class).getSteelBanners(body);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
