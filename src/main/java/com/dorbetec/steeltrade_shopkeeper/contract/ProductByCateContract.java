/*
 * Lists products by category: the model takes a cateId string and emits
 * BaseListResponse<ProductPo>, and the view's showProducts takes a plain List<ProductPo> instead
 * of the wrapper.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface ProductByCateContract {

    interface ProductByCateView extends BaseNormalView {
        void showProducts(List<ProductPo> products);
    }

    // Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface ProductByCateModel extends IModel {
        Observable<BaseListResponse<ProductPo>> getProductFromCate(String cateId);
    }
}
