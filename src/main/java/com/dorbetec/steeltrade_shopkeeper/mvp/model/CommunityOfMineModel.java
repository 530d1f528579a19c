/*
 * Serves the community top contract by handing back two Observables from NewTopicService, one for
 * post info and one for an unread value. The Gson and Application fields are injected after
 * construction and cleared in onDestroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.CommunityTopContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewTopicService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CommunityPostPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CommunityOfMineModel extends BaseModel implements CommunityTopContract.CommunityTopModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CommunityOfMineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<CommunityPostPo>> getTopData() {
        return mRepositoryManager.obtainRetrofitService(NewTopicService.class).postInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup; any later use of these fields sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<String>> unRead() {
        return mRepositoryManager.obtainRetrofitService(NewTopicService.class).unread();
    }
}
