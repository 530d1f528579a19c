/*
 * Sends the group screen's requests through NewGroupService, each body keyed by the group's
 * chatId. It covers info, members, join, quit, and the pin and do-not-disturb toggles. The toggles
 * add one extra string key beside chatId. certificationStatus is the one call that needs no group
 * and goes to NewShopService.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.GroupContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewGroupService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewShopService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.GroupInfoMemsPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.GroupInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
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
 * Group info, members, join / quit, pin and do-not-disturb, all keyed by chatId.
 */
@ActivityScope
public class GroupInfoModel extends BaseModel implements GroupContract.GroupModel {
    /**
     * Injected; not read by the methods shown.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GroupInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * chatId is always put first; the extra pair is added only when key is non-null. For example,
     * body("g1", "top", "1") gives {"chatId":"g1","top":"1"}. A null groupId removes chatId,
     * leaving {} or just the extra pair.
     */
    private static RequestBody body(String groupId, String key, String value) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("chatId", groupId);
            if (key != null) {
                jsonObject.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }

    /**
     * Fetched from the repository manager for each call.
     */
    private NewGroupService service() {
        return mRepositoryManager.obtainRetrofitService(NewGroupService.class);
    }

    @Override
    public Observable<BaseResponse<GroupInfoPo>> getDataFromNet(String groupId) {
        // Only chatId is sent; the same plain body serves getMems, joinGroup and quitGroup.
        return service().getGroupInfo(body(groupId, null, null));
    }

    @Override
    public Observable<BaseResponse<ShopInfoPo>> certificationStatus() {
        // Takes no group id and no body; the shop record is fetched as it stands.
        return mRepositoryManager.obtainRetrofitService(NewShopService.class).getShopInfo();
    }

    @Override
    public Observable<BaseListResponse<GroupInfoMemsPo>> getMems(String groupId) {
        return service().getGroupMems(body(groupId, null, null));
    }

    @Override
    public Observable<BaseResponse> disturb(String groupId, String status) {
        // status is passed through as a string under disturb; a null status sends only chatId.
        return service().disturb(body(groupId, "disturb", status));
    }

    @Override
    public Observable<BaseResponse> top(String groupId, String status) {
        // Same shape as disturb, keyed top.
        return service().top(body(groupId, "top", status));
    }

    @Override
    public Observable<BaseResponse> joinGroup(String groupId) {
        return service().joinGroup(body(groupId, null, null));
    }

    @Override
    public Observable<BaseResponse> quitGroup(String groupId) {
        return service().quitGroup(body(groupId, null, null));
    }
}
