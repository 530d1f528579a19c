/*
 * Loads the city list for a province id from three HomeService endpoints, and each endpoint
 * returns a BaseListResponse of CityPo. Every request body comes from one private helper. That
 * helper always sends provinceId and adds type only when the caller gives a value other than -1,
 * so the two one-argument calls never send a type.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.CityContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.HomeService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CityPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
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
 * Cities of one province: all cities (allCity), the cities of proxied products by type (proxyProductCity)
 * and the purchase cities (allCityOfPur).
 */
@ActivityScope
public class ProvinceCityModel extends BaseModel implements CityContract2.CityModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProvinceCityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseListResponse<CityPo>> getDataFromNet(String parentId) {
        // Passing -1 tells body to leave out the type key, so HomeService.city receives only
        // {"provinceId": parentId}.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).city(body(parentId, -1));
    }

    @Override
    public Observable<BaseListResponse<CityPo>> getDataFromNet(String parentId, int type) {
        // type is sent as given. A caller passing -1 here gets the same body as the one-argument
        // overload, but it is still posted to resourceCity.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).resourceCity(body(parentId, type));
    }

    @Override
    public Observable<BaseListResponse<CityPo>> citys(String parentId) {
        // This has the same body shape as getDataFromNet(parentId) but goes to the citys endpoint.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).citys(body(parentId, -1));
    }

    /**
     * The parameter name is provinceId, while the callers pass parentId. For example, ("44", 2)
     * gives {"provinceId":"44","type":2} and ("44", -1) gives {"provinceId":"44"}.
     */
    private RequestBody body(String provinceId, int type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("provinceId", provinceId);
            if (type != -1) {
                jsonObject.put("type", type);
            }
        } catch (JSONException e) {
            // If a put fails, the trace is printed and the partly filled object is still sent.
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }
}
