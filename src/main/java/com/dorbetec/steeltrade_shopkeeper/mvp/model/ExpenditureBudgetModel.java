/*
 * Requests one page of marketing-account budget entries for a fragment-scoped presenter.
 * marketingAccountList packs a fixed type, the requested page and the shared page size from
 * Constant into a JSON body. It posts that body through the BenefitsService Retrofit interface and
 * returns the list Observable unchanged. Gson and Application are injected into fields after the
 * constructor and cleared in onDestroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.MarketingAccountContract3;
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
 * ================================================
 * model 的作用是 数据请求，为 Presenter 提供所需的后台数据
 *
 * <p>
 * 营销账户
 *
 * ================================================
 */
@FragmentScope
public class ExpenditureBudgetModel extends BaseModel implements MarketingAccountContract3.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Override
    public Observable<BaseListResponse<BudgetBean>> marketingAccountList(int page) {
        // For page 3 the body reads {"type":2,"pageNo":3,"pageSize":Constant.PAGE_SIZE}; the page
        // value is sent as received, with no lower-bound check.
        JSONObject jsonObject = new JSONObject();
        // JSONObject.put declares the checked JSONException, so these calls need the surrounding
        // try to compile.
        try {
            jsonObject.put("type",2);
            jsonObject.put("pageNo", page);
            jsonObject.put("pageSize", Constant.PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON string is sent as an application/json request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(BenefitsService.class).marketingAccountList(body);
    }


    @Inject
    public ExpenditureBudgetModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
