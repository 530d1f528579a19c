/*
 * Activity-scoped model implementing ClearProductContract.Model with two calls on the
 * PersonalService Retrofit interface from the repository manager. clear() hits the argument-less
 * historyShare overload, and getDataFromNet posts a paged, date-bounded JSON body to the overload
 * that takes a RequestBody. Gson and Application are field-injected and nulled in onDestroy, and
 * neither call uses them.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ClearProductContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.PersonalService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.Constant;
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
public class HistoryShareModel extends BaseModel implements ClearProductContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HistoryShareModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> clear() {
        return mRepositoryManager.obtainRetrofitService(PersonalService.class).historyShare();
    }

    @Override
    public Observable<BaseListResponse<ProductInfoPo>> getDataFromNet(long beginTime, long endTime, int pageNum) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("startDate", beginTime);
            jsonObject.put("endDate", endTime);
            jsonObject.put("pageSize", Constant.PAGE_SIZE);
            jsonObject.put("pageNo", pageNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(PersonalService.class).historyShare(requestBody);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
