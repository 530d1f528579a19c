/*
 * Declares the data-center report endpoints as Retrofit POST calls that return RxJava Observables.
 * Shop figures (StatisticsDataBean) and transaction figures (TransactionStatisticsDataBean) each
 * come as a week call, a month call and a range call. Only the range calls take a RequestBody, so
 * a custom period travels in a caller-built body, while the fixed windows send an empty POST.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ManagerStatisticsDataBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.RankBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.StatisticsDataBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.TodayDataBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.TransactionStatisticsDataBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * summary：数据中心
 */
public interface DataService {

    /**
     * Takes no input, so the server alone decides which day the returned TodayDataBean covers.
     */
    @POST("https://api.steel-market.example/manager/shopReport/todayData")
    Observable<BaseResponse<TodayDataBean>> todayData();

    /**
     * Both rank calls return RankBean lists and differ only in the path, one ranking by sale and
     * the other by amount.
     */
    @POST("https://api.steel-market.example/manager/shopReport/rankBySale")
    Observable<BaseListResponse<RankBean>> salesRank();

    @POST("https://api.steel-market.example/manager/shopReport/rankByAmount")
    Observable<BaseListResponse<RankBean>> transactionVolumeRank();

    @POST("https://api.steel-market.example/manager/shopReport/shopWeek")
    Observable<BaseResponse<StatisticsDataBean>> sevenStatisticsData();

    @POST("https://api.steel-market.example/manager/shopReport/shopMonth")
    Observable<BaseResponse<StatisticsDataBean>> thirtyStatisticsData();

    /**
     * Range variant of the shop figures: the body is the only way to choose the period.
     * transactionRangeStatisticsData is its transaction counterpart.
     */
    @POST("https://api.steel-market.example/manager/shopReport/shopRange")
    Observable<BaseResponse<StatisticsDataBean>> rangeStatisticsData(@Body RequestBody body);

    @POST("https://api.steel-market.example/manager/shopReport/week")
    Observable<BaseResponse<TransactionStatisticsDataBean>> transactionSevenStatisticsData();

    @POST("https://api.steel-market.example/manager/shopReport/month")
    Observable<BaseResponse<TransactionStatisticsDataBean>> transactionThirtyStatisticsData();

    @POST("https://api.steel-market.example/manager/shopReport/range")
    Observable<BaseResponse<TransactionStatisticsDataBean>> transactionRangeStatisticsData(@Body RequestBody body);

    /**
     * shopReportInfo and shopReportOrder both return ManagerStatisticsDataBean from different
     * report paths, and neither sends a body.
     */
    @POST("https://api.steel-market.example/manager/shopReport/info")
    Observable<BaseResponse<ManagerStatisticsDataBean>> shopReportInfo();

    @POST("https://api.steel-market.example/manager/shopReport/orderReport")
    Observable<BaseResponse<ManagerStatisticsDataBean>> shopReportOrder();
}
