/*
 * Network access for the offer screen, behind PurchaseContract.PurchaseModel. Each method asks the
 * repository manager for a Retrofit service and returns that service's Observable without
 * subscribing to it. Three calls build a JSON body by hand from their arguments, and one takes no
 * input. Gson and Application arrive by field injection after the constructor and are cleared in
 * onDestroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.PurchaseContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewProductService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewPurchaseService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewShopService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.PurchaseListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.Constant;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance per activity-scoped component.
 */
@ActivityScope
public class MyOfferModel extends BaseModel implements PurchaseContract.PurchaseModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyOfferModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseListResponse<PurchaseListPo>> getDataFromNet(int pageNo) {
        JSONObject param = new JSONObject();
        try {
            param.put("pageNo", pageNo);
            param.put("pageSize", Constant.PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is sent as the raw request body with content type application/json.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), param.toString());
        return mRepositoryManager.obtainRetrofitService(NewPurchaseService.class).purchaseOffer(requestBody);
    }

    @Override
    public Observable<BaseResponse<ShopInfoPo>> getShopInfo() {
        return mRepositoryManager.obtainRetrofitService(NewShopService.class).getShopInfo();
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the injected fields are dropped, so the model holds no
        // Application reference afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> proxyModify(String purchaseOrderDetailId, String unitPrice) {
        JSONObject param = new JSONObject();
        try {
            param.put("purchaseOrderDetailId", purchaseOrderDetailId);
            param.put("unitPrice", unitPrice);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), param.toString());
        return mRepositoryManager.obtainRetrofitService(NewProductService.class).proxyModify(requestBody);

    }

    @Override
    public Observable<BaseResponse> proxyProduct(String sellerProductId, String upPrice) {
        JSONObject param = new JSONObject();
        try {
            param.put("sellerProductId", sellerProductId);
            param.put("upPrice", upPrice);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), param.toString());
        return mRepositoryManager.obtainRetrofitService(NewProductService.class).proxyProduct(requestBody);
    }
}
