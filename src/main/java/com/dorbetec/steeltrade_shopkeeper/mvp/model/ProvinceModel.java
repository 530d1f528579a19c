/*
 * Fetches ProvincePo lists through HomeService in two ways. With no argument it calls province()
 * with no body. With an int it wraps that value in a JSON body and calls the province(body)
 * overload instead. Both return the Observable without subscribing, so the caller decides
 * threading and when the request runs. Gson and Application arrive by field injection after
 * construction and are cleared in onDestroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ProvinceContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.HomeService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProvincePo;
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
public class ProvinceModel extends BaseModel  implements ProvinceContract.ProvinceModel2 {
    /**
     * Set by field injection after the constructor returns, so it is still null while the
     * constructor runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProvinceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseListResponse<ProvincePo>> getDataFromNet() {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).province();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseListResponse<ProvincePo>> getDataFromNet(int type) {
        // Example: type 2 gives the body {"type":2}. If put ever threw, the trace is printed and
        // an empty {} is sent instead.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // No charset is named in the media type, so OkHttp encodes the string as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(HomeService.class).province(body);
    }
}
