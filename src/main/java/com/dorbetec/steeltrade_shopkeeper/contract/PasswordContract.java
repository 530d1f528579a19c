/*
 * Changes the password: the model takes password and newPassword strings and emits an untyped
 * BaseResponse, and the view has separate success and failure callbacks with no arguments.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface PasswordContract {
    interface PasswordView extends IView {
        void onPasswordSuccess();

        void onPasswordFail();
    }

    // Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface PasswordModel extends IModel {
        Observable<BaseResponse> modifyPassword(String password, String newPassword);
    }
}
