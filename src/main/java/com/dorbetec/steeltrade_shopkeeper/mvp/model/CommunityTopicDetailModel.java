/*
 * Loads one topic's page for TopTopicContract: the topic header and its posts from
 * NewTopicService, and the shop info from NewShopService. The two topic calls build their JSON
 * bodies inline; the shop call sends none.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.TopTopicContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewShopService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewTopicService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CommunityPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.TopicPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.Constant;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One topic: its header (topic/info), its posts (note/listOfTopic) and the shop for the real-name gate.
 */
@ActivityScope
public class CommunityTopicDetailModel extends BaseModel implements TopTopicContract.Model {
    /**
     * Filled by field injection after the constructor runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CommunityTopicDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<TopicPo>> topTopic(String topicId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The topic id is sent under "id" here but under "topicId" in getDataFromNet;
            // JSONObject drops a null id, which leaves {}.
            jsonObject.put("id", topicId);
        } catch (JSONException e) {
            // A failed put only prints the trace; the request still goes out.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(NewTopicService.class).topTopic(body);
    }

    @Override
    public Observable<BaseListResponse<CommunityPo>> getDataFromNet(int page, String topicId) {
        // Example: page 1 of topic "9" sends {"topicId":"9","pageNo":1,"pageSize":PAGE_SIZE}. The
        // page size is fixed; only the page and the topic vary.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("topicId", topicId);
            jsonObject.put("pageNo", page);
            jsonObject.put("pageSize", Constant.PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(NewTopicService.class).listOfTopic(body);
    }

    @Override
    public Observable<BaseResponse<ShopInfoPo>> getShopInfo() {
        // Takes no arguments and sends no body; the response wraps one ShopInfoPo.
        return mRepositoryManager.obtainRetrofitService(NewShopService.class).getShopInfo();
    }
}
