/*
 * Calls HomeService.provincialCapital with a one-field JSON body built from the int argument. It
 * returns the Observable of ProvincePo items unsubscribed, leaving scheduling to the caller. Gson
 * and Application are field-injected after construction and dropped in onDestroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.CapitalContract;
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
public class ProvincialCapitalModel extends BaseModel implements CapitalContract.CapitalModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProvincialCapitalModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseListResponse<ProvincePo>> provincialCapital(int type) {
        // The argument is sent under the key orderStatus, not type: an input of 1 yields
        // {"orderStatus":1}. If put threw, the trace is printed and {} goes out.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderStatus", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // No charset is given in the media type, so OkHttp encodes the JSON text as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(HomeService.class).provincialCapital(body);
    }
}
