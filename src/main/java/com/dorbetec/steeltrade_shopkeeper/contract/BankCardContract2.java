/*
 * Declares the bank-card binding contract as a View2 callback set and a Model of network calls.
 * Each Model call returns an RxJava Observable wrapping its result in BaseResponse. The view side
 * takes the same AccountInfoBean and CardBankBean types that accountInfo and cardBank carry, and
 * has its own callbacks for starting a countdown and for reporting a successful bind.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.AccountInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CardBankBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface BankCardContract2 {

    interface View2 extends IView {

        /**
         * 展示账号信息
         */
        void showAccountInfo(AccountInfoBean datas);


        /**
         * 展示银行卡位数
         */
        void showCardBank(CardBankBean datas);


        /**
         * 开始倒计时
         */
        void startCountdown();

        /**
         * 展示绑定成功
         */
        void showBindSuccess();


    }


    /**
     * In bindBankCard, idCard sits second, between linkMan and cardNumber. All six parameters are
     * plain strings, so passing them in the wrong order still compiles.
     */
    interface Model extends IModel {

        /**
         * 绑定银行卡
         * @param linkMan
         * @param cardNumber
         * @param bankName
         * @param phone
         * @param code
         * @return
         */
        Observable<BaseResponse> bindBankCard(String linkMan, String idCard, String cardNumber, String bankName, String phone, String code);

        /**
         * 获取短信验证码
         * @param phone
         * @return
         */
        Observable<BaseResponse> sendSMS(String phone);

        /**
         * 获取账户详情
         * @return
         */
        Observable<BaseResponse<AccountInfoBean>> accountInfo();

        /**
         * 查询银行卡
         * @return
         */
        Observable<BaseResponse<CardBankBean>> cardBank(String cardNumber);

    }
}
