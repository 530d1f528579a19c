/*
 * Supplies the recommend feed with banners, the push-for-bill block, recommended sellers, a sorted
 * product list and a short price-sorted product list. It uses three services: HomeService,
 * NewHomeService and NewProductService. Bodies built from a JSONObject go through the private json
 * helper. getDatas instead passes a typed SellerProductRequest straight to its service. Each
 * method returns the service Observable, and the class keeps no state between calls.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ProductContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.HomeService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewHomeService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewProductService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BannerEntity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SellerProductRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareRecommendPushForBillPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SteelMarketListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.Constant;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Model of the share-to-earn recommend feed: banners, the must-push block, today's high-commission
 * and hot lists, recommended sellers and the guess-you-like product list.
 */
@FragmentScope
public class ShareRecommendModel extends BaseModel implements ProductContract.ProductModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShareRecommendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * First page (10) of the recommended sellers.
     */
    @Override
    public Observable<BaseListResponse<SteelMarketListPo>> pushSellers() {
        JSONObject object = new JSONObject();
        try {
            // pageNo is fixed at 1, so this method can only fetch the first page.
            object.put("pageNo", 1);
            object.put("pageSize", Constant.PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Despite the method name, the request goes to
        // NewProductService.getSelectionProductRecommend and returns SteelMarketListPo rows.
        return mRepositoryManager.obtainRetrofitService(NewProductService.class).getSelectionProductRecommend(json(object));
    }

    @Override
    public Observable<BaseListResponse<BannerEntity>> getSteelBanner(int orderBanner) {
        JSONObject object = new JSONObject();
        try {
            // The banner slot number is sent unchanged under location.
            // ShoppingCartModel.getSteelBanner builds the same body for the same endpoint.
            object.put("location", orderBanner);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(NewHomeService.class).getSteelBanners(json(object));
    }

    @Override
    public Observable<BaseResponse<ShareRecommendPushForBillPo>> pushForBill() {
        // The push-for-bill request takes no parameters, so an empty JSON object, {}, is posted.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).pushForBill(json(new JSONObject()));
    }

    @Override
    public Observable<BaseListResponse<ProductInfoPo>> getDatas(SellerProductRequest request) {
        // The request object, including its paging and sort fields, is built by the caller and
        // sent as it is.
        return mRepositoryManager.obtainRetrofitService(NewProductService.class).getSelectionProductSort(request);
    }

    /**
     * keyword is the price sort ("", "ASC" or "DESC"); page is the number of rows asked for.
     */
    @Override
    public Observable<BaseResponse<List<ProductInfoPo>>> getYongHotProducts(String keyword, int page) {
        JSONObject object = new JSONObject();
        try {
            // An empty keyword is still sent as "priceSort":"" rather than left out. For example,
            // ("DESC", 6) posts {"priceSort":"DESC","pageSize":6}, with no pageNo.
            object.put("priceSort", keyword);
            object.put("pageSize", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getYongHotProducts(json(object));
    }

    private static RequestBody json(JSONObject object) {
        // All JSON-based requests in this class share this helper, which sends the object's text
        // as application/json.
        return RequestBody.create(MediaType.parse("application/json"), object.toString());
    }
}
