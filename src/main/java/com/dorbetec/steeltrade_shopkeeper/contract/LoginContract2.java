/*
 * Defines login by SMS code or by a third-party key. codeLogin and thirdLogin both yield a
 * LoginBean, shown through showCodeLogin or showThirdLogin. sendSMS returns a BaseResponse with no
 * payload, and pairs with onSmsSent.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.LoginBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc   : 登录
 * <pre>
 */
public interface LoginContract2 {
    interface LoginView extends IView {

        void showCodeLogin(LoginBean loginBean);

        void showThirdLogin(LoginBean loginBean);

        void onSmsSent();

        void onLoginFailed();
    }

    interface LoginModel2 extends IModel {

        /**
         * Here type is an int, whereas sendSMS takes its type as a String.
         */
        Observable<BaseResponse<LoginBean>> thirdLogin(String key, int type);

        Observable<BaseResponse<LoginBean>> codeLogin(String phone, String code);

        Observable<BaseResponse> sendSMS(String phone, String type);
    }
}
