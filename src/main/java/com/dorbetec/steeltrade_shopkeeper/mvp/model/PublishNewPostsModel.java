/*
 * Publishes a new post. The caller's PublishNewPostsRequest is logged through DLog and then handed
 * unchanged to NewTopicService.publishNewPosts. The resulting Observable of BaseResponse is
 * returned without being subscribed. Injected Gson and Application are cleared in onDestroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.PublishPostContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewTopicService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.PublishNewPostsRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PublishNewPostsModel extends BaseModel implements PublishPostContract.PublishPostModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PublishNewPostsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> publish(PublishNewPostsRequest request) {
        // Runs before the service is obtained, so a null request fails here with a
        // NullPointerException and no call is made.
        DLog.log(request.toString());
        return mRepositoryManager.obtainRetrofitService(NewTopicService.class).publishNewPosts(request);
    }

}
