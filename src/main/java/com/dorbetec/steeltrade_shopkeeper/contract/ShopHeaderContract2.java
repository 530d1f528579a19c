/*
 * Declares the view and model for a shop's header image. The model updates the header from an
 * image string and fetches ShopInfoPo. The view shows that info, or is told that the update
 * finished through a callback that carries no data.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ShopHeaderContract2 {
    interface ShopHeaderView extends BaseNormalView {
        void showHeaderShopInfo(ShopInfoPo shopInfoPo);

        void onHeaderUpdated();
    }

    interface ShopHeaderModel extends IModel {
        Observable<BaseResponse> updateHeader(String headerImg);

        Observable<BaseResponse<ShopInfoPo>> getShopInfo();
    }
}
