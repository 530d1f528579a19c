/*
 * MVP contract for opening a shop. The model submits a shop name, shop id and city, and the view
 * is called back once the shop is opened.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface OpenShopContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends IView {
        void onShopOpened();
    }

    interface Model extends IModel {
        Observable<BaseResponse> openShop(
                String shopName,
                String shopId, String city
        );
    }

}
