/*
 * Backs the screen of a user's collected and liked posts: two paged lists and two cancel calls,
 * all on NewTopicService. Every body comes from the private body helper, which writes one key and,
 * for paging, adds the page size.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.CommunityCollectionContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewTopicService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CommunityPo;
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
 * Collected and liked posts; cancelling toggles the keep / like mark off again.
 */
@ActivityScope
public class CommunityPostManagerModel extends BaseModel implements CommunityCollectionContract.CommunityCollectionModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CommunityPostManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Builds a one-key JSON body. For example, body("pageNo", 3) gives
     * {"pageNo":3,"pageSize":PAGE_SIZE} and body("id", "42") gives {"id":"42"}; with a null value
     * Android's JSONObject drops the key, so body("id", null) sends {}.
     */
    private static RequestBody body(String key, Object value) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(key, value);
            // Only the key "pageNo" adds pageSize, so id bodies stay at one key.
            if ("pageNo".equals(key)) {
                jsonObject.put("pageSize", Constant.PAGE_SIZE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }

    @Override
    public Observable<BaseListResponse<CommunityPo>> getCollectionDataFromNet(int pageNum) {
        // The caller's pageNum goes out under "pageNo".
        return mRepositoryManager.obtainRetrofitService(NewTopicService.class).postCollection(body("pageNo", pageNum));
    }

    @Override
    public Observable<BaseListResponse<CommunityPo>> getSupportDataFromNet(int pageNum) {
        return mRepositoryManager.obtainRetrofitService(NewTopicService.class).postSupport(body("pageNo", pageNum));
    }

    @Override
    public Observable<BaseResponse> cancelCollection(String id) {
        // Cancelling reuses collectionPost with nothing but the post id; the body carries no flag
        // saying to remove.
        return mRepositoryManager.obtainRetrofitService(NewTopicService.class).collectionPost(body("id", id));
    }

    @Override
    public Observable<BaseResponse> cancelSupport(String id) {
        // In the same way, the like is cancelled through support with only the id.
        return mRepositoryManager.obtainRetrofitService(NewTopicService.class).support(body("id", id));
    }
}
