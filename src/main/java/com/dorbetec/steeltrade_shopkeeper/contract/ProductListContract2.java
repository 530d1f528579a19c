/*
 * Lists products with two queries: getDataFromNet and getMyResourceDataFromNet both take a
 * ProductsRequest and emit BaseListResponse<ProductInfoPo>, and the view adds nothing to
 * BaseNormalView.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductsRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ProductListContract2 {

    interface ProductListView extends BaseNormalView {
    }

    // Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface ProductListModel extends IModel {
        Observable<BaseListResponse<ProductInfoPo>> getDataFromNet(ProductsRequest params);

        /**
         * Has the same signature as the method in MyResourceContract, so one model class can
         * satisfy both contracts.
         */
        Observable<BaseListResponse<ProductInfoPo>> getMyResourceDataFromNet(ProductsRequest params);
    }
}
