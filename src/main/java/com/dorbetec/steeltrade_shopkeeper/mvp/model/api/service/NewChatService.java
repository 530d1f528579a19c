/*
 * Declares chat Retrofit POST endpoints for saving customer-service info, logging chat records and
 * listing joined or recommended groups. Each takes a caller-built RequestBody and returns an
 * RxJava Observable.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ChatPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface NewChatService {
    @POST("https://api.steel-market.example/manager/cutomerservice/saveinfo")
    Observable<BaseResponse> conversationSaveInfo(@Body RequestBody body);

    @POST("https://api.steel-market.example/manager/chat/addChatLog")
    Observable<BaseResponse> addChatRecord(@Body RequestBody body);


    /**
     * mineJoin and recommendGroup both return BaseListResponse of ChatPo, so their results share
     * one row type.
     */
    @POST("https://api.steel-market.example/manager/chat/joinList")
    Observable<BaseListResponse<ChatPo>> mineJoin(@Body RequestBody body);
    @POST("https://api.steel-market.example/manager/chat/recommendList")
    Observable<BaseListResponse<ChatPo>> recommendGroup(@Body RequestBody body);
}
