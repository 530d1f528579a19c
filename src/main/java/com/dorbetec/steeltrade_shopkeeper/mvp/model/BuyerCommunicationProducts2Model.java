/*
 * Fragment-scoped model for MyResourceContract that fetches one page of ProductInfoPo data. It
 * sends a small hand-built JSON body to NewProductService.myProductResource and returns that
 * service's Observable without subscribing. Gson and Application are injected after construction
 * and cleared again in onDestroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.MyResourceContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewProductService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductsRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.Constant;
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
public class BuyerCommunicationProducts2Model extends BaseModel implements MyResourceContract.MyResourceModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BuyerCommunicationProducts2Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseListResponse<ProductInfoPo>> getMyResourceDataFromNet(ProductsRequest productsRequest) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Only pageNo is read from the request. pageSize comes from Constant and type is the
            // fixed string "1", so pageNo 2 gives {"pageNo":2,"pageSize":PAGE_SIZE,"type":"1"}.
            jsonObject.put("pageNo", productsRequest.pageNo);
            jsonObject.put("pageSize", Constant.PAGE_SIZE);
            jsonObject.put("type", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // mRepositoryManager is inherited from BaseModel and set through the constructor's super
        // call.
        return mRepositoryManager.obtainRetrofitService(NewProductService.class).myProductResource(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
