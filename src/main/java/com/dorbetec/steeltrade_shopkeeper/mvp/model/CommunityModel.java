/*
 * Fragment-scoped model that reads three values, each through a different Retrofit service: shop
 * info from NewShopService, account info from SetService and an unread value from NewTopicService.
 * None of the methods takes arguments or builds a request body; each returns the service's
 * Observable as is.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.AccountContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewShopService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewTopicService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.SetService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.AccountInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class CommunityModel extends BaseModel implements AccountContract2.AccountModel2 {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CommunityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are released after the base cleanup; the three reads depend only
        // on mRepositoryManager.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ShopInfoPo>> getShopInfo() {
        return mRepositoryManager.obtainRetrofitService(NewShopService.class).getShopInfo();
    }

    @Override
    public Observable<BaseResponse<AccountInfoBean>> accountInfo() {
        return mRepositoryManager.obtainRetrofitService(SetService.class).accountInfo();
    }

    @Override
    public Observable<BaseResponse<String>> unread() {
        // The unread value comes back as a String inside the response, so any numeric use requires
        // the caller to parse it.
        return mRepositoryManager.obtainRetrofitService(NewTopicService.class).unread();
    }
}
