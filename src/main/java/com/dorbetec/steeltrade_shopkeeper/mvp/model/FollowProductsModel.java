/*
 * Backs the followed-products screen with three requests. It fetches a page of followed products
 * from PersonalService, removes follows through the same service, and proxies a product through
 * NewProductService. The paging body is built inline with numeric values. The other two use
 * FilterDrawerModel.body, so their values are strings and a null value drops its key.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.FollowProductContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewProductService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.PersonalService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.Constant;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我收藏的商品: the followed products, unfollowing and proxying.
 */
@FragmentScope
public class FollowProductsModel extends BaseModel implements FollowProductContract.FollowProductModel {
    /**
     * Injected but unused by the methods below.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FollowProductsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseListResponse<ProductInfoPo>> getDataFromNet(int page) {
        // pageSize comes from Constant.PAGE_SIZE and pageNo is the caller's page, both as JSON
        // numbers. Compare the string values that FilterDrawerModel.body produces.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageSize", Constant.PAGE_SIZE);
            jsonObject.put("pageNo", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(PersonalService.class).followProductList(body);
    }

    /**
     * productIds: the followed products' ids, comma-joined.
     */
    @Override
    public Observable<BaseResponse> delFollow(String productIds) {
        // The joined ids travel as one string: "3,8" becomes {"ids":"3,8"}. A null argument yields
        // {}.
        return mRepositoryManager.obtainRetrofitService(PersonalService.class).delFollow(FilterDrawerModel.body("ids", productIds));
    }

    /**
     * The screen passes the "shopId:id" key and the markup entered in the proxy dialog.
     */
    @Override
    public Observable<BaseResponse> proxyProduct(String productId, String upPrice) {
        // The key arrives as productId but goes out under sellerProductId. upPrice stays a string,
        // and a null markup leaves the upPrice key out.
        return mRepositoryManager.obtainRetrofitService(NewProductService.class)
                .proxyProduct(FilterDrawerModel.body("sellerProductId", productId, "upPrice", upPrice));
    }
}
