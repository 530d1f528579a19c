package com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BannerEntity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CommentListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CompanyInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SteelMarketListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SteelMarketRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SysInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 店铺相关接口
 */
public interface NewShopService {

    //获取店铺信息
    @POST("https://api.steeltrade.example/manager/shop/info")
    Observable<BaseResponse<ShopInfoPo>> getShopInfo();




    //------------修改店铺信息
    @POST("https://api.steeltrade.example/manager/shop/update")
    Observable<BaseResponse> modifyShopInfo(@Body RequestBody body);

    //------------查看店铺排名
    @POST("https://api.steeltrade.example/manager/shopReport/info")
    Observable<BaseResponse<ShopInfoPo>> getShopReportInfo();


    //---------------------------------------------------------------------------搜索 因为一个页面有商家和商品就拆分开，这里是商家模块
    //选货首页搜索 商家列表
    @POST("https://api.steeltrade.example/manager/sellerShop/list")
    Observable<BaseListResponse<ShopInfoPo>> searchSeller(@Body RequestBody body);



    //---关注
    @POST("https://api.steeltrade.example/manager/keep/keep-shop")
    Observable<BaseResponse<ShopInfoPo>> followShop(@Body RequestBody body);
    //---取消关注
    @POST("https://api.steeltrade.example/manager/keep/cancel-shop")
    Observable<BaseResponse<ShopInfoPo>> cancelFollowShop(@Body RequestBody body);

    //---------------------------------------------------------------------------商家详情页 因为Tab分开所以这里接口拆开
    //商家详情页 店铺顶部信息 B2B舞台页 以及店铺评论
    @POST("https://api.steeltrade.example/buyer/shop/oneInfo")
    Observable<BaseResponse<ShopInfoPo>> getShopTop(@Body RequestBody body);

    //获取评论列表
    @POST("https://api.steeltrade.example/manager/shop/commentList")
    Observable<BaseListResponse<CommentListPo>> getComments(@Body RequestBody body);

    //获取店铺banner
    @POST("https://api.steeltrade.example/manager/banner/info")
    Observable<BaseListResponse<BannerEntity>> getSteelBanner(@Body RequestBody body);

    //-------------------------------------------------------------------------------------店铺商品列表
    @POST("https://api.steeltrade.example/buyer/shop/product/list")
    Observable<BaseListResponse<SteelMarketListPo>> getProductDetail(@Body SteelMarketRequest request);

    //---------------------------------------------------------------------------获取验证状态
    @POST("https://api.steeltrade.example/manager/shop/check")
    Observable<BaseResponse> checkShopStatus();

    //查询系统消息
    @POST("https://api.steeltrade.example/manager/message/indexTopMsg")
    Observable<BaseResponse<SysInfoPo>> getSysTop();

    //获取店铺营业执照等信息
    @POST("https://api.steeltrade.example/manager/enterprise/info")
    Observable<BaseResponse<CompanyInfoPo>> sellerCompanyInfo(@Body RequestBody body);
    //获取当前卖家店铺信息
    @POST("https://api.steeltrade.example/manager/sellerShop/info")
    Observable<BaseResponse<ShopInfoPo>> sellerShopInfo(@Body RequestBody body);



    //分享埋点
    @POST("https://api.steeltrade.example/manager/shop/addShareRecord")
    Observable<BaseResponse> addShareRecord(@Body RequestBody body);
}
