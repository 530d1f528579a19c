/*
 * Contract for signing in either by name and code or by a third-party openId. login and thirdLogin
 * both return an RxJava Observable of BaseResponse of LoginBean. View2 has a matching show method
 * for each, plus a data-free onLoginSuccess.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.LoginBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface LoginContract {
    interface View2 extends IView {

        /**
         * 登录成功
         */
        void onLoginSuccess();

        /**
         * 登录的结果
         * @param loginBean
         */
        void showLoginResult(LoginBean loginBean);

        /**
         * 三方登录结果
         * @param loginBean
         */
        void showThirdLoginResult(LoginBean loginBean);
    }

    /**
     * login takes name and code as two plain strings, so swapping them still compiles.
     */
    interface Model extends IModel {

        /**
         * 登录请求
         *
         * @param name
         * @param code
         * @return
         */
        Observable<BaseResponse<LoginBean>> login(String name, String code);

        /**
         * 第三方登录请求
         *
         * @param openId
         * @param type 授权登录类型
         * @return
         */
        Observable<BaseResponse<LoginBean>> thirdLogin(String openId, int type);
    }
}
