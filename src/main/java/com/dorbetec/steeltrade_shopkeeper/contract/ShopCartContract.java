/*
 * MVP contract for the cart entry point. The model fetches the shop info and the cart count, and
 * the view shows both.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ShopCartContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends IView {
        /**
         * Takes the shop info together with an open flag, so the view gets both in one call.
         */
        void showShopInfoStatus(ShopInfoPo shopInfo, boolean isOpen);
        void showCartCount(int disCount);
    }

    interface Model extends IModel {
        Observable<BaseResponse<ShopInfoPo>> getShopInfo();
        Observable<BaseResponse<Integer>> shoppingCartNum();
    }

}
