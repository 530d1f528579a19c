/*
 * Loads one page of TopicPo items from NewTopicService.topicList. The page number and the fixed
 * Constant.PAGE_SIZE are packed into a JSON body, and the Observable is returned unsubscribed.
 * Which page to ask for next is therefore tracked by the caller. Gson and Application are
 * field-injected and cleared in onDestroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.TopicContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewTopicService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.TopicPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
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

@ActivityScope
public class PublishNewPostsTagsModel extends BaseModel implements TopicContract.TopicModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PublishNewPostsTagsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseListResponse<TopicPo>> getDataFromNet(int page) {
        //根据页码进行不同的网络请求
        JSONObject jsonObject = new JSONObject();
        try {
            // Example: page 3 gives {"pageNo":3,"pageSize":PAGE_SIZE}. The page value is passed
            // through unchecked, so zero or negative pages are sent as they are. If either put
            // threw, the trace is printed and only the fields added before it are sent.
            jsonObject.put("pageNo", page);
            jsonObject.put("pageSize", Constant.PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // With no charset in the media type, OkHttp encodes the JSON string as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return mRepositoryManager.obtainRetrofitService(NewTopicService.class).topicList(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
