/*
 * Fetches two paged chat-group lists from NewChatService, the groups the user has joined and the
 * recommended groups. Both lists go through one shared page-body helper.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ChatContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewChatService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ChatPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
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
 * Joined groups (chat/joinList) and recommended groups (chat/recommendList).
 */
@FragmentScope
public class GroupHotChatJoinModel extends BaseModel implements ChatContract.ChatModel {
    /**
     * Field-injected; neither list request reads them.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GroupHotChatJoinModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Both keys are JSON numbers. For page 2 the body is {"pageNo":2,"pageSize":…}, with the size
     * taken from Constant.PAGE_SIZE.
     */
    private static RequestBody page(int page) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNo", page);
            jsonObject.put("pageSize", Constant.PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }

    @Override
    public Observable<BaseListResponse<ChatPo>> getDataFromNet(int page) {
        // Joined groups, via mineJoin.
        return mRepositoryManager.obtainRetrofitService(NewChatService.class).mineJoin(page(page));
    }

    @Override
    public Observable<BaseListResponse<ChatPo>> getRecommendDataFromNet(int page) {
        // Same body shape as the joined list, sent to recommendGroup instead.
        return mRepositoryManager.obtainRetrofitService(NewChatService.class).recommendGroup(page(page));
    }
}
