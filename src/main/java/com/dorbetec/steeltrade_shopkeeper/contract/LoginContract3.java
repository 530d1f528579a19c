/*
 * Declares the login view and model: login, register and setPassword each return an Observable,
 * and only login yields a LoginBean, which the view receives through onLoginSuccess.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.LoginBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface LoginContract3 {
    interface LoginView extends IView {

        void onLoginSuccess(LoginBean userInfo);

        void onRegisterSuccess();

    }

    interface LoginModel2 extends IModel {

        Observable<BaseResponse<LoginBean>> login(String name, String pwd);

        /**
         * register and setPassword return a raw BaseResponse, so they hand back no typed user
         * data.
         */
        Observable<BaseResponse> register(String name, String code);

        Observable<BaseResponse> setPassword(String userID, String pwd);
    }
}
