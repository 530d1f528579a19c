/*
 * Contract for topping up a bold balance by WeChat or Alipay. Each channel has a start call,
 * weChatRecharge or boldRecharge, that takes an amount and returns a typed bean. Each also has a
 * result call, weChatRechargeResult or alipayBoldRechargeResult, that takes an orderNo and returns
 * an untyped BaseResponse. The View2 callbacks mirror this split, with show methods for the two
 * beans and the balance and a separate success callback per channel.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BoldMoneyBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BoldRechargeBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.WeChatRechargeBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface BoldRechargeContract {

    interface View2 extends IView {

        /**
         * 展示然豆余额
         */
        void showBoldMoney(BoldMoneyBean datas);


        /**
         * 展示微信然豆充值信息
         * @param datas
         */
        void showWeChatRecharge(WeChatRechargeBean datas);



        /**
         * 展示然豆充值信息
         * @param datas
         */
        void showBoldRecharge(BoldRechargeBean datas);


        /**
         * 微信充值成功
         */
        void onWeChatRechargeSuccess();


        /**
         * 支付宝充值成功
         */
        void onRechargeSuccess();

    }


    /**
     * The amount is passed as a String, so these signatures do no numeric checking of it.
     * boldMoney is the only call here without a parameter.
     */
    interface Model extends IModel {


        /**
         * 然豆充值 微信方式
         * @param orderNo
         * @return
         */
        Observable<BaseResponse> weChatRechargeResult(String orderNo);



        /**
         * 微信然豆充值 android
         * @param amount
         * @return
         */
        Observable<BaseResponse<WeChatRechargeBean>> weChatRecharge(String amount);



        /**
         * 然豆充值 支付宝方式
         * @param orderNo
         * @return
         */
        Observable<BaseResponse> alipayBoldRechargeResult(String orderNo);



        /**
         * 然豆充值 android
         * @param amount
         * @return
         */
        Observable<BaseResponse<BoldRechargeBean>> boldRecharge(String amount);



        /**
         * 然豆余额
         * @return
         */
        Observable<BaseResponse<BoldMoneyBean>> boldMoney();

    }
}
