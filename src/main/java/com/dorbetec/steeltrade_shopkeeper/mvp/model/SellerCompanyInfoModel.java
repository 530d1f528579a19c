/*
 * Fetches one enterprise's company record, as a CompanyInfoPo, from NewShopService. The class has
 * a single request, and its body is built by FilterDrawerModel's static body helper from one
 * enterpriseId pair, so no JSON is assembled here.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import android.app.Application;

import com.dorbetec.steeltrade_shopkeeper.contract.CompanyInfoContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.NewShopService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CompanyInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 公司资料: the seller's enterprise record.
 */
@ActivityScope
public class SellerCompanyInfoModel extends BaseModel implements CompanyInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SellerCompanyInfoModel(IRepositoryManager repositoryManager) {
        // BaseModel keeps the repository manager that getDatas uses to reach NewShopService.
        super(repositoryManager);
    }

    /**
     * The seller home page passes the shop's enterprise id.
     */
    @Override
    public Observable<BaseResponse<CompanyInfoPo>> getDatas(String enterpriseId) {
        // Because the body comes from FilterDrawerModel.body, any change to how that helper builds
        // bodies also changes what this request sends.
        return mRepositoryManager.obtainRetrofitService(NewShopService.class)
                .sellerCompanyInfo(FilterDrawerModel.body("enterpriseId", enterpriseId));
    }
}
