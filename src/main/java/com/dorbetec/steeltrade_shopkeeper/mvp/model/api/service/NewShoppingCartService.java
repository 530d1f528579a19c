/*
 * Declares the Retrofit endpoints for the product selection list: listing, counting, adding and
 * deleting selected products, plus share-to-earn info and recommended seller products. Every
 * endpoint is a POST to an absolute URL. selectProductNumber sends no body parameter, and its
 * result data is read as an Integer count.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MySelectionProductListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEarnPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * addSelectProduct and addSelectProduct2 post to the same add endpoint. The first returns an
 * Observable that runs on subscription. The second returns a Call that must be executed or
 * enqueued; it takes the ticket header from the caller and leaves the raw ResponseBody unparsed.
 */
public interface NewShoppingCartService {

    //查询选品列表
    @POST("https://api.steeltrade.example/manager/proxyPlan/proxyPlanList")
    Observable<BaseListResponse<MySelectionProductListPo>> selectProductList(@Body RequestBody body);

    //查询选品数量
    @POST("https://api.steeltrade.example/manager/proxyPlan/count")
    Observable<BaseResponse<Integer>> selectProductNumber();

    //加入选品
    @POST("https://api.steeltrade.example/manager/proxyPlan/add")
    Observable<BaseResponse> addSelectProduct(@Body RequestBody body);

    //加入选品
    @POST("https://api.steeltrade.example/manager/proxyPlan/add")
    Call<ResponseBody> addSelectProduct2(@Body RequestBody body, @Header("ticket") String ticket);

    //删除选品
    @POST("https://api.steeltrade.example/manager/proxyPlan/delete")//用这个参数deleteIdList:["a","b"]
    Observable<BaseResponse> delSelectProduct(@Body RequestBody body);

    //获取分享赚钱
    @POST("https://api.steeltrade.example/manager/share/saveShareInfo")
    Observable<BaseResponse<ShareEarnPo>> getShareEarn(@Body RequestBody body);

    //获取推荐商品
    @POST("https://api.steeltrade.example/manager/sellerProduct/pubRecommendList")
    Observable<BaseListResponse<ProductInfoPo>> recommendSellerProduct(@Body RequestBody body);
}
