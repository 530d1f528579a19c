/*
 * Fetches one page of a list for a fragment-scoped screen. marketingAccountList sends a JSON body
 * with a fixed type of 1, the requested page number and the shared page size to BenefitsService
 * and returns its Observable. Dagger sets Gson and Application after construction, and onDestroy
 * clears them after the base cleanup.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.MarketingAccountContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.BenefitsService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BudgetBean;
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
public class IncomeBudgetModel extends BaseModel implements MarketingAccountContract2.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public IncomeBudgetModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseListResponse<BudgetBean>> marketingAccountList(int pageNo) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", 1);
            jsonObject.put("pageNo", pageNo);
            jsonObject.put("pageSize", Constant.PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json"), jsonObject.toString());

        // The service is obtained per call, and its Observable is returned unchanged for the
        // caller to subscribe to.
        return mRepositoryManager.obtainRetrofitService(BenefitsService.class).marketingAccountList(requestBody);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are nulled after the base cleanup, so they must not be used after onDestroy.
        this.mGson = null;
        this.mApplication = null;
    }
}
