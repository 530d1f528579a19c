/*
 * Loads one page of entries for a fragment-scoped screen. benefitsInfo sends a JSON body with the
 * fixed type string "income", the page number and the shared page size to BenefitsService and
 * returns that call's Observable. Gson and Application are injected after construction and cleared
 * in onDestroy after the base cleanup.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.BenefitsInfoContract;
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
public class IncomeModel extends BaseModel implements BenefitsInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public IncomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseListResponse<BenefitsInfoBean>> benefitsInfo(int pageNo) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "income");
            jsonObject.put("pageNo", pageNo);
            jsonObject.put("pageSize", Constant.PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json"), jsonObject.toString());
        // The request goes out as application/json, and the service's Observable is handed back
        // unchanged to the caller.
        return mRepositoryManager.obtainRetrofitService(BenefitsService.class).benefitsInfo(requestBody);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after super.onDestroy and must not be read afterwards.
        this.mGson = null;
        this.mApplication = null;
    }
}
