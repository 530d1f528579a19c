/*
 * Repository-backed model that fetches one page of benefit records with the status fixed at 2, by
 * posting a JSON body through the Retrofit BenefitsService obtained from the repository manager.
 * The Gson and Application fields are filled by field injection after construction and cleared in
 * onDestroy, so they are usable only between injection and destruction; statusDetail itself uses
 * neither.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.BenefitsContract4;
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
public class HasBeenProposedModel extends BaseModel implements BenefitsContract4.BenefitsModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HasBeenProposedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Example: pageNo 3 yields a body with status 2, pageNo 3 and pageSize equal to
     * Constant.PAGE_SIZE. The service is looked up from the repository manager on each call rather
     * than cached here.
     */
    @Override
    public Observable<BaseListResponse<BenefitsInfoBean>> statusDetail(int pageNo) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("status", 2);
            jsonObject.put("pageNo", pageNo);
            jsonObject.put("pageSize", Constant.PAGE_SIZE);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(BenefitsService.class).statusDetail(requestBody);

    }
}
