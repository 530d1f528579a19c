package com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CreativePosterBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 海报
 */
public interface PosterService {
    /**
     * 创意海报列表
     */
    @POST("https://api.tradeapp.example/manager/poster/list")
    Observable<BaseListResponse<CreativePosterBean>> poster(@Body RequestBody body);

    /**
     * 商品创意海报
     */
    @POST("https://api.tradeapp.example/manager/poster/productDefaultList")
    Observable<BaseListResponse<CreativePosterBean>> productDefaultList(@Body RequestBody body);

    /**
     * 商品详情创意海报
     */
    @POST("https://api.tradeapp.example/manager/poster/productView")
    Observable<BaseResponse<CreativePosterBean>> goodsPoster(@Body RequestBody body);

    /**
     * 商品分享 默认海报
     */
    @POST("https://api.tradeapp.example/manager/poster/productDefaultPoster")
    Observable<BaseResponse<CreativePosterBean>> productDefaultPoster(@Body RequestBody body);

    /**
     * 店铺创意海报
     */
    @POST("https://api.tradeapp.example/manager/poster/shopView")
    Observable<BaseResponse<CreativePosterBean>> storePoster(@Body RequestBody body);
}
