/*
 * MVP contract that loads a shop's certification info and its open status in two separate model
 * calls, each feeding its own view method.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ShopCertificationContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends IView {
        void showShopInfo(ShopInfoPo shopInfo);
        void showShopStatus(boolean isOpen);
    }

    interface Model extends IModel {
        Observable<BaseResponse<ShopInfoPo>> certificationStatus();
        /**
         * Returns a raw BaseResponse, so the caller derives the boolean given to showShopStatus.
         */
        Observable<BaseResponse> getShopStatus();
    }

}
