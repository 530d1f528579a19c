/*
 * Reads benefit and earnings data for an activity-scoped screen from BenefitsService. Only
 * statusMoney sends a body, a JSON object holding detailStatus; benefits, revenueStatistics,
 * incomeNotify and bankCardInfo call endpoints that take no body. Every method fetches the service
 * from the repository manager and returns its Observable untouched, with no scheduler or retry
 * applied here.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.BenefitsContract3;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.BenefitsService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BankCardInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BenefitsInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MarketingAccountBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MyBenefitsBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.RevenueStatisticsBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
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
public class MyBenefitsModel extends BaseModel implements BenefitsContract3.BenefitsModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyBenefitsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<BenefitsInfoBean>> statusMoney(int detailStatus) {
        JSONObject jsonObject = new JSONObject();
        try {
            // put with an int stores a JSON number, so detailStatus 2 yields {"detailStatus":2}
            // rather than a quoted string.
            jsonObject.put("detailStatus", detailStatus);
        } catch (JSONException e) {
            // On failure the stack trace is printed and the request is still sent, then as {}.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(BenefitsService.class).statusMoney(body);
    }

    @Override
    public Observable<BaseResponse<MyBenefitsBean>> benefits() {
        return mRepositoryManager.obtainRetrofitService(BenefitsService.class).benefits();
    }

    @Override
    public Observable<BaseResponse<RevenueStatisticsBean>> revenueStatistics() {
        return mRepositoryManager.obtainRetrofitService(BenefitsService.class).revenueStatistics();
    }

    @Override
    public Observable<BaseResponse<MarketingAccountBean>> incomeNotify() {
        // The contract name incomeNotify maps to the marketingAccountInfo endpoint, which returns
        // MarketingAccountBean data.
        return mRepositoryManager.obtainRetrofitService(BenefitsService.class).marketingAccountInfo();
    }

    @Override
    public Observable<BaseResponse<BankCardInfoBean>> bankCardInfo() {
        return mRepositoryManager.obtainRetrofitService(BenefitsService.class).bankCardInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after BaseModel's teardown; no method here reads these two fields.
        this.mGson = null;
        this.mApplication = null;
    }
}
