/*
 * Builds a paged JSON request for a list of products and returns the Observable from the
 * hotActivities call on the PersonalService Retrofit interface. Dagger builds the model with the
 * repository manager and only then fills the Gson and Application fields. onDestroy runs the base
 * cleanup first and then clears those fields.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ProductPageContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.PersonalService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.Constant;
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
public class HotEventsModel extends BaseModel implements ProductPageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HotEventsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseListResponse<ProductInfoPo>> getDataFromNet(int pageNo) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageSize", Constant.PAGE_SIZE);
            jsonObject.put("pageNo", pageNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json"), jsonObject.toString());
        // The service is fetched from the repository manager on each call, and its Observable goes
        // back unchanged, so scheduling and subscription are up to the caller.
        return mRepositoryManager.obtainRetrofitService(PersonalService.class).hotActivities(requestBody);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are nulled after super.onDestroy, so no code may read mGson or mApplication
        // once the model is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }
}
