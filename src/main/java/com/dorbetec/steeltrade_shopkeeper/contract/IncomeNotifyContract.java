/*
 * Drives income notification settings. The model reads cash notice and marketing account data,
 * sends an SMS code to a phone and checks a verification code, while the view shows each result
 * and declares its own hideProgress.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CashNotifyBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MarketingAccountBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * @描述 到账提醒
 */
public interface IncomeNotifyContract {
    interface View2 extends IView {
        void showIncomeNotify(MarketingAccountBean data);

        void showSmsSent();

        void showCashNotify(CashNotifyBean data);

        void hideProgress();
    }

    interface Model extends IModel {
        Observable<BaseResponse<CashNotifyBean>> cashNotify();

        Observable<BaseResponse<MarketingAccountBean>> incomeNotify();

        Observable<BaseResponse> sendSMS(String phone);

        /**
         * verifyCode pairs with the code sent by sendSMS; these interfaces do not enforce that
         * order.
         */
        Observable<BaseResponse> checkIncomeCode(String verifyCode);
    }
}
