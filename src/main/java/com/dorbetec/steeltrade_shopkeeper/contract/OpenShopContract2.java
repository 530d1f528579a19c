/*
 * Declares the view and model for opening a shop: openShop sends a name, an address and a contact
 * phone and returns a raw BaseResponse, and the view has a single success callback.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface OpenShopContract2 {
    interface OpenShopView extends IView {
        void onOpenShopSuccess();
    }

    interface OpenShopModel2 extends IModel {
        Observable<BaseResponse> openShop(String shopName, String shopAddress, String contactPhone);
    }
}
