/*
 * Requests the product list for one category on a fragment-scoped screen. getProductFromCate
 * builds a JSON body with org.json, sends it as application/json through the repository manager's
 * NewToolService, and returns that Observable untouched, leaving subscription and threading to the
 * caller. onDestroy runs the base teardown and then clears the injected Gson and Application,
 * which no method of this class reads.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ProductByCateContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewToolService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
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
public class SteelMarketProductModel extends BaseModel implements ProductByCateContract.ProductByCateModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SteelMarketProductModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseListResponse<ProductPo>> getProductFromCate(String categoryId) {
        JSONObject JSONObject = new JSONObject();
        try {
            // With categoryId "12" the body is {"categoryId":"12"}. If categoryId is null,
            // org.json's put removes the key and the body becomes {}. A JSONException is only
            // printed, and the request is still sent.
            JSONObject.put("categoryId", categoryId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, JSONObject.toString());
        return mRepositoryManager.obtainRetrofitService(NewToolService.class).getProductList(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
