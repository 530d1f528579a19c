/*
 * Supplies the network call behind FeedbackContract2's model. feedback sends a ShareEReportRequest
 * through the ShareEService Retrofit interface obtained from the repository manager and returns
 * the resulting Observable. The injected Gson and Application fields are cleared in onDestroy
 * after the base class's onDestroy has run.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.FeedbackContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.ShareEService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEReportRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ShareEReportModel extends BaseModel implements FeedbackContract2.FeedbackModel2 {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShareEReportModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> feedback(ShareEReportRequest params) {
        // The service is looked up on every call instead of being held in a field. params is
        // passed on unchanged, so filling and checking it is up to the caller.
        return mRepositoryManager.obtainRetrofitService(ShareEService.class).shareEReport(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, both injected fields are null, so any use of this model after onDestroy
        // would meet null references.
        this.mGson = null;
        this.mApplication = null;
    }
}
