/*
 * Declares the view and model for an order screen with counts per status. The model returns the
 * filtered order list and a BaseListResponse of OrderStatusCountBean. The view receives the tab
 * key and type that finished loading, errors, and the count list.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.OrderListBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.OrderStatusCountBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface OrderStatusContract {
    interface OrderStatusView extends BaseNormalView {
        void onOrderListLoaded(String tabKey, String type);

        void showOrderError(String message);

        /**
         * Gets the counts as a plain List of the same element type that orderStatusCount wraps in
         * BaseListResponse.
         */
        void showOrderStatusCount(List<OrderStatusCountBean> list);
    }

    interface OrderStatusModel extends IModel {
        Observable<BaseListResponse<OrderListBean>> orderList(Long startTime, Long endTime, String orderNumber, String storeName, String buyShopkeeper, String phone, String orderType, String userId, String mineType, String searchType, int type);

        /**
         * Takes no arguments, unlike orderList, so no filter is passed with this request.
         */
        Observable<BaseListResponse<OrderStatusCountBean>> orderStatusCount();
    }
}
