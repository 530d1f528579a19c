/*
 * MVP contract for editing a shop introduction. The model sends the new text, and the view is
 * called back when the change succeeds.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ShopIntroductionContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends IView {
        void onModifySuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse> modifyShopIntroduction(
                String introduction
        );
    }

}
