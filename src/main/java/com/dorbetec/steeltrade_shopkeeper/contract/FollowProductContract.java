/*
 * Contract for the list of followed products: the model pages ProductInfoPo records by int page
 * and has unfollow and proxy actions keyed by a productId string. Those two actions emit an
 * untyped BaseResponse. The view adds refreshing, loading and total-count callbacks on top of
 * BaseNormalView.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface FollowProductContract {

    interface FollowProductView extends BaseNormalView {
        void showRefreshing(boolean isRefresh);

        void showLoading(boolean isRefresh);

        void showTotal(int total);
    }

    // Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface FollowProductModel extends IModel {
        Observable<BaseListResponse<ProductInfoPo>> getDataFromNet(int page);

        Observable<BaseResponse> delFollow(String productId);

        /**
         * demandType is a free string, and this signature fixes none of its values.
         */
        Observable<BaseResponse> proxyProduct(String productId, String demandType);
    }
}
