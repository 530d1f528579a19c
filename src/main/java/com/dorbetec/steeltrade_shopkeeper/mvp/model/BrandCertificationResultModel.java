/*
 * Supplies brand information from ShopService as an Observable, with no request body since the
 * call takes no arguments. The repository manager comes through the constructor, while Gson and
 * Application are field-injected afterwards. Both fields are cleared in onDestroy after the base
 * teardown.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.BrandContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.ShopService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BrandInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class BrandCertificationResultModel extends BaseModel implements BrandContract.BrandModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BrandCertificationResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the injected references are set to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<BrandInfoBean>> brandInfo() {
        // Whatever the service's Observable emits or signals as an error reaches the caller
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(ShopService.class).brandInfo();
    }
}
