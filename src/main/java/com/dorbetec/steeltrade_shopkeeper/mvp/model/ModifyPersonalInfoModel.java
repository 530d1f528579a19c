/*
 * Sends account and shop edits for an activity-scoped screen. modifyAccountInfo turns a type code
 * into a single JSON key holding keyword and posts it to SetService.modifyAccountInfo.
 * modifyShopName posts a shopName field to SetService.modifyShopName. Both return the Retrofit
 * Observable unchanged. The injected Gson and Application are unused by these methods and are
 * cleared by onDestroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.AccountContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.SetService;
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
public class ModifyPersonalInfoModel extends BaseModel implements AccountContract.AccountModel2 {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ModifyPersonalInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * @param keyword
     * @param type 2 = nickName; 3 = weixin; 4 = qq; 5 = email; 6 = company; 7 = position; other values send an empty body
     * @return
     */
    @Override
    public Observable<BaseResponse> modifyAccountInfo(String keyword, int type) {
        JSONObject jsonObject = new JSONObject();
        switch (type) {
            case 2:
                try {
                    jsonObject.put("nickName", keyword);
                } catch (JSONException e) {
                    // A failed put is only printed. The request is still sent, but with no key.
                    e.printStackTrace();
                }
                break;
            case 3:
                try {
                    jsonObject.put("weixin", keyword);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                try {
                    jsonObject.put("qq", keyword);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 5:
                try {
                    jsonObject.put("email", keyword);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 6:
                try {
                    jsonObject.put("company", keyword);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 7:
                try {
                    jsonObject.put("position", keyword);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
        // The body is built after the switch, so every type, valid or not, results in a network
        // request.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(SetService.class).modifyAccountInfo(body);
    }

    @Override
    public Observable<BaseResponse> modifyShopName(String shopName) {
        // Unlike modifyAccountInfo, this always sets one fixed key, so shopName "Steel A" gives
        // {"shopName":"Steel A"}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("shopName", shopName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // Uses the same SetService as modifyAccountInfo, but calls a separate endpoint method.
        return mRepositoryManager.obtainRetrofitService(SetService.class).modifyShopName(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after BaseModel's own teardown. Neither request method reads these fields, so
        // nulling them does not change what the requests send.
        this.mGson = null;
        this.mApplication = null;
    }
}
