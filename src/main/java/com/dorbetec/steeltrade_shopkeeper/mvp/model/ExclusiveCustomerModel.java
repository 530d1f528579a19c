/*
 * Fetches the shop's information for a presenter through the getShopInfo call on the
 * NewShopService Retrofit interface. The service comes from the repository manager kept by
 * BaseModel. No request body is built, and the service Observable is returned as is. The Gson and
 * Application fields are injected after construction and set to null in onDestroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ShopInfoContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewShopService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * ================================================
 * model 的作用是 数据请求，为 Presenter 提供所需的后台数据
 * ================================================
 */
@ActivityScope
public class ExclusiveCustomerModel extends BaseModel implements ShopInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    /**
     * The service is looked up from the repository manager on each call rather than kept in a
     * field of this model.
     */
    @Override
    public Observable<BaseResponse<ShopInfoPo>> shopInfo() {
        return mRepositoryManager.obtainRetrofitService(NewShopService.class).getShopInfo();
    }

    @Inject
    public ExclusiveCustomerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
