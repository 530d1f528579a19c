/*
 * Contract for a paged history of bold transactions: the Model's boldTransactionDetails takes a
 * page number and returns an RxJava Observable of BaseListResponse of BoldTransactionDetailsBean.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BoldTransactionDetailsBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface BoldTransactionContract {

    /**
     * View2 declares nothing beyond BaseNormalView.
     */
    interface View2 extends BaseNormalView {

    }


    interface Model extends IModel {

        /**
         * 然豆交易明细
         * @param pageNum
         * @return
         */
        Observable<BaseListResponse<BoldTransactionDetailsBean>> boldTransactionDetails(int pageNum);




    }
}
