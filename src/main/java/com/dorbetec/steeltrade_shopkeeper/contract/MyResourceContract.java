/*
 * Lists the user's own resources: the model takes a ProductsRequest and emits
 * BaseListResponse<ProductInfoPo>, and the view adds nothing to BaseNormalView.
 * ProductListContract2 declares getMyResourceDataFromNet with this same signature.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductsRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface MyResourceContract {

    interface MyResourceView extends BaseNormalView {
    }

    // Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface MyResourceModel extends IModel {
        Observable<BaseListResponse<ProductInfoPo>> getMyResourceDataFromNet(ProductsRequest params);
    }
}
