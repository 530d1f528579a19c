/*
 * Contract for the order list: the single orderList call takes eleven filter, sort and paging
 * arguments and emits BaseListResponse<OrderListBean>. The view receives a status code with its
 * description, and a message string.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.OrderListBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface OrderListContract2 {
    interface OrderListView extends BaseNormalView {
        void showOrderStatus(String code, String statusDesc);

        void showOrderMessage(String message);
    }

    // Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface OrderListModel extends IModel {
        /**
         * shopId and buyerUserId are boxed Long, so they can be null, unlike the int page. The
         * times, status, pay type and sort settings are all plain strings.
         */
        Observable<BaseListResponse<OrderListBean>> orderList(Long shopId, Long buyerUserId, String buyerMobile,
                                                              String orderStatus, String startTime, String endTime,
                                                              String parentOrderIds, String payType, String sortField,
                                                              String sortOrder, int page);
    }
}
