/*
 * Requests the current account information. accountInfo takes no arguments and sends no body. It
 * obtains SetService from the repository manager on each call and returns that service's
 * Observable directly. Gson and Application are injected after construction and cleared in
 * onDestroy after the base cleanup.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.AccountInfoContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.SetService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.AccountInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class IdentityAuthenticationResultModel extends BaseModel implements AccountInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public IdentityAuthenticationResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<AccountInfoBean>> accountInfo() {
        // No request body is built here, and the caller handles subscription and threading of the
        // returned Observable.
        return mRepositoryManager.obtainRetrofitService(SetService.class).accountInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing happens after super.onDestroy, so neither field may be read afterwards.
        this.mGson = null;
        this.mApplication = null;
    }
}
