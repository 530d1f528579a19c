/*
 * Declares Retrofit POST endpoints for community posts and replies. Each takes a caller-built
 * RequestBody and returns an RxJava Observable that sends its request only when subscribed.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CommentPostBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MyReplyBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.PostInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface    CommunityService {

    /**
     * 查询回复列表
     * @param body
     * @return
     */
    @POST("https://api.steel-market.example/manager/note/myReply")
    Observable<BaseListResponse<MyReplyBean>> myReply(@Body RequestBody body);


    /*
  *@Description 文章详情
  *@Param
  * @return
  */
    @POST("https://api.steel-market.example/manager/note/info")
    Observable<BaseResponse<PostInfoBean>> postInfo(@Body RequestBody body);

    /**
     * Liking, sharing, collecting and replying all return a raw BaseResponse, so no result data is
     * typed for them.
     */
    @POST("https://api.steel-market.example/manager/note/like")
    Observable<BaseResponse> praisePost(@Body RequestBody body);

    /**
     * Commenting is the one write call here with a typed payload: it returns a CommentPostBean
     * instead of a raw BaseResponse.
     */
    @POST("https://api.steel-market.example/manager/note/comment")
    Observable<BaseResponse<CommentPostBean>> commentPost(@Body RequestBody body);

    @POST("https://api.steel-market.example/manager/note/share")
    Observable<BaseResponse> sharePost(@Body RequestBody body);

    @POST("https://api.steel-market.example/manager/note/keep")
    Observable<BaseResponse> collectionPost(@Body RequestBody body);

    /*
     *@Description 回复评论
     *@Param
     * @return
     */
    @POST("https://api.steel-market.example/manager/note/reply")
    Observable<BaseResponse> replyComment(@Body RequestBody body);
}
