/*
 * Backs a fragment-scoped poster screen with two requests through the repository manager: a paged
 * poster list from PosterService and the shop's info from NewShopService. poster builds a JSON
 * body with org.json and posts it as application/json, while getShopInfo sends no parameters. Both
 * return the service's Observable without subscribing, and onDestroy clears the injected Gson and
 * Application after the base teardown.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.PosterShopContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewShopService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.PosterService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CreativePosterBean;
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
public class StorePosterModel extends BaseModel implements PosterShopContract.PosterShopModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StorePosterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseListResponse<CreativePosterBean>> poster(int pageNo) {
        JSONObject JSONObject = new JSONObject();
        try {
            // Only pageNo comes from the caller; type stays 2 and pageSize stays 4, so pageNo 3
            // sends a body holding type 2, pageNo 3 and pageSize 4. A JSONException would only be
            // printed, and the request would still be sent.
            JSONObject.put("type", 2);
            JSONObject.put("pageNo", pageNo);
            JSONObject.put("pageSize",4);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, JSONObject.toString());
        return mRepositoryManager.obtainRetrofitService(PosterService.class).poster(body);
    }

    @Override
    public Observable<BaseResponse<ShopInfoPo>> getShopInfo() {
        // Unlike poster, no request body is built here; the service method is called with no
        // arguments.
        return mRepositoryManager.obtainRetrofitService(NewShopService.class).getShopInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
