/*
 * Fetches a banner list from NewHomeService.getSteelBanners for a fixed location code. flashScreen
 * builds the JSON body and returns the list-response Observable for the caller to subscribe to.
 * The injected Gson and Application are held until onDestroy clears them.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.BannerContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewHomeService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BannerEntity;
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
public class SplashModel extends BaseModel implements BannerContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseListResponse<BannerEntity>> flashScreen() {
        //location 36：启动页的横幅
        JSONObject jsonParams = new JSONObject();
        try {
            // The code is put as an int, so the body reads {"location":36} with a number, not a
            // string. If put throws, the catch only prints and {} is sent.
            jsonParams.put("location", 36);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonParams.toString());
        // Goes through NewHomeService, unlike the shop models here, which use NewShopService.
        return mRepositoryManager.obtainRetrofitService(NewHomeService.class).getSteelBanners(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the superclass teardown, so any later read sees null.
        this.mGson = null;
        this.mApplication = null;
    }
}
