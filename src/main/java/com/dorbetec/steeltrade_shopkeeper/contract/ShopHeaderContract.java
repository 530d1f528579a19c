/*
 * MVP contract for a shop's header. The model loads the shop info and updates the header for a
 * shop id, and the view shows the info or is told the update finished.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ShopHeaderContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends IView {
        void showShopInfo(ShopInfoPo shopInfo);
        void onHeaderUpdated();
    }

    interface Model extends IModel {
        Observable<BaseResponse<ShopInfoPo>> getShopInfo();
        Observable<BaseResponse> updateHeader(String shopId);

    }

}
