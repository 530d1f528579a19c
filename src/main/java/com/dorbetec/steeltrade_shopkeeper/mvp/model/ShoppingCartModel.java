/*
 * Backs the selection-list tab. It loads the saved list in one request, proxies a product with a
 * markup, deletes entries, pages through recommendations and loads banners. Every request body is
 * a JSONObject converted by the static body helper, and the services come from the repository
 * manager. DelShoppingCart is the only method that reshapes its input, turning a comma-joined id
 * string into a JSON array.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ShoppingCartContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewHomeService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewProductService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewShoppingCartService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BannerEntity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MySelectionProductListPo;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的选货清单: the list grouped by shop, recommendations, deleting and proxying.
 */
@FragmentScope
public class ShoppingCartModel extends BaseModel implements ShoppingCartContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShoppingCartModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private static RequestBody body(JSONObject jsonObject) {
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }

    /**
     * The whole list in one page.
     */
    @Override
    public Observable<BaseListResponse<MySelectionProductListPo>> getShoppingCartList() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNo", 1);
            // Only page 1 is requested, with up to 100 rows, and the class has no call that
            // fetches later pages.
            jsonObject.put("pageSize", 100);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(NewShoppingCartService.class).selectProductList(body(jsonObject));
    }

    /**
     * The screen passes the product key and the markup the user entered.
     */
    @Override
    public Observable<BaseResponse> proxyProduct(String productId, String upPrice) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellerProductId", productId);
            // upPrice is put as a String, so the JSON carries it quoted, for example "5".
            // SelectionMarketProductDetailModel sends its zero markup the same way.
            jsonObject.put("upPrice", upPrice);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(NewProductService.class).proxyProduct(body(jsonObject));
    }

    /**
     * cartIds is comma-joined ("7,9"); the server takes deleteIdList:["7","9"].
     */
    @Override
    public Observable<BaseResponse> DelShoppingCart(String cartIds) {
        JSONObject jsonObject = new JSONObject();
        JSONArray ids = new JSONArray();
        // String.split drops trailing empty pieces, so "7,9," gives ["7","9"]. An empty string
        // gives one empty piece, so the server receives [""].
        for (String id : cartIds.split(",")) {
            ids.put(id);
        }
        try {
            // The ids stay strings inside the array, as in ["7","9"], and are not converted to
            // numbers.
            jsonObject.put("deleteIdList", ids);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(NewShoppingCartService.class).delSelectProduct(body(jsonObject));
    }

    @Override
    public Observable<BaseListResponse<ProductInfoPo>> getRecommendList(int pageNum) {
        JSONObject jsonObject = new JSONObject();
        try {
            // pageNum is sent unchanged, and the page size comes from Constant.PAGE_SIZE.
            jsonObject.put("pageNo", pageNum);
            jsonObject.put("pageSize", Constant.PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(NewShoppingCartService.class).recommendSellerProduct(body(jsonObject));
    }

    @Override
    public Observable<BaseListResponse<BannerEntity>> getSteelBanner(int location) {
        JSONObject jsonObject = new JSONObject();
        try {
            // location is the caller's banner slot number, sent unchanged to
            // NewHomeService.getSteelBanners.
            jsonObject.put("location", location);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRepositoryManager.obtainRetrofitService(NewHomeService.class).getSteelBanners(body(jsonObject));
    }
}
