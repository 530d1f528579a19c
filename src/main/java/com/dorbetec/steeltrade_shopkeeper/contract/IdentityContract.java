/*
 * MVP contract for saving identity details and notifying the view once they are stored.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface IdentityContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends IView {
        void onIdentitySaved();
    }

    interface Model extends IModel {
        /**
         * All five arguments are Strings, so order matters: ReverseImg comes before idImg, and
         * swapping them still compiles.
         */
        Observable<BaseResponse> saveIdentityInfo(
                String IdNo,
                String ReverseImg, String idImg,
                String realName,
                String socialPeople
        );
    }

}
