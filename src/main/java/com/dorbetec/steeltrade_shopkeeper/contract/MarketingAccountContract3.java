/*
 * Contract for a paged list of marketing accounts: marketingAccountList takes an int and returns
 * an RxJava Observable of BaseListResponse of BudgetBean. View2 declares nothing beyond
 * BaseNormalView.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BudgetBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface MarketingAccountContract3 {
    interface View2 extends BaseNormalView {

    }


    interface Model extends IModel {

        /**
         * 营销账户列表
         *
         * @return
         */
        Observable<BaseListResponse<BudgetBean>> marketingAccountList(int num);


    }

}
