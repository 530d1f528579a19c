/*
 * MVP contract pairing a view that shows a status detail string with a model that fetches benefit
 * records as an RxJava Observable.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BenefitsInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface BenefitsStatusContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends BaseNormalView {
        void showStatusDetail(String result);
    }

    interface Model extends IModel {
        /**
         * Takes two int filters, a type and a refund status, and emits one list response wrapping
         * BenefitsInfoBean items.
         */
        Observable<BaseListResponse<BenefitsInfoBean>> statusDetail(int type, int refundStatus);
    }
}
