/*
 * Requests one page of marketing budget entries from BenefitsService for MarketingBudgetContract,
 * building a JSON body from the page number and the shared page size. Dagger constructs it with
 * the repository manager, then sets the Gson and Application fields.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.MarketingBudgetContract;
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

/**
 * Fragment-scoped model that lists BudgetBean entries of every type, ten per page.
 */
@FragmentScope
public class AllBudgetModel extends BaseModel implements MarketingBudgetContract.Model {
    /**
     * Field-injected after construction, so these fields are null inside the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AllBudgetModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseListResponse<BudgetBean>> marketingAccountList(int pageNo) {
        JSONObject jsonObject = new JSONObject();
        // If put ever failed, the stack trace would be printed and the request would still go out
        // with whichever keys were already added.
        try {
            // No type: all entries, income and expenditure.
            jsonObject.put("pageNo", pageNo);
            // The size is the shared Constant.PAGE_SIZE rather than a parameter, so callers can
            // choose only the page.
            jsonObject.put("pageSize", Constant.PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Example: page 2 sends {"pageNo":2,"pageSize":10} as UTF-8 JSON.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json"), jsonObject.toString());

        // The Observable is returned unsubscribed; nothing is sent until the presenter subscribes.
        return mRepositoryManager.obtainRetrofitService(BenefitsService.class).marketingAccountList(requestBody);

    }
}
