/*
 * Supplies ResumeContract's model call. showResume fetches resume details through the
 * ShareEService Retrofit interface that the repository manager provides, and returns the
 * Observable unchanged. Gson and Application arrive by field injection after construction and are
 * cleared in onDestroy.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.ResumeContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.ShareEService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEResumePo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ShareEResumeManagementModel extends BaseModel implements ResumeContract.ResumeModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShareEResumeManagementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing runs after the base teardown. Any call on this model after onDestroy would find
        // these fields null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ShareEResumePo>> showResume() {
        // The request carries no arguments from this side; the service is looked up again on each
        // call.
        return mRepositoryManager.obtainRetrofitService(ShareEService.class).resumeDetail();
    }
}
