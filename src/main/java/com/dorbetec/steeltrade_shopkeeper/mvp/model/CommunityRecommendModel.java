/*
 * Gathers the community feed's network calls for CommunityContract: three paged post lists
 * (recommended, mine, dynamic), hot topics, group chats, like, delete and banners. Every call
 * except the banner one goes through NewTopicService via service(). Bodies come from the private
 * body helper, which pairs a page number with the page size. Each method returns the Retrofit
 * Observable without subscribing.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.CommunityContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewHomeService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewTopicService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BannerEntity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ChatListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CommunityPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.TopicPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.Constant;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Community feed: recommended, dynamic and my posts, hot topics, groups, banners, like and delete.
 */
@FragmentScope
public class CommunityRecommendModel extends BaseModel implements CommunityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CommunityRecommendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Follows the same rule as CommunityPostManagerModel's helper: one key, plus pageSize when the
     * key is "pageNo", and a null value leaves the key out. For example, body("pageNo", 2) gives
     * {"pageNo":2,"pageSize":PAGE_SIZE}.
     */
    private static RequestBody body(String key, Object value) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(key, value);
            if ("pageNo".equals(key)) {
                jsonObject.put("pageSize", Constant.PAGE_SIZE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }

    /**
     * Looked up on each call rather than held in a field, so every method asks the repository
     * manager for the service anew.
     */
    private NewTopicService service() {
        return mRepositoryManager.obtainRetrofitService(NewTopicService.class);
    }

    @Override
    public Observable<BaseResponse> support(String id) {
        // Sends only the post id; CommunityPostManagerModel cancels a like through this same
        // endpoint.
        return service().support(body("id", id));
    }

    @Override
    public Observable<BaseListResponse<CommunityPo>> getDataFromNet(int page) {
        // The three feeds differ only in endpoint; each sends the page under "pageNo".
        return service().communityRecommend(body("pageNo", page));
    }

    @Override
    public Observable<BaseListResponse<CommunityPo>> getMineDataFromNet(int page) {
        return service().communityMine(body("pageNo", page));
    }

    @Override
    public Observable<BaseListResponse<CommunityPo>> getDynamicDataFromNet(int page) {
        return service().communityDynamic(body("pageNo", page));
    }

    @Override
    public Observable<BaseListResponse<TopicPo>> topics(int page) {
        // Hot topics page the same way and return TopicPo items.
        return service().hotTopicList(body("pageNo", page));
    }

    @Override
    public Observable<BaseListResponse<ChatListPo>> groups() {
        // The only call here that sends no body.
        return service().groups();
    }

    @Override
    public Observable<BaseResponse> delCommunity(String id) {
        return service().delCommunity(body("id", id));
    }

    @Override
    public Observable<BaseListResponse<BannerEntity>> getSteelBanner(int type) {
        // Banners come from NewHomeService, with the int type sent under "location"; for example,
        // getSteelBanner(2) sends {"location":2}.
        return mRepositoryManager.obtainRetrofitService(NewHomeService.class).getSteelBanners(body("location", type));
    }
}
