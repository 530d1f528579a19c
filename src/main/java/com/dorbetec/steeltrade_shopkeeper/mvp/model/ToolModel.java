/*
 * Builds the network calls behind the shop-info contract. Each method asks the repository manager
 * for the NewShopService Retrofit interface and returns that call's Observable without
 * subscribing, so nothing is sent until a caller subscribes. Only getSteelBanner sends a request
 * body, a JSON object built inside the method. The Gson and Application fields are written after
 * construction and cleared again in onDestroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ShopInfoContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewShopService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BannerEntity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SysInfoPo;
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
public class ToolModel extends BaseModel implements ShopInfoContract2.ShopInfoModel2 {

    /**
     * Written by ToolModel_MembersInjector only after the constructor returns, so it is still null
     * while the constructor runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ToolModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取店铺信息
     */
    @Override
    public Observable<BaseResponse<ShopInfoPo>> getShopInfo() {
        return mRepositoryManager.obtainRetrofitService(NewShopService.class).getShopInfo();
    }

    /**
     * 获取店铺认证状态信息
     */
    @Override
    public Observable<BaseResponse<ShopInfoPo>> certificationStatus() {
        return mRepositoryManager.obtainRetrofitService(NewShopService.class).getShopInfo();
    }

    /**
     * 获取钢圈头部
     */
    @Override
    public Observable<BaseListResponse<BannerEntity>> getSteelBanner(int location) {
        // The location goes out as the only key, so location 3 is sent as {"location":3}.
        JSONObject jsonObject = new JSONObject();
        // put declares the checked JSONException, so the call must be wrapped. With a fixed
        // non-null key and an int value it does not throw here.
        try {
            jsonObject.put("location", location);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // OkHttp adds "; charset=utf-8" when the media type names no charset, and it encodes the
        // JSON string as UTF-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(NewShopService.class).getSteelBanner(requestBody);
    }

    @Override
    public Observable<BaseResponse> getShopStatus() {
        return mRepositoryManager.obtainRetrofitService(NewShopService.class).checkShopStatus();
    }

    /**
     * 获取头部信息
     */
    @Override
    public Observable<BaseResponse<SysInfoPo>> getSysInfo() {
        return mRepositoryManager.obtainRetrofitService(NewShopService.class).getSysTop();
    }

    /**
     * 获取头部信息
     */
    @Override
    public Observable<BaseResponse<ShopInfoPo>> getTopInfo() {
        return mRepositoryManager.obtainRetrofitService(NewShopService.class).getShopReportInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown, so the destroyed model no longer holds the Gson or the
        // Application.
        this.mGson = null;
        this.mApplication = null;
    }

}
