/*
 * Filters and pages the order list. orderList sends keyword, time range, product, material,
 * factory, cancel and refund filters plus page settings to the model, and the view receives
 * summary values and error text.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.OrderListBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * @描述 订单
 */
public interface OrderListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends BaseNormalView {
        void showOrderSummary(String s, String noDiscountMoneyTotal);

        void showOrderError(String msg);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * The time bounds are boxed Long, so null can be passed for either one, unlike the
         * primitive pageNum and pageSize, which must always be supplied.
         */
        Observable<BaseListResponse<OrderListBean>> orderList(String keywords, Long registerTimeStart, Long registerTimeEnd, String orderType, String productName, String specifications, String material, String factoryName, String factoryCode, String cancelFlag, String refundFlag, int pageNum, int pageSize);
    }
}
