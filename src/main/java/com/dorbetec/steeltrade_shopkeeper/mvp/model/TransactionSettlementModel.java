/*
 * Fetches paged benefit records for a given status through the BenefitsService Retrofit interface.
 * It posts a JSON body holding the status, the page number and a page size taken from
 * Constant.PAGE_SIZE. The returned Observable sends nothing until it is subscribed. Gson and
 * Application are injected after construction and released in onDestroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.BenefitsStatusContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.BenefitsService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BenefitsInfoBean;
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
public class TransactionSettlementModel extends BaseModel implements BenefitsStatusContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TransactionSettlementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseListResponse<BenefitsInfoBean>> statusDetail(int status, int page) {
        // For example, status 1 and page 2 give {"status":1,"pageNo":2,"pageSize":PAGE_SIZE}. The
        // page number is passed through unchanged, so whether pages start at 0 or 1 is left to the
        // caller and the server.
        JSONObject jsonObject = new JSONObject();
        // The try exists only because put declares a checked exception. With fixed non-null keys
        // and int values it does not throw here.
        try {
            jsonObject.put("status", status);
            jsonObject.put("pageNo", page);
            jsonObject.put("pageSize", Constant.PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(BenefitsService.class).statusDetail(requestBody);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the destroyed model keeps no Gson or Application
        // reference.
        this.mGson = null;
        this.mApplication = null;
    }

}
