/*
 * Declares the view and model for a single page of orders. orderList has the same eleven-argument
 * shape as in OrderListContract4 and OrderStatusContract and ends in an int type. The view is told
 * which tab key and type finished loading, or it gets an error message.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.OrderListBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface OrderPageContract {
    interface OrderPageView extends BaseNormalView {
        void onOrderListPageLoaded(String tabKey, String type);

        void showOrderPageError(String message);
    }

    interface OrderPageModel extends IModel {
        Observable<BaseListResponse<OrderListBean>> orderList(Long startTime, Long endTime, String orderNumber, String storeName, String buyShopkeeper, String phone, String orderType, String userId, String mineType, String searchType, int type);
    }
}
