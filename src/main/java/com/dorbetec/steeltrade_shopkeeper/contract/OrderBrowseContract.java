/*
 * Declares a paged order browser whose model takes the filter fields and a page number and returns
 * one page of OrderListBean. showOrderSummary takes the order count and amount totals as Strings.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.OrderListBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface OrderBrowseContract {
    interface OrderBrowseView extends BaseNormalView {
        void showOrderSummary(String orderTotal, String amountTotal);

        void showOrderStatus(String status);
    }

    interface OrderBrowseModel extends IModel {
        /**
         * shopUid and toShopUid are boxed Long, so they can be null, while pageNum is a primitive
         * int and always has a value.
         */
        Observable<BaseListResponse<OrderListBean>> orderList(Long shopUid, Long toShopUid, String keywords, String beginTime, String endTime, String receiveName, String receivePhone, String receivePro, String orderNo, String status, int pageNum);
    }
}
