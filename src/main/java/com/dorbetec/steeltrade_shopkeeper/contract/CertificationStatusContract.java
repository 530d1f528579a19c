/*
 * MVP contract for a certification status screen. The model emits the shop's info wrapped in a
 * BaseResponse, and that ShopInfoPo is handed to the view.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CertificationStatusContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends IView {
        void showCertificationStatus(ShopInfoPo shopInfo);
    }

    interface Model extends IModel {
        Observable<BaseResponse<ShopInfoPo>> certificationStatus();
    }

}
