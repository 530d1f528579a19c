/*
 * Fetches a single detail record, parsed as ShareEFilterPo, from ShareEService by posting its id.
 * The one method builds its own JSON body inline instead of using a helper.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ShareFilterContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.ShareEService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEFilterPo;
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

/**
 * One part-time job's detail (jz/manager/supplyDetail), by its id.
 */
@ActivityScope
public class ShareERecruitmentDetailsModel extends BaseModel implements ShareFilterContract.ShareFilterModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShareERecruitmentDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ShareEFilterPo>> showResume(String id) {
        // The body is {"id": id}, and no other filter keys are sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is sent as an application/json request body to shareEDetail.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(ShareEService.class).shareEDetail(body);
    }
}
