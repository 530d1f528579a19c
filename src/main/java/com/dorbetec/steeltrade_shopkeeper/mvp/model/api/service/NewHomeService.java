/*
 * Declares one Retrofit POST endpoint, returning an RxJava Observable, for the steel banner list.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BannerEntity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Banners arrive as BannerEntity rows in a BaseListResponse, and the caller's body is the only
 * filter.
 */
public interface NewHomeService {
    /**
     * @return
     * @Description 获取钢材Banner广告
     */
    @POST("https://api.steel-market.example/manager/banner/info")
    Observable<BaseListResponse<BannerEntity>> getSteelBanners(@Body RequestBody body);

}
