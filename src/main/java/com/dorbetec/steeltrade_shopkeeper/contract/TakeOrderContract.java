/*
 * Takes an order: the model starts an order by an int orderId, which returns an untyped
 * BaseResponse, and the view has one success callback with no arguments.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface TakeOrderContract {

    interface TakeOrderView extends IView {
        void onTakeOrderSuccess();
    }

    interface TakeOrderModel2 extends IModel {
        Observable<BaseResponse> startTakeOrder(int orderId);
    }
}
