/*
 * Builds the JSON body for the benefits list request and passes it to the Retrofit BenefitsService
 * that the repository manager supplies. The Observable goes back to the caller without being
 * subscribed.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.BenefitsContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.BenefitsService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BenefitsInfoBean;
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
 * Fragment-scoped model listing BenefitsInfoBean entries of every type, ten per page.
 */
@FragmentScope
public class AllBenefitsModel extends BaseModel implements BenefitsContract.Model {
    /**
     * These fields are injected after construction, so they are null inside the constructor;
     * benefitsInfo uses neither of them.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AllBenefitsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * pageNo is sent as given with no bounds check, and Constant.PAGE_SIZE fixes the page length.
     */
    @Override
    public Observable<BaseListResponse<BenefitsInfoBean>> benefitsInfo(int pageNo) {
        JSONObject jsonObject = new JSONObject();
        // A JSONException is only printed, so the request still goes out with whatever keys were
        // already put.
        try {
            // No type: every entry, income and expenditure.
            jsonObject.put("pageNo", pageNo);
            jsonObject.put("pageSize", Constant.PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Example: page 1 sends {"pageNo":1,"pageSize":10}, UTF-8 encoded.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json"), jsonObject.toString());
        // No scheduler is set here; the subscriber chooses the threads.
        return mRepositoryManager.obtainRetrofitService(BenefitsService.class).benefitsInfo(requestBody);

    }
}
