/*
 * Declares a paged benefits listing whose view adds nothing to BaseNormalView, while the model
 * serves one page per call.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BenefitsInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface BenefitsContract4 {
    interface BenefitsView extends BaseNormalView {

    }

    interface BenefitsModel extends IModel {

        /**
         * pageNo picks which page of BenefitsInfoBean records the BaseListResponse carries.
         */
        Observable<BaseListResponse<BenefitsInfoBean>> statusDetail(int pageNo);
    }
}
