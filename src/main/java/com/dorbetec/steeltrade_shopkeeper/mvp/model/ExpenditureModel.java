/*
 * Builds paged "expenditure" list requests for a fragment-scoped screen and passes them to a
 * Retrofit service obtained through the repository manager. benefitsInfo packs the type, the page
 * number and the shared page size into a JSON body. It returns the service's Observable unchanged.
 * onDestroy runs the base cleanup and then drops the injected Gson and Application references.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.BenefitsContract2;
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

@FragmentScope
public class ExpenditureModel extends BaseModel implements BenefitsContract2.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ExpenditureModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseListResponse<BenefitsInfoBean>> benefitsInfo(int pageNo) {
        JSONObject jsonObject = new JSONObject();
        // A JSONException is only printed, so the request is still sent with whatever keys were
        // put before the failure.
        try {
            jsonObject.put("type", "expenditure");
            jsonObject.put("pageNo", pageNo);
            jsonObject.put("pageSize", Constant.PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(BenefitsService.class).benefitsInfo(body);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are nulled after super.onDestroy, so any later code on this model that
        // reads them gets null.
        this.mGson = null;
        this.mApplication = null;
    }
}
