/*
 * Declares the Retrofit endpoints for market data: the index summary, city quotes, spot quotes by
 * period or by date, and inventory by city. Each method returns an RxJava Observable, so its
 * request is sent only when something subscribes.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CityDataBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.InformationsExponentPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SpotMarketBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.StockPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Paths are absolute URLs, so Retrofit sends these requests to that host whatever base URL its
 * instance was built with. The two GET methods take no input, while the three POST methods send
 * the caller's RequestBody as given, so its content must already be in the form the server
 * expects.
 */
public interface NewInformationService {

    //获取正超指数行情 首页快讯模块
    @GET("https://api.steeltrade.example/buyer/indexdata/getSpotPriceYnamics")
    Observable<BaseResponse<InformationsExponentPo>> getExponent();

    //城市行情
    @GET("https://api.steeltrade.example/buyer/indexdata/citydata")
    Observable<BaseResponse<List<CityDataBean>>> cityData();

    //查询指定时间段行情
    @POST("https://api.steeltrade.example/buyer/indexdata/spotMarket")
    Observable<BaseResponse<SpotMarketBean>> spotMarket(@Body RequestBody body);


    //查询行情列表 请求体：产品分类id(int) 日期值（时间格式yyyyMMdd,可以不传）
    @POST("https://api.steeltrade.example/buyer/indexdata/spotMarketByDateTime")
    Observable<BaseResponse<SpotMarketBean>> querySpotMarket(@Body RequestBody body);

    //查询当前库存动态 参数为城市名称
    @POST("https://api.steeltrade.example/buyer/indexdata/inventoryDynamic")
    Observable<BaseResponse<StockPo>> getStockList(@Body RequestBody body);
}
