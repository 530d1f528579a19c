/*
 * Fetches one page of transaction details from BenefitsService. The caller supplies the page
 * number, while the page size is always Constant.PAGE_SIZE. Both are packed into a JSON object
 * sent as an application/json body, and the service's Observable is returned unchanged. Gson and
 * Application are field-injected and cleared when the model is destroyed.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.BoldTransactionContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.BenefitsService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BoldTransactionDetailsBean;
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
public class BoldDetailsModel extends BaseModel implements BoldTransactionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BoldDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the injected references are nulled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseListResponse<BoldTransactionDetailsBean>> boldTransactionDetails(int pageNo) {
        JSONObject obj = new JSONObject();
        try {
            // pageNo is an int, so it is sent as a JSON number. Nothing here checks its range, so
            // zero or negative values go out as given.
            obj.put("pageNo", pageNo);
            // Every page request uses the same shared size constant, so changing it changes the
            // size of every page fetched here.
            obj.put("pageSize", Constant.PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
        return mRepositoryManager.obtainRetrofitService(BenefitsService.class).boldTransactionDetails(body);
    }
}
