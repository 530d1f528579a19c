/*
 * Declares the same paged order query as the other order contracts, with a view that shows the
 * order count and amount totals as Strings plus a status String.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.OrderListBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface OrderPagingContract {
    interface OrderPagingView extends BaseNormalView {

        void showOrderSummary(String orderTotal, String amountTotal);

        void showOrderStatus(String status);
    }

    interface OrderPagingModel extends IModel {

        /**
         * pageNum is a primitive int, supplied on every call, while the two shop ids are boxed
         * Long and may be null.
         */
        Observable<BaseListResponse<OrderListBean>> orderList(Long shopUid, Long toShopUid, String keywords, String beginTime, String endTime, String receiveName, String receivePhone, String receivePro, String orderNo, String status, int pageNum);
    }
}
