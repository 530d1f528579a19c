/*
 * Reads and updates account profile data for one activity through SetService. accountInfo calls
 * the service with no arguments. modifyAccountInfo builds a JSON body holding only the fields the
 * caller supplied and sends it to the service's modifyAccountInfo. Both methods return the service
 * Observable for the caller to subscribe to.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.AccountSettingsContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.SetService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.AccountInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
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
public class PersonalInfoModel extends BaseModel implements AccountSettingsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public PersonalInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<AccountInfoBean>> accountInfo() {
        return mRepositoryManager.obtainRetrofitService(SetService.class).accountInfo();
    }

    @Override
    public Observable<BaseResponse> modifyAccountInfo(String headImgUrl, int sex, String province, String city) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Only fields that are set are sent; -1 means no sex given
            if (!Tools.isEmptyStr(headImgUrl)) jsonObject.put("headImgUrl", headImgUrl);
            if (sex != -1) jsonObject.put("sex", sex);
            if (!Tools.isEmptyStr(province)) jsonObject.put("province", province);
            if (!Tools.isEmptyStr(city)) jsonObject.put("city", city);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is sent even when nothing was added, so an update request always goes out.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(SetService.class).modifyAccountInfo(body);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are released so the model
        // holds no Application after destruction.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
