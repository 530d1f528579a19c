/*
 * Declares the Retrofit endpoints for products: listing and searching seller products, proxy
 * products and their status counts, product details, comments, recommendations, link conversion
 * and price changes. Most methods return an RxJava Observable whose request starts on
 * subscription. transLink2 instead returns a Call, which the caller must execute or enqueue, and
 * it hands back the raw ResponseBody without parsing it. Several methods share a path.
 * searchProduct and getSelectionProductSort both post to the seller product list. The two
 * myProductResource overloads post to the same proxy list and differ only in whether the body is a
 * typed request object or a caller-built RequestBody.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CommentListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.LinkUrlPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MyProductResourcesRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MyResourceNumberPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductsRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SellerProductRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SteelMarketDetailPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SteelMarketDetailRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SteelMarketListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Some methods are declared with a raw BaseResponse, such as cancelProxy, proxyProduct,
 * proxyAllShop and proxyModify. These do not bind the response data to any type, so callers get no
 * typed result back. transLink2 is the only method with a relative path, so it resolves against
 * the Retrofit base URL rather than the fixed host used by the others. Its ticket header value is
 * supplied by the caller on each call.
 */
public interface NewProductService {

    /**
     * The converter registered on the Retrofit instance turns typed request objects such as
     * ProductsRequest into the request body. The RequestBody parameters elsewhere in this
     * interface skip the converter and are sent as given. The result is a BaseListResponse of
     * ProductInfoPo, the same element type returned by searchProduct, getSelectionProductSort and
     * both myProductResource overloads.
     */
    @POST("https://api.steeltrade.example/manager/proxyProduct/listForCondition")
    Observable<BaseListResponse<ProductInfoPo>> getProducts(@Body ProductsRequest request);

    //代理商品详情
    @POST("https://api.steeltrade.example/manager/proxyProduct/details")
    Observable<BaseResponse<List<ProductInfoPo>>> getProxyProducts(@Body RequestBody body);

    //撤销代理
    @POST("https://api.steeltrade.example/manager/proxyProduct/update")
    Observable<BaseResponse> cancelProxy(@Body RequestBody body);

    //钢市详情页-商品详情
    @POST("https://api.steeltrade.example/buyer/product/details")
    Observable<BaseResponse<SteelMarketDetailPo>> getProductDetail(@Body SteelMarketDetailRequest body);

    //查询商品列表
    @POST("https://api.steeltrade.example/manager/sellerProduct/list")
    Observable<BaseListResponse<ProductInfoPo>> searchProduct(@Body RequestBody body);

    //查询评论列表
    @POST("https://api.steeltrade.example/manager/sellerProduct/commentList")
    Observable<BaseListResponse<CommentListPo>> getComments(@Body RequestBody body);

    //钢市专区-推荐接口
    @POST("https://api.steeltrade.example/manager/sellerShop/recommendList")
    Observable<BaseListResponse<SteelMarketListPo>> getSelectionProductRecommend(@Body RequestBody body);

    //钢市专区-排序接口
    @POST("https://api.steeltrade.example/manager/sellerProduct/list")
    Observable<BaseListResponse<ProductInfoPo>> getSelectionProductSort(@Body SellerProductRequest body);

    //钢市区域
    @GET("https://api.steeltrade.example/buyer/product/stockCitys")
    Observable<BaseResponse<List<String>>> steelMarketArea();

    //------------------------------------------------------------------------------我的代理商品列表
    @POST("https://api.steeltrade.example/manager/proxyProduct/myProxyProduct")
    Observable<BaseListResponse<ProductInfoPo>> myProductResource(@Body MyProductResourcesRequest request);

    //------------------------------------------------------------------------------我的代理商品分状态列表
    @POST("https://api.steeltrade.example/manager/proxyProduct/myProxyProduct")
    Observable<BaseListResponse<ProductInfoPo>> myProductResource(@Body RequestBody body);

    //------------------------------------------------------------------------------一键代理 商品
    @POST("https://api.steeltrade.example/manager/proxyProduct/add")
    Observable<BaseResponse> proxyProduct(@Body RequestBody body);

    //获取各状态资源数量
    @POST("https://api.steeltrade.example/manager/proxyProduct/countOfStatus")
    Observable<BaseResponse<MyResourceNumberPo>> myProductResourceNumber();

    //商品详情
    @POST("https://api.steeltrade.example/manager/sellerProduct/info")
    Observable<BaseResponse<SteelMarketDetailPo>> productDetail(@Body RequestBody body);

    //商品-转链接
    @POST("https://api.steeltrade.example/manager/link/transLink")
    Observable<BaseResponse<LinkUrlPo>> transLink(@Body RequestBody body);

    //商品-转链接
    @POST("link/transLink")
    Call<ResponseBody> transLink2(@Body RequestBody body, @Header("ticket") String ticket);

    //一键代理 全店
    @POST("https://api.steeltrade.example/manager/proxyProduct/proxyShopAll")
    Observable<BaseResponse> proxyAllShop(@Body RequestBody body);

    //------------------------------------------------------------------------------修改代理调价
    @POST("https://api.steeltrade.example/manager/quotedPrice/changePrice")
    Observable<BaseResponse> proxyModify(@Body RequestBody body);
}
