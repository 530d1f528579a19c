/*
 * Fetches the main product list for an activity-scoped screen by posting an empty JSON body to
 * ShopService.mainProduct and returning the Retrofit Observable untouched. The injected Gson and
 * Application are held but not read by any method here, and onDestroy clears them.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.MainProductContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.ShopService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MainProductBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

@ActivityScope
public class MainProductModel extends BaseModel implements MainProductContract.MainProductModel2 {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainProductModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseListResponse<MainProductBean>> mainProduct() {
        // No fields are added, so the body sent is always the two characters {}.
        JSONObject jsonObject = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(ShopService.class).mainProduct(body);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling after super.onDestroy drops these references so this model no longer holds the
        // Application or Gson.
        this.mGson = null;
        this.mApplication = null;
    }
}
