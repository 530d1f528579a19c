/*
 * Gathers the bank card screen's calls. The model reads certification status and card details,
 * requests a withdrawal, sends an SMS code and unbinds the card with that code, and the view has a
 * callback for each outcome, including a separate onWithdrawalFailed.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BankCardInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * @描述 银行卡
 */
public interface BankCardContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends BaseNormalView {

        void showBankCardInfo(BankCardInfoBean data);

        void showCardCertificationStatus(ShopInfoPo data);

        void onWithdrawalSucceeded();

        void onSmsCodeSent();

        void onCardUnbound();

        void onWithdrawalFailed();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<ShopInfoPo>> certificationStatus();

        Observable<BaseResponse<BankCardInfoBean>> bankCardInfo();

        /**
         * The amount travels as a String, so its formatting and decimal places are set by the
         * caller.
         */
        Observable<BaseResponse> cashWithdrawal(String amount);

        Observable<BaseResponse> sendSMS(String phone);

        /**
         * The code parameter pairs with sendSMS, whose success is reported through onSmsCodeSent;
         * nothing in these interfaces forces sendSMS to be called first.
         */
        Observable<BaseResponse> unbindBankCard(String code);
    }
}
