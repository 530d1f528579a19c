/*
 * Fragment-scoped model for StatusDetailContract2 that loads pages of BenefitsInfoBean records.
 * statusDetail posts a JSON body with a fixed status, the requested page number and the Constant
 * page size to BenefitsService.statusDetail, and returns that Observable unchanged.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.StatusDetailContract2;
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
public class CashFailureModel extends BaseModel implements StatusDetailContract2.StatusDetailModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CashFailureModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseListResponse<BenefitsInfoBean>> statusDetail(int pageNo) {
        JSONObject jsonObject = new JSONObject();
        try {
            // status is always 0 here and only pageNo varies, so pageNo 2 gives
            // {"status":0,"pageNo":2,"pageSize":PAGE_SIZE}.
            jsonObject.put("status", 0);
            jsonObject.put("pageNo", pageNo);
            jsonObject.put("pageSize", Constant.PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(BenefitsService.class).statusDetail(body);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; after this call both injected fields are null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
