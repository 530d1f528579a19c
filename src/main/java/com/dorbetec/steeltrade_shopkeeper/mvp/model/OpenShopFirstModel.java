/*
 * Sends identity details to ShopService.saveIdentityInfo as a single JSON body and returns the
 * Observable of the BaseResponse. The details are a user name, an ID number and three image URLs.
 * The URLs are taken as given, and no image is uploaded here. Gson and Application are injected as
 * fields and cleared in onDestroy, and the model is activity-scoped.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.OpenShopFirstContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.ShopService;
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

@ActivityScope
public class OpenShopFirstModel extends BaseModel implements OpenShopFirstContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OpenShopFirstModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are released after the base cleanup, and any read afterwards finds null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> openShopFirst(String userName, String idCard, String idCardFrontUrl, String idCardBackUrl, String idCardHandUrl) {
        // All five values go in under fixed key names. Because Android's put removes a key when
        // its value is null, a null argument is omitted from the body rather than sent as null.
        JSONObject body = new JSONObject();
        try {
            body.put("userName", userName);
            body.put("idCard", idCard);
            body.put("idCardFrontUrl", idCardFrontUrl);
            body.put("idCardBackUrl", idCardBackUrl);
            body.put("idCardHandUrl", idCardHandUrl);
        } catch (JSONException e) {
            // A failed put is only printed, and the call still proceeds with a partial body.
            e.printStackTrace();
        }

        // The JSON text is posted as an application/json request body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body.toString());
        return mRepositoryManager.obtainRetrofitService(ShopService.class).saveIdentityInfo(requestBody);

    }
}
