/*
 * Contract for viewing a bold balance and refunding it. The Model fetches BoldInfoBean, starts a
 * refund and queries a refund by order number, each as an RxJava Observable of BaseResponse. The
 * View2 side receives the info bean, a data-free success signal, and a refund query result reduced
 * to a single message string.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BoldInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface BoldInfoContract {

    interface View2 extends IView {

        /**
         * 展示然豆模型
         */
        void showBoldInfo(BoldInfoBean datas);

        /**
         * 退款成功
         */
        void onBoldRefundSuccess();

        /**
         * 显示退款查询结果
         *
         * @param message
         */
        void showRefundQueryResult(String message);
    }


    interface Model extends IModel {

        /**
         * 查看然豆
         * @return
         */
        Observable<BaseResponse<BoldInfoBean>> boldInfo();


        /**
         * 然豆退款
         * @return
         */
        Observable<BaseResponse> boldRefund();

        /**
         * 查询退款结果
         * @param orderNo
         * @return
         */
        Observable<BaseResponse> boldRefundQuery(String orderNo);
    }
}
