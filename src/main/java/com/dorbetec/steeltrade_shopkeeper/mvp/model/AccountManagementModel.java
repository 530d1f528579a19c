/*
 * Supplies the marketing account details through BenefitsService for screens bound to
 * MarketingAccountContract; Dagger builds it through the @Inject constructor, passing in the
 * repository manager.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model;

import com.dorbetec.steeltrade_shopkeeper.contract.MarketingAccountContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.api.service.BenefitsService;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MarketingAccountBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Marketing account (营销账户) of the account management screen: one request without a body.
 */
@ActivityScope
public class AccountManagementModel extends BaseModel implements MarketingAccountContract.Model {
    /**
     * The repository manager is the only dependency; this class has no injected fields.
     */
    @Inject
    public AccountManagementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<MarketingAccountBean>> marketingAccountInfo() {
        // Returns the Observable unsubscribed, so no request is sent until the caller subscribes;
        // the response wraps one MarketingAccountBean.
        return mRepositoryManager.obtainRetrofitService(BenefitsService.class).marketingAccountInfo();
    }
}
