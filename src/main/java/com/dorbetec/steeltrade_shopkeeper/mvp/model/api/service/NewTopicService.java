/*
 * Declares the Retrofit endpoints for the community features: topics, posts, likes and favourites,
 * the unread marker, per-user post lists and joined group chats. Every method is a POST to an
 * absolute URL and returns an RxJava Observable, which sends its request when subscribed. List
 * queries come back as BaseListResponse, while single results and actions use BaseResponse. The
 * action endpoints publishNewPosts, support, collectionPost and delCommunity use the raw
 * BaseResponse type and so return no typed data.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ChatListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CommunityPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CommunityPostPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.PublishNewPostsRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.TopicPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Six post-list endpoints parse their items into CommunityPo: communityRecommend, listOfTopic,
 * communityMine, communityDynamic, postSupport and postCollection, so all their results share one
 * item type. publishNewPosts is the only method whose body is a typed object, and the Retrofit
 * converter serializes it. unread, postInfo and groups send no body parameter at all. Every other
 * method takes a caller-built RequestBody that is sent as given.
 */
public interface NewTopicService {

    //话题模块
    //获取热门话题列表
    @POST("https://api.steeltrade.example/manager/topic/list")
    Observable<BaseListResponse<TopicPo>> hotTopicList(@Body RequestBody body);

    //获取置顶话题
    @POST("https://api.steeltrade.example/manager/topic/info")
    Observable<BaseResponse<TopicPo>> topTopic(@Body RequestBody body);

    //获取全部话题
    @POST("https://api.steeltrade.example/manager/topic/all")
    Observable<BaseListResponse<TopicPo>> topicList(@Body RequestBody body);

    //帖子模块
    //推荐
    @POST("https://api.steeltrade.example/manager/note/indexList")
    Observable<BaseListResponse<CommunityPo>> communityRecommend(@Body RequestBody body);

    //话题
    @POST("https://api.steeltrade.example/manager/note/listOfTopic")
    Observable<BaseListResponse<CommunityPo>> listOfTopic(@Body RequestBody body);

    //发布帖子
    @POST("https://api.steeltrade.example/manager/note/save")
    Observable<BaseResponse> publishNewPosts(@Body PublishNewPostsRequest request);

    //支持 点赞
    @POST("https://api.steeltrade.example/manager/note/like")
    Observable<BaseResponse> support(@Body RequestBody body);

    //帖子收藏
    @POST("https://api.steeltrade.example/manager/note/keep")
    Observable<BaseResponse> collectionPost(@Body RequestBody body);

    //未读能量咨询红点接口
    @POST("https://api.steeltrade.example/manager/note/noRead")
    Observable<BaseResponse<String>> unread();

    //删除发帖
    @POST("https://api.steeltrade.example/manager/note/remove")
    Observable<BaseResponse> delCommunity(@Body RequestBody body);

    //发帖模块

    //发帖信息 粉丝点赞收藏
    @POST("https://api.steeltrade.example/manager/note/myCount")
    Observable<BaseResponse<CommunityPostPo>> postInfo();

    //我的帖子
    @POST("https://api.steeltrade.example/manager/note/list")
    Observable<BaseListResponse<CommunityPo>> communityMine(@Body RequestBody body);

    //动态
    @POST("https://api.steeltrade.example/manager/note/myZoneList")
    Observable<BaseListResponse<CommunityPo>> communityDynamic(@Body RequestBody body);

    //点赞列表
    @POST("https://api.steeltrade.example/manager/note/likeList")
    Observable<BaseListResponse<CommunityPo>> postSupport(@Body RequestBody body);

    //收藏列表
    @POST("https://api.steeltrade.example/manager/note/keepList")
    Observable<BaseListResponse<CommunityPo>> postCollection(@Body RequestBody body);

    //群聊模块

    //获取我加入的群
    @POST("https://api.steeltrade.example/manager/chat/indexList")
    Observable<BaseListResponse<ChatListPo>> groups();
}
