/*
 * Declares the home-screen Retrofit endpoints: province and city lookups, user and group lookups,
 * featured products and OSS settings. All but one are POSTs that return RxJava Observables and run
 * on subscription. ossInfo is a GET that returns a plain Retrofit Call, which the caller must
 * execute or enqueue itself; it also sets its own JSON Content-Type and Accept headers.
 * getYongHotProducts wraps a List inside BaseResponse rather than using BaseListResponse, so its
 * items are read from the single data value. getGroupInfo uses the same path and type as the one
 * in NewGroupService.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CityPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.GroupInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.LoginInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.OSSBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProvincePo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareRecommendPushForBillPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.UserInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * summary：首页接口类
 */
public interface HomeService {

    /*
     *@Description 所有省级
     *@Param
     * @return io.reactivex.Observable<com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse<com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProvincePo>>
     */
    @POST("https://api.steel-market.example/manager/city/allProvince")
    Observable<BaseListResponse<ProvincePo>> province();

    /*
    *@Description 获取市集合
    *@Param
    * @return
    */
    @POST("https://api.steel-market.example/manager/city/allCity")
    Observable<BaseListResponse<CityPo>> city(@Body RequestBody body);


    /**
     * Overloads the no-argument province() but posts to a different path, so adding or dropping
     * the body changes which endpoint is called, not just its filter.
     */
    @POST("https://api.steel-market.example/manager/city/proxyProductProvince")
    Observable<BaseListResponse<ProvincePo>> province(@Body RequestBody body);

    /**
     * City counterpart of province(RequestBody) under the same path prefix; it returns CityPo
     * rows, as city, orderCity and citys do.
     */
    @POST("https://api.steel-market.example/manager/city/proxyProductCity")
    Observable<BaseListResponse<CityPo>> resourceCity(@Body RequestBody body);

    /*
    *@Description 热销城市
    *@Param
    * @return
    */
    @POST("https://api.steel-market.example/manager/city/orderCity")
    Observable<BaseListResponse<CityPo>> orderCity(@Body RequestBody body);

    /*
   *@Description 热销省份
   *@Param
   * @return
   */
    @POST("https://api.steel-market.example/manager/city/orderProvince")
    Observable<BaseListResponse<ProvincePo>> provincialCapital(@Body RequestBody body);


    /**
     * Yet another CityPo list; city, resourceCity, orderCity and citys all take a RequestBody, so
     * the compiler cannot catch a call to the wrong one of them.
     */
    @POST("https://api.steel-market.example/manager/city/allCityOfPur")
    Observable<BaseListResponse<CityPo>> citys(@Body RequestBody body);

    /*
    *@Description 查询用户信息
    *@Param
    * @return
    */
    @POST("https://api.steel-market.example/manager/login/queryByUserId")
    Observable<BaseResponse<LoginInfoBean>> idLoginInfo(@Body RequestBody body);

    /**
     * @return
     * @Description 根据群号查询群信息
     */
    @POST("https://api.steel-market.example/manager/chat/info")
    Observable<BaseResponse<GroupInfoPo>> getGroupInfo(@Body RequestBody body);

    /**
     * @return
     * @Description 当前供应链推荐热卖商品
     */
    @POST("https://api.steel-market.example/manager/sellerProduct/todayHigh")
    Observable<BaseResponse<List<ProductInfoPo>>> getYongHotProducts(@Body RequestBody body);

    /**
     * 获取OSS配置信息
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("https://api.steel-market.example/buyer/user/management/ossInfo")
    Call<BaseResponse<OSSBean>> ossInfo();

    /*
    *@Description 获取用户信息
    *@Param
    * @return
    */
    @POST("https://api.steel-market.example/manager/chat/chatUserType")
    Observable<BaseResponse<UserInfoPo>> getUserInfo(@Body RequestBody body);


    /**
     * @return
     * @Description 查询接单推单商品信息
     */
    @POST("https://api.steel-market.example/manager/sellerProduct/showMustPush")
    Observable<BaseResponse<ShareRecommendPushForBillPo>> pushForBill(@Body RequestBody body);
}
