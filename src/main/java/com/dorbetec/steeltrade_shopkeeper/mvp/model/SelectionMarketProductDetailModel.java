/*
 * Serves the product-detail screen with several unrelated requests: message count, shop header,
 * product detail, shop status, cart count, proxying, recommendations, adding to the cart, and
 * following or unfollowing. Most bodies come from the varargs body helper, which turns alternating
 * keys and values into one JSON object. The detail request instead passes a typed
 * SteelMarketDetailRequest straight to the service. The message count, shop status and cart count
 * calls send no body. Each method returns the service Observable without subscribing.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ProductDetailContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.MessageService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewProductService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewShopService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewShoppingCartService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.PersonalService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MessageStatusCountBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SteelMarketDetailPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SteelMarketDetailRequest;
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
 * 商品详情
 */
@ActivityScope
public class SelectionMarketProductDetailModel extends BaseModel implements ProductDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SelectionMarketProductDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * kv must have an even length, with a String key at every even index. An odd count makes kv[i
     * + 1] go out of bounds, and a non-String key fails the cast. For example, body("pageNo", 2,
     * "pageSize", Constant.PAGE_SIZE) gives {"pageNo":2,"pageSize":Constant.PAGE_SIZE}.
     */
    private static RequestBody body(Object... kv) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The loop steps by two so that each pass reads one key and the value right after it.
            for (int i = 0; i < kv.length; i += 2) {
                // Values are put with their own Java type, so a String stays quoted in the JSON
                // and an int does not.
                jsonObject.put((String) kv[i], kv[i + 1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }

    @Override
    public Observable<BaseResponse<MessageStatusCountBean>> messageCount() {
        // This endpoint takes no parameters, so no body is built.
        return mRepositoryManager.obtainRetrofitService(MessageService.class).messageCount();
    }

    @Override
    public Observable<BaseResponse<ShopInfoPo>> getTop(String shopId) {
        // The shop header is looked up by shopId alone.
        return mRepositoryManager.obtainRetrofitService(NewShopService.class).sellerShopInfo(body("shopId", shopId));
    }

    @Override
    public Observable<BaseResponse<SteelMarketDetailPo>> getProductDetail(String productId) {
        SteelMarketDetailRequest request = new SteelMarketDetailRequest();
        // The request object is handed to the service as it is, not through body. type is always
        // the string "1" for this call.
        request.sellerProductId = productId;
        request.type = "1";
        return mRepositoryManager.obtainRetrofitService(NewProductService.class).getProductDetail(request);
    }

    @Override
    public Observable<BaseResponse> getShopStatus() {
        return mRepositoryManager.obtainRetrofitService(NewShopService.class).checkShopStatus();
    }

    @Override
    public Observable<BaseResponse<Integer>> shoppingCartNum() {
        return mRepositoryManager.obtainRetrofitService(NewShoppingCartService.class).selectProductNumber();
    }

    /**
     * The screen passes "shopId:sellerProductId"; the product is proxied at its seller price (no markup).
     */
    @Override
    public Observable<BaseResponse> proxyProduct(String productId) {
        // The id is taken from after the last colon. For "12:345", lastIndexOf gives 2, so
        // substring(3) returns "345". With no colon, lastIndexOf returns -1, so substring(0) keeps
        // the whole string.
        String sellerProductId = productId.substring(productId.lastIndexOf(':') + 1);
        // upPrice is sent as the string "0", not as a number, because body puts values with their
        // own type.
        return mRepositoryManager.obtainRetrofitService(NewProductService.class)
                .proxyProduct(body("sellerProductId", sellerProductId, "upPrice", "0"));
    }

    @Override
    public Observable<BaseListResponse<ProductInfoPo>> getRecommendList(int page) {
        // page is sent as a JSON number together with the shared page size.
        return mRepositoryManager.obtainRetrofitService(NewShoppingCartService.class)
                .recommendSellerProduct(body("pageNo", page, "pageSize", Constant.PAGE_SIZE));
    }

    /**
     * The screen passes the product's shop id as the second argument.
     */
    @Override
    public Observable<BaseResponse> addShoppingCart(String productId, String sellerShopId) {
        // productId goes under sellerProductId, and the shop id goes under sellerShopId.
        return mRepositoryManager.obtainRetrofitService(NewShoppingCartService.class)
                .addSelectProduct(body("sellerProductId", productId, "sellerShopId", sellerShopId));
    }

    @Override
    public Observable<BaseResponse> delFollow(String followId) {
        // The id given is sent under the key ids as one string value.
        return mRepositoryManager.obtainRetrofitService(PersonalService.class).delFollow(body("ids", followId));
    }

    @Override
    public Observable<BaseResponse> followProduct(String productId) {
        // Following is keyed on sellerProductId, while delFollow keys on ids, so the two calls
        // take different kinds of identifier.
        return mRepositoryManager.obtainRetrofitService(PersonalService.class).follow(body("sellerProductId", productId));
    }
}
