/*
 * Contract for a poster screen with shop info: the model fetches ShopInfoPo through BaseResponse
 * and pages CreativePosterBean by an int index through BaseListResponse. The view receives the
 * shop info and a total count of posters.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CreativePosterBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface PosterShopContract {
    interface PosterShopView extends BaseNormalView {
        void showShopInfo(ShopInfoPo shopInfoPo);

        void showPosterCount(int total);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface PosterShopModel extends IModel {
        Observable<BaseResponse<ShopInfoPo>> getShopInfo();

        /**
         * Has the same signature as poster in PosterContract, so one class can implement both
         * model interfaces.
         */
        Observable<BaseListResponse<CreativePosterBean>> poster(int pageIndex);
    }
}
