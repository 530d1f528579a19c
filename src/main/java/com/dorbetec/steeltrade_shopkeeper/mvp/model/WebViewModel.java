/*
 * Implements CertificationStatusContract.Model: certificationStatus gets the NewShopService
 * Retrofit proxy from the repository manager and returns its shop-info request as an Observable.
 * onDestroy drops the injected references when the owner is torn down.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.CertificationStatusContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewShopService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class WebViewModel extends BaseModel implements CertificationStatusContract.Model {
    /**
     * These fields are set by field injection after the constructor returns. They are null inside
     * the constructor and again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WebViewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ShopInfoPo>> certificationStatus() {
        // Nothing is sent here; the request runs only when a caller subscribes to the returned
        // Observable.
        return mRepositoryManager.obtainRetrofitService(NewShopService.class).getShopInfo();
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then both injected references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
