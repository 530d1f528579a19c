/*
 * Supplies the tab screen with the category list from NewToolService and the selection-cart count
 * from NewShoppingCartService. Both methods return Retrofit Observables and hold no state between
 * calls.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.CategoryCartContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewShoppingCartService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewToolService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CategoryPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Model of the share-to-earn home tab: the category tabs and the purchase-list count.
 */
@FragmentScope
public class ShareModel extends BaseModel implements CategoryCartContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShareModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Posts an empty JSON object: the category list takes no filters.
     */
    @Override
    public Observable<BaseListResponse<CategoryPo>> getCategory() {
        // The literal "{}" is used instead of a JSONObject, so there is no JSONException to catch.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), "{}");
        return mRepositoryManager.obtainRetrofitService(NewToolService.class).getCategoryList(requestBody);
    }

    @Override
    public Observable<BaseResponse<Integer>> shoppingCartNum() {
        // No body is sent, and the Integer in the response is returned as the server gives it.
        return mRepositoryManager.obtainRetrofitService(NewShoppingCartService.class).selectProductNumber();
    }
}
