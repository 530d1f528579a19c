/*
 * Declares message-center Retrofit POST endpoints that return RxJava Observables: the message
 * list, marking messages read, deleting messages and the unread count.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MessageBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MessageStatusCountBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * summary：消息
 */
public interface MessageService {

    @POST("https://api.steel-market.example/manager/message/getMessageInfo")
    Observable<BaseListResponse<MessageBean>> messageList(@Body RequestBody body);

    /**
     * Marks messages read in a single request, and which messages are affected depends entirely on
     * what the caller puts in the body.
     */
    @POST("https://api.steel-market.example/manager/message/butchUpdateMessageRead")
    Observable<BaseResponse> updateMessageRead(@Body RequestBody body);



    @POST("https://api.steel-market.example/manager/message/DeleteMessage")
    Observable<BaseResponse> deleteMessage(@Body RequestBody body);


    /**
     * Takes no body, unlike messageCount in NewBuyerService, which returns the same
     * MessageStatusCountBean but needs a body and posts under the buyer path.
     */
    @POST("https://api.steel-market.example/manager/message/noReadCount")
    Observable<BaseResponse<MessageStatusCountBean>> messageCount();

}
