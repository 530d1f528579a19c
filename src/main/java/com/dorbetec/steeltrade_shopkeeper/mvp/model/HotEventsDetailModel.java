/*
 * Activity-scoped model implementing ShopCertificationContract.Model with two parameterless calls
 * on the NewShopService Retrofit interface from the repository manager. certificationStatus()
 * returns the ShopInfoPo response from getShopInfo, and getShopStatus() returns the untyped
 * response of checkShopStatus. Gson and Application are field-injected after construction and
 * cleared in onDestroy, and neither call uses them.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ShopCertificationContract;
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
public class HotEventsDetailModel extends BaseModel implements ShopCertificationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HotEventsDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ShopInfoPo>> certificationStatus() {
        return mRepositoryManager.obtainRetrofitService(NewShopService.class).getShopInfo();
    }

    @Override
    public Observable<BaseResponse> getShopStatus() {
        return mRepositoryManager.obtainRetrofitService(NewShopService.class).checkShopStatus();
    }

}
