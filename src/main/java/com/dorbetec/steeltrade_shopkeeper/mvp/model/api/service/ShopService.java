package com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BasicDataBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BoldRechargeBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BrandInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MainProductBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.WeChatRechargeBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 店铺
 */
public interface ShopService {
    /**
     * 开店
     */
    @POST("https://api.tradeapp.example/manager/shop/add")
    Observable<BaseResponse> openShop(@Body RequestBody body);

    /**
     * 主营品类
     */
    @POST("https://api.tradeapp.example/manager/category/allCategory")
    Observable<BaseListResponse<MainProductBean>> mainProduct(@Body RequestBody body);

    /**
     * 查询基础数据
     */
    @POST("https://api.tradeapp.example/manager/attest/base")
    Observable<BaseResponse<BasicDataBean>> basicData();

    /**
     * 品牌信息查询
     */
    @POST("https://api.tradeapp.example/manager/attest/info")
    Observable<BaseResponse<BrandInfoBean>> brandInfo();

    /**
     * 品牌支付宝信息查询
     */
    @POST("https://api.tradeapp.example/manager/attest/aliPayQuery")
    Observable<BaseResponse> alipayCertificationResult(@Body RequestBody body);

    /**
     * 品牌微信信息查询
     */
    @POST("https://api.tradeapp.example/manager/attest/wxPayQuery")
    Observable<BaseResponse> weChatCertificationResult(@Body RequestBody body);

    /**
     * 保存身份信息
     */
    @POST("https://api.tradeapp.example/manager/shop/cardAttest")
    Observable<BaseResponse> saveIdentityInfo(@Body RequestBody body);

    /**
     * 认证支付宝
     */
    @POST("https://api.tradeapp.example/manager/attest/apply")
    Observable<BaseResponse<BoldRechargeBean>> alipayCertification(@Body RequestBody body);

    /**
     * 认证微信
     */
    @POST("https://api.tradeapp.example/manager/attest/wxPay")
    Observable<BaseResponse<WeChatRechargeBean>> weChatCertification(@Body RequestBody body);
}
