/*
 * Fetches version information through SetService with a fixed JSON body, and returns the request
 * as an Observable for the presenter to subscribe to.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import com.dorbetec.steeltrade_shopkeeper.contract.VersionUpdateContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.SetService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.VersionUpdateBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 关于我们: the latest Android release (version/lastVersion, platform 1).
 */
public class AboutModel extends BaseModel implements VersionUpdateContract.Model {

    public AboutModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<VersionUpdateBean>> versionUpdate() {
        // The body is the literal {"platform":"1"}, with a JSON string value rather than a number;
        // because the media type names no charset, OkHttp adds charset=utf-8.
        return mRepositoryManager.obtainRetrofitService(SetService.class)
                .versionUpdate(RequestBody.create(MediaType.parse("application/json"), "{\"platform\":\"1\"}"));
    }
}
