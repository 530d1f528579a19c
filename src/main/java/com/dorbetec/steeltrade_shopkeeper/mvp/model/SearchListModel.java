/*
 * Backs a fragment-scoped product list with four remote calls: paged product search, paged seller
 * search, the purchase hall, and proxying a seller's product at a raised price. The two searches
 * build the same paging JSON from Constant.PAGE_SIZE, the caller's page number and the search
 * text. They differ only in the Retrofit service and endpoint. The purchase hall passes its
 * request object straight through, and proxyProduct sends an id and a price. Every method returns
 * the service Observable without subscribing to it.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ProductListContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewProductService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewPurchaseService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewShopService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.PurchaseListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.PurchaseRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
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

@FragmentScope
public class SearchListModel extends BaseModel implements ProductListContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取数据
     */
    @Override
    public Observable<BaseListResponse<ProductInfoPo>> getDataFromNet(int pageNo, String searchName) {
        // pageNo is sent exactly as passed; this method neither checks it nor decides whether
        // pages start at 0 or 1.
        JSONObject jsonObject = new JSONObject();
        try {
            // Taking the page size from the shared constant makes every page request ask for the
            // same count, while pageNo selects which slice comes back.
            jsonObject.put("pageSize", Constant.PAGE_SIZE);
            jsonObject.put("pageNo", pageNo);
            // If searchName is null, JSONObject.put removes the key and the body carries only the
            // two paging fields.
            jsonObject.put("searchName", searchName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager
                .obtainRetrofitService(NewProductService.class)
                .searchProduct(body);
    }

    /**
     * 搜索卖家
     */
    @Override
    public Observable<BaseListResponse<ShopInfoPo>> getSellerDataFromNet(int pageNo, String searchName) {
        // Builds the same body as getDataFromNet but sends it to NewShopService.searchSeller, so a
        // change to the paging fields has to be made in both methods.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageSize", Constant.PAGE_SIZE);
            jsonObject.put("pageNo", pageNo);
            jsonObject.put("searchName", searchName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager
                .obtainRetrofitService(NewShopService.class)
                .searchSeller(body);
    }

    /**
     * 求购大厅
     */
    @Override
    public Observable<BaseListResponse<PurchaseListPo>> getPurchaseHall(PurchaseRequest request) {
        // No JSONObject is built here; the PurchaseRequest goes to the service as it is, and how
        // it is encoded depends on the purchaseHall declaration in NewPurchaseService.
        return mRepositoryManager
                .obtainRetrofitService(NewPurchaseService.class)
                .purchaseHall(request);
    }

    /**
     * Drops the injected references once the fragment scope ends; the fields read as null after
     * this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> proxyProduct(String sellerProductId, String upPrice) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellerProductId", sellerProductId);
            // upPrice is a String, so it is stored as a JSON string, for example "12.50" rather
            // than the number 12.5, in whatever text form the caller produced.
            jsonObject.put("upPrice", upPrice);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager
                .obtainRetrofitService(NewProductService.class)
                .proxyProduct(body);
    }
}
