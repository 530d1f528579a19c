/*
 * Fetches one page of withdrawal records for a fragment-scoped WithdrawalRecordContract model.
 * allWithdrawalRecord builds a JSON body from a fixed status, the requested page and the shared
 * page size, wraps it as application/json and passes it to BenefitsService from the repository
 * manager. The returned Observable is not subscribed here, so the request only goes out when the
 * caller subscribes. onDestroy releases the injected Gson and Application.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.WithdrawalRecordContract;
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
public class AllWithdrawalModel extends BaseModel implements WithdrawalRecordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public AllWithdrawalModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseListResponse<BenefitsInfoBean>> allWithdrawalRecord(int pageNum) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("status", "-1");
            jsonObject.put("pageNo", pageNum);
            jsonObject.put("pageSize", Constant.PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The service instance comes from the repository manager, which keeps the Retrofit setup
        // in one place for every model.
        return mRepositoryManager.obtainRetrofitService(BenefitsService.class).allWithdrawalRecord(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after the base teardown, so any later use of them in this model
        // sees null.
        this.mGson = null;
        this.mApplication = null;
    }

}
