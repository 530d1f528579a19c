/*
 * Declares the view and model for a filtered order list: orderList takes eleven filter arguments
 * and returns a BaseListResponse of OrderListBean. The view gets text messages and the result of
 * an order action.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.OrderListBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface OrderListContract4 {
    interface OrderListView extends BaseNormalView {
        void showOrderMessage(String msg);

        /**
         * Takes both an action name and a message, so this one callback can report any order
         * action.
         */
        void onOrderActionSuccess(String action, String message);
    }

    interface OrderListModel extends IModel {
        /**
         * The two time bounds are boxed Long, so a caller may pass null for them, while
         * orderStatus is a primitive int and must always be given.
         */
        Observable<BaseListResponse<OrderListBean>> orderList(
            Long createStartTime,
            Long createEndTime,
            String orderNumber,
            String storeName,
            String buyShopkeeper,
            String phone,
            String orderType,
            String userId,
            String mineType,
            String searchType,
            int orderStatus
        );
    }
}
