/*
 * Serves the BasicDataContract model for an activity scope with two read-only calls. basicData
 * goes through ShopService and shopInfo goes through NewShopService, both obtained from the
 * repository manager. Neither call takes arguments or builds a request body, and each returns an
 * Observable that does nothing until subscribed. onDestroy sets the injected Gson and Application
 * to null.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.BasicDataContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewShopService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.ShopService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BasicDataBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ApplyBrandModel extends BaseModel implements BasicDataContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ApplyBrandModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<BasicDataBean>> basicData() {
        // The service is looked up on each call rather than stored in a field, so nothing here
        // needs to be released on destroy.
        return mRepositoryManager.obtainRetrofitService(ShopService.class).basicData();
    }

    @Override
    public Observable<BaseResponse<ShopInfoPo>> shopInfo() {
        // BankModel.certificationStatus calls this same NewShopService endpoint.
        return mRepositoryManager.obtainRetrofitService(NewShopService.class).getShopInfo();
    }
}
