/*
 * MVP contract for the first shop-opening request. It sends a name, a mobile, licence and lease
 * contract URLs and workplace images, and the view gets a success callback.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface OpenShopFirstContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends IView {
        void onOpenShopSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse> openShopFirst(String shopName, String mobile, String businessLicenseUrl, String leaseContractUrl, String workPlaceImages);

    }

}
