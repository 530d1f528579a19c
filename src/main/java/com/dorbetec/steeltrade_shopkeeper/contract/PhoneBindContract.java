/*
 * Declares the model and view for binding a phone number. The model checks whether a phone is
 * registered, sends an SMS, and binds the phone through thirdBindPhone. The view gets a countdown,
 * a signal that the check is done, and the LoginBean that binding returns.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.LoginBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface PhoneBindContract {

    interface PhoneBindModel extends IModel {
        Observable<BaseResponse> phoneIsRegister(String phone, String ticket, int type);

        Observable<BaseResponse> sendSMS(String phone, String ticket, int type);

        /**
         * Only this call returns a typed LoginBean; the check and SMS calls return a raw
         * BaseResponse.
         */
        Observable<BaseResponse<LoginBean>> thirdBindPhone(String phone, int code, String phone1, String nickName);
    }

    interface PhoneBindView extends IView {
        /**
         * Takes the phone and a duration, so the view runs the SMS countdown from these two
         * values.
         */
        void showSmsCountdown(String phone, int duration);

        void onRegisterCheckDone();

        void onThirdBindSuccess(LoginBean loginBean);
    }
}
