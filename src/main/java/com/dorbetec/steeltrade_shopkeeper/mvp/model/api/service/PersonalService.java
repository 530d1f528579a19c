/*
 * Declares the Retrofit endpoints for the user's personal pages: following and unfollowing
 * products, followed shops, share history, activities, and clearing the share history. Each method
 * returns an RxJava Observable for a POST to an absolute URL. List queries yield BaseListResponse
 * items of ProductInfoPo or ShopInfoPo. The follow, unfollow and clear actions use a raw
 * BaseResponse.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The two historyShare methods are Java overloads told apart by their parameters. The one with a
 * body lists shared products, and the one without a body clears the history. delFollowShop posts
 * to the same cancel-shop path as cancelFollowShop in NewShopService, but it reads the reply as a
 * raw BaseResponse instead of a BaseResponse of ShopInfoPo.
 */
public interface PersonalService {

    //---------------------------------关注商品
    //---添加关注
    @POST("https://api.steeltrade.example/manager/keep/keep-product")
    Observable<BaseResponse> follow(@Body RequestBody body);

    //---取消关注
    @POST("https://api.steeltrade.example/manager/keep/cancel-product-keep")
    Observable<BaseResponse> delFollow(@Body RequestBody body);

    //----关注列表
    @POST("https://api.steeltrade.example/manager/keep/product-keep-list")
    Observable<BaseListResponse<ProductInfoPo>> followProductList(@Body RequestBody body);







    //---------------------------------------------------------------------------已关注店铺列表
    @POST("https://api.steeltrade.example/manager/keep/keep-shop-list")
    Observable<BaseListResponse<ShopInfoPo>> followShopList(@Body RequestBody body);

    //---取消关注
    @POST("https://api.steeltrade.example/manager/keep/cancel-shop")
    Observable<BaseResponse> delFollowShop(@Body RequestBody body);

    //---------------------------------------------------------------------------历史分享
    @POST("https://api.steeltrade.example/manager/share/product-list")
    Observable<BaseListResponse<ProductInfoPo>> historyShare(@Body RequestBody body);

    //---------------------------------------------------------------------------活动
    @POST("https://api.steeltrade.example/manager/invite/activityInfo")
    Observable<BaseListResponse<ProductInfoPo>> hotActivities(@Body RequestBody body);



    //---------------------------------------------------------------------------清空历史分享
    @POST("https://api.steeltrade.example/manager/share/clear")
    Observable<BaseResponse> historyShare();
}
