/*
 * Contract for a paged benefits list: the Model's benefitsInfo takes a page number and returns an
 * RxJava Observable of BaseListResponse holding BenefitsInfoBean items.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BenefitsInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface BenefitsContract2 {

    /**
     * View2 adds nothing of its own; all of its callbacks come from BaseNormalView.
     */
    interface View2 extends BaseNormalView {


    }


    interface Model extends IModel {

        /**
         * 权益列表
         * @return
         */
        Observable<BaseListResponse<BenefitsInfoBean>> benefitsInfo(int pageNumber);

    }
}
