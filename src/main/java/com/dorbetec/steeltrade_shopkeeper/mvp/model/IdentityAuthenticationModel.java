/*
 * Sends identity-verification data to ShopService. saveIdentityInfo packs a user name, an ID-card
 * number and three image URLs into one JSON body and returns the service's Observable. Dagger
 * calls the constructor first and injects the Gson and Application fields afterwards. onDestroy
 * clears both fields after the base cleanup.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.IdentityContract;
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
public class IdentityAuthenticationModel extends BaseModel implements IdentityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public IdentityAuthenticationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base cleanup, both injected fields are nulled, so they must not be used after
        // onDestroy.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> saveIdentityInfo(String userName, String idCard, String idCardFrontUrl, String idCardBackUrl, String idCardHandUrl) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userName", userName);
            jsonObject.put("idCard", idCard);
            jsonObject.put("idCardFrontUrl", idCardFrontUrl);
            jsonObject.put("idCardBackUrl", idCardBackUrl);
            jsonObject.put("idCardHandUrl", idCardHandUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json"), jsonObject.toString());
        // The body is sent as application/json, and the service's Observable is returned to the
        // caller unchanged.
        return mRepositoryManager.obtainRetrofitService(ShopService.class).saveIdentityInfo(requestBody);
    }
}
