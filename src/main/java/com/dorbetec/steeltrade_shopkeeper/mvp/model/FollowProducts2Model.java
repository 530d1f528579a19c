/*
 * Fetches pages of followed products for a fragment-scoped screen. getDataFromNet puts the shared
 * page size and the requested page number into a JSON object. It sends that object as an
 * application/json body to followProductList on the PersonalService Retrofit interface and returns
 * the Observable of a list response unchanged. onDestroy runs the base cleanup, then clears the
 * injected Gson and Application fields.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ProductInfoContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.PersonalService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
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
public class FollowProducts2Model extends BaseModel implements ProductInfoContract.ProductInfoModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FollowProducts2Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseListResponse<ProductInfoPo>> getDataFromNet(int pagNo) {
        JSONObject jsonObject = new JSONObject();
        // A JSONException is only printed, so a failed put still sends whatever keys were added
        // before it.
        try {
            jsonObject.put("pageSize", Constant.PAGE_SIZE);
            jsonObject.put("pageNo", pagNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // pagNo is not range-checked, so zero or negative page numbers are sent as given.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(PersonalService.class).followProductList(body);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
