/*
 * Adds confirmation to the paged order query. orderList returns one page of OrderListBean for the
 * given filters, and shopkeeperConfirmOrder confirms a single order by tradeNo, returning a
 * BaseResponse with no payload.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.OrderListBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface OrderConfirmContract {
    interface OrderConfirmView extends BaseNormalView {

        void showOrderSummary(String orderTotal, String amountTotal);

        void showOrderStatus(String tradeNo);

        void showTradeNo(String tradeNo);

        /**
         * showConfirmResult gets the outcome as a String, while onOrderConfirmed takes no
         * arguments.
         */
        void showConfirmResult(String result);

        void onOrderConfirmed();
    }

    interface OrderConfirmModel extends IModel {

        Observable<BaseListResponse<OrderListBean>> orderList(Long shopUid, Long toShopUid, String keywords, String beginTime, String endTime, String receiveName, String receivePhone, String receivePro, String orderNo, String status, int pageNum);

        Observable<BaseResponse> shopkeeperConfirmOrder(String tradeNo);
    }
}
