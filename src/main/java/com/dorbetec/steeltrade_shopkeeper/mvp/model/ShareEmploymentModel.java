/*
 * Supplies the data calls for a share-employment screen. Each method gets a Retrofit service
 * interface from the repository manager and returns that service's Observable unchanged, leaving
 * subscription and threading to the caller. Most calls send no body or pass a request object
 * straight through. getSteelBanner is the one call that builds a JSON body by hand. The Gson and
 * Application fields are injected after construction and released in onDestroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ShareEContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewShopService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.SetService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.ShareEService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.AccountInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BannerEntity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEBaseCodePo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEFilterPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareERequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEResumePo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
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
 * With activity scope, one instance is shared by everything injected from the same activity
 * component.
 */
@ActivityScope
public class ShareEmploymentModel extends BaseModel implements ShareEContract.ShareEModel {
    /**
     * Field injection runs after the constructor, so mGson and mApplication are null inside the
     * constructor and null again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShareEmploymentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ShopInfoPo>> certificationStatus() {
        return mRepositoryManager.obtainRetrofitService(NewShopService.class)
                .getShopInfo();
    }

    @Override
    public Observable<BaseListResponse<ShareEFilterPo>> getDataFromNet(ShareERequest request) {
        return mRepositoryManager.obtainRetrofitService(ShareEService.class)
                .shareEFilterList(request);
    }

    @Override
    public Observable<BaseResponse<ShareEResumePo>> showResume() {
        return mRepositoryManager.obtainRetrofitService(ShareEService.class)
                .resumeDetail();
    }

    @Override
    public Observable<BaseResponse<ShareEBaseCodePo>> getEducationList() {
        return mRepositoryManager.obtainRetrofitService(ShareEService.class)
                .educationBaseCode();
    }

    @Override
    public Observable<BaseListResponse<BannerEntity>> getSteelBanner(int position) {
        // Builds a body with the banner location and a fixed business type; for example, position
        // 2 sends location 2 with showBusinessType "work".
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("location", position);
            jsonObject.put("showBusinessType", "work");
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        RequestBody requestBody = RequestBody
                .create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(NewShopService.class)
                .getSteelBanner(requestBody);
    }

    /**
     * 获取个人账户信息
     */
    @Override
    public Observable<BaseResponse<AccountInfoBean>> accountInfo() {
        return mRepositoryManager.obtainRetrofitService(SetService.class)
                .accountInfo();
    }


    @Override
    public void onDestroy() {
        // The base class is released first, then the two injected fields are cleared, so nothing
        // should read them after destruction.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
