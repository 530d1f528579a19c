/*
 * Declares group-chat Retrofit POST endpoints. Each takes a caller-built RequestBody and returns
 * an RxJava Observable that sends its request when subscribed.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.GroupInfoMemsPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.GroupInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @Description 群聊
 */
public interface NewGroupService {

    /**
     * Same path and return type as HomeService.getGroupInfo, so either interface reaches the same
     * group-info endpoint.
     */
    @POST("https://api.steel-market.example/manager/chat/info")
    Observable<BaseResponse<GroupInfoPo>> getGroupInfo(@Body RequestBody body);

    /**
     * Members come back as GroupInfoMemsPo rows in a BaseListResponse, separate from the
     * GroupInfoPo that getGroupInfo returns.
     */
    @POST("https://api.steel-market.example/manager/chat/userList")
    Observable<BaseListResponse<GroupInfoMemsPo>> getGroupMems(@Body RequestBody body);

    /* 子用户置顶群聊
    *@Description
    *@Param [body]
    * @return io.reactivex.Observable<com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse>
    */
    @POST("https://api.steel-market.example/manager/chat/optForTop")
    Observable<BaseResponse> top(@Body RequestBody body);



    /*
   *@Description 子用户是否接收群消息
   *@Param [body]
   * @return io.reactivex.Observable<com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse>
   */
    @POST("https://api.steel-market.example/manager/chat/optForDisturb")
    Observable<BaseResponse> disturb(@Body RequestBody body);


    /**
     * joinGroup, top, disturb and quitGroup all reply with a raw BaseResponse, so none of them
     * declares a typed payload.
     */
    @POST("https://api.steel-market.example/manager/chat/join")
    Observable<BaseResponse> joinGroup(@Body RequestBody body);

    /*
     *@Description 退群
     *@Param [body]
     * @return io.reactivex.Observable<com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse>
     */
    @POST("https://api.steel-market.example/manager/chat/quit")
    Observable<BaseResponse>quitGroup(@Body RequestBody body);
}
