/*
 * Contract for the list of followed shops: the model pages ShopInfoPo records by int page and
 * removes a follow by a shopId string, which returns an untyped BaseResponse. The view gets a
 * refreshing flag and a boolean result from showFollowed.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface FollowShopContract {

    interface FollowShopView extends BaseNormalView {
        void showRefreshing(boolean isRefresh);

        void showFollowed(boolean ok);
    }

    // Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface FollowShopModel extends IModel {
        Observable<BaseListResponse<ShopInfoPo>> getDataFromNet(int page);

        Observable<BaseResponse> delFollow(String shopId);
    }
}
