/*
 * Network calls for the product resource list: paging the list, cancelling a proxy entry and
 * fetching a default product poster. Each is returned as an Observable from a Retrofit service
 * obtained through the repository manager. Two calls build a JSON body by hand, while the list
 * call passes its request object straight to the service. Gson and Application are field-injected
 * and released in onDestroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ProductResourceContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewProductService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.PosterService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CreativePosterBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MyProductResourcesRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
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

/**
 * Fragment-scoped, unlike the sibling activity-scoped models, so one instance lives per fragment
 * component.
 */
@FragmentScope
public class MyProductResourcesModel extends BaseModel implements ProductResourceContract.ProductResourceModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyProductResourcesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> cancelProxy(String id, String status) {
        JSONObject param = new JSONObject();
        try {
            param.put("id", id);
            param.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), param.toString());
        return mRepositoryManager.obtainRetrofitService(NewProductService.class).cancelProxy(requestBody);
    }

    @Override
    public Observable<BaseListResponse<ProductInfoPo>> getMyResource(MyProductResourcesRequest request) {
        // No JSON is built here; the request object goes to the service unchanged.
        return mRepositoryManager.obtainRetrofitService(NewProductService.class).myProductResource(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<CreativePosterBean>> productDefaultPoster(String managerProductId, String managerUserId) {
        JSONObject param = new JSONObject();
        try {
            param.put("managerProductId", managerProductId);
            param.put("managerUserId", managerUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), param.toString());
        return mRepositoryManager.obtainRetrofitService(PosterService.class).productDefaultPoster(requestBody);
    }
}
