/*
 * Declares a paged order search that returns one BaseListResponse of OrderListBean per call.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.OrderListBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface OrderSearchContract {
    interface OrderSearchView extends BaseNormalView {

        void showOrderSummary(String orderTotal, String amountTotal);

        void showOrderStatus(String tradeNo);
    }

    interface OrderSearchModel extends IModel {

        /**
         * Unlike the other order queries, the tenth parameter is named tradeNo instead of status;
         * it is still a String placed just before pageNum.
         */
        Observable<BaseListResponse<OrderListBean>> orderList(Long shopUid, Long toShopUid, String keywords, String beginTime, String endTime, String receiveName, String receivePhone, String receivePro, String orderNo, String tradeNo, int pageNum);
    }
}
