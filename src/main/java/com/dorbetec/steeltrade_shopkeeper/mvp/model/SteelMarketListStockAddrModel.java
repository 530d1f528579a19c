/*
 * Returns the list of strings fetched by the product service's steelMarketArea call, wrapped in
 * BaseResponse, as the data source for DataFromNetContract.Model. The request carries no
 * parameters, and nothing is subscribed here. The injected Gson and Application are cleared in
 * onDestroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.DataFromNetContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewProductService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class SteelMarketListStockAddrModel extends BaseModel implements DataFromNetContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SteelMarketListStockAddrModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Each call obtains the service from the repository manager and builds a new Observable.
     */
    @Override
    public Observable<BaseResponse<List<String>>> getDataFromNet() {
        return mRepositoryManager.obtainRetrofitService(NewProductService.class).steelMarketArea();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
