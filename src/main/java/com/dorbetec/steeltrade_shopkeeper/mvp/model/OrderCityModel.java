/*
 * Asks the server for cities under a province, scoped to one activity. orderCity packs the
 * province id and a status into a JSON object and sends it as an application/json body to
 * HomeService's orderCity call. It returns that Observable for the caller to subscribe to.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.CityContract;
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

@ActivityScope
public class OrderCityModel extends BaseModel implements CityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderCityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // The injected references are dropped after the base teardown so the destroyed model no
        // longer holds the Gson or the Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseListResponse<CityPo>> orderCity(String provinceId, int status) {
        JSONObject jsonObject = new JSONObject();
        // If a put fails, the exception is only logged. The request still goes out with whatever
        // fields were added before the failure.
        try {
            jsonObject.put("status",status);
            jsonObject.put("provinceId",provinceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text becomes the raw request body; mGson is not used to build it.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(HomeService.class).orderCity(body);
    }
}
