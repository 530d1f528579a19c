package com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.AccountInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MessageNoticeBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.VersionUpdateBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 设置
 */
public interface SetService {

    /**
     * 获取账户信息
     */
    @POST("https://api.tradeapp.example/manager/user/info")
    Observable<BaseResponse<AccountInfoBean>> accountInfo();

    /**
     * 获取消息提醒
     */
    @POST("https://api.tradeapp.example/manager/notify/queryByUserId")
    Observable<BaseResponse<MessageNoticeBean>> obtainMessageNotice();

    /**
     * 修改账户信息
     */
    @POST("https://api.tradeapp.example/manager/user/update")
    Observable<BaseResponse> modifyAccountInfo(@Body RequestBody body);

    /**
     * 修改消息提醒
     */
    @POST("https://api.tradeapp.example/manager/notify/updateStatus")
    Observable<BaseResponse> updateMessageNotice(@Body RequestBody body);

    /**
     * 反馈
     */
    @POST("https://api.tradeapp.example/manager/about/add")
    Observable<BaseResponse> feedback(@Body RequestBody body);


    /**
     * 判断店铺名称是否存在
     */
    @POST("https://api.tradeapp.example/manager/shop/queryByName")
    Observable<BaseResponse> modifyShopName(@Body RequestBody body);

    /**
     * 版本更新
     */
    @POST("https://api.tradeapp.example/manager/version/lastVersion")
    Observable<BaseResponse<VersionUpdateBean>> versionUpdate(@Body RequestBody body);
}
