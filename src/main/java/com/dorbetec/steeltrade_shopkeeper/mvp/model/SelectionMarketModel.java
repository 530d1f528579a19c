/*
 * Gives a shop screen two parameterless reads: the shop's info from NewShopService and the
 * shopping cart product count from NewShoppingCartService. Neither builds a request body. Each
 * returns the service Observable for the presenter to subscribe to.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ShopCartContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewShopService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewShoppingCartService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SelectionMarketModel extends BaseModel implements ShopCartContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SelectionMarketModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取店铺信息
     */
    @Override
    public Observable<BaseResponse<ShopInfoPo>> getShopInfo() {
        // The service is looked up on each call rather than kept in a field.
        return mRepositoryManager
                .obtainRetrofitService(NewShopService.class)
                .getShopInfo();
    }


    /**
     * After destruction both injected fields are null, so the model must not be reused.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取购物车数量
     */
    @Override
    public Observable<BaseResponse<Integer>> shoppingCartNum() {
        // The count comes back inside BaseResponse<Integer>, the same envelope type that
        // getShopInfo uses for its shop data.
        return mRepositoryManager
                .obtainRetrofitService(NewShoppingCartService.class)
                .selectProductNumber();
    }

}
