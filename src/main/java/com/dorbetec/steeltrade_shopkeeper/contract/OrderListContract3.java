/*
 * Declares a paged order list. orderList takes shop ids, keywords, a date range, receiver fields,
 * order number, status and page number, and returns a BaseListResponse of OrderListBean.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.OrderListBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface OrderListContract3 {
    interface OrderListView extends BaseNormalView {

        void showOrderSummary(String orderTotal, String amountTotal);

        void showOrderStatus(String status);
    }

    interface OrderListModel extends IModel {

        /**
         * beginTime and endTime are Strings, so their format is set by the caller rather than by
         * this signature.
         */
        Observable<BaseListResponse<OrderListBean>> orderList(Long shopUid, Long toShopUid, String keywords, String beginTime, String endTime, String receiveName, String receivePhone, String receivePro, String orderNo, String status, int pageNum);
    }
}
