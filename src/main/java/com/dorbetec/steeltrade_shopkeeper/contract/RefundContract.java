/*
 * Declares the model and view for a refund flow. The model sends an SMS, submits a refund with an
 * order number and SMS code, and queries the refund state. The view has one callback for each
 * step.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface RefundContract {

    interface RefundModel2 extends IModel {
        Observable<BaseResponse> sendSMS(String phone);

        Observable<BaseResponse> refund(String orderNumber, String smsCode);

        Observable<BaseResponse> refundQuery(String orderNumber);
    }

    interface RefundView extends IView {
        void onSmsSent();

        void onRefundSuccess();

        /**
         * The view takes the status as a String, but refundQuery returns a raw BaseResponse, so
         * the caller has to pull the status out of that response.
         */
        void onRefundStatus(String status);
    }
}
