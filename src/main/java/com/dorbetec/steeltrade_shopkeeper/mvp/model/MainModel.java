/*
 * Issues the main shell's network requests across several services. It loads the login record, the
 * unread community count, the shop record, IM user and group info, and the latest app version.
 * Requests with arguments share a one-pair JSON body helper. unread and certificationStatus send
 * no body.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.HomeContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.HomeService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewShopService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewTopicService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.SetService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.GroupInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.LoginInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.UserInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.VersionUpdateBean;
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
 * Model of the main shell: the login record, the unread community notes, the shop (real-name
 * status), IM user and group info, and the latest app version.
 */
@ActivityScope
public class MainModel extends BaseModel implements HomeContract.HomeModel {
    /**
     * Injected, but no method here uses them.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The argument is the user id, sent as userId.
     */
    @Override
    public Observable<BaseResponse<LoginInfoBean>> loginInfo(String smsCode) {
        // The parameter named smsCode is what goes out as userId; a null value sends {}.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).idLoginInfo(body("userId", smsCode));
    }

    @Override
    public Observable<BaseResponse<String>> unread() {
        // No body is sent.
        return mRepositoryManager.obtainRetrofitService(NewTopicService.class).unread();
    }

    @Override
    public Observable<BaseResponse<ShopInfoPo>> certificationStatus() {
        return mRepositoryManager.obtainRetrofitService(NewShopService.class).getShopInfo();
    }

    @Override
    public Observable<BaseResponse<UserInfoPo>> getUesrInfo(String userId) {
        // The id is sent under rongYunUserId.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getUserInfo(body("rongYunUserId", userId));
    }

    @Override
    public Observable<BaseResponse<GroupInfoPo>> getGroupInfo(String teamId) {
        // The team id goes under chatId, the key GroupInfoModel uses for groups.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getGroupInfo(body("chatId", teamId));
    }

    /**
     * Asks for the latest Android (platform 1) release.
     */
    @Override
    public Observable<BaseResponse<VersionUpdateBean>> versionUpdate() {
        // The platform is sent as the string "1", not a number.
        return mRepositoryManager.obtainRetrofitService(SetService.class).versionUpdate(body("platform", "1"));
    }

    /**
     * One key and a string value; a null value drops the key and yields {}.
     */
    private static RequestBody body(String key, String value) {
        JSONObject object = new JSONObject();
        try {
            object.put(key, value);
        } catch (JSONException e) {
            // On failure the request still goes out with whatever the object holds.
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse("application/json"), object.toString());
    }
}
