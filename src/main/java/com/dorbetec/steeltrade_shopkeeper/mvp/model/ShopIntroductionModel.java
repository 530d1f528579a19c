/*
 * Saves a shop's introduction text. It wraps the text as the single field shopIntroduce in an
 * org.json body and posts it to the shop modify endpoint that the logo and main-product updates
 * also use. The BaseResponse Observable is returned unmapped, and the class reads nothing else
 * back. Dagger sets the Gson and Application fields after constructing the model.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ShopIntroductionContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewShopService;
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
public class ShopIntroductionModel extends BaseModel implements ShopIntroductionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShopIntroductionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> modifyShopIntroduction(String content) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("shopIntroduce", content);
        } catch (JSONException e) {
            // If the put fails, the request is still sent with an empty object.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(NewShopService.class)
                .modifyShopInfo(requestBody);
    }
}
