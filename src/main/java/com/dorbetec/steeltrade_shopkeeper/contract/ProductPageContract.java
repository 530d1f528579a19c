/*
 * MVP contract for a paged product list. The model fetches one page of ProductInfoPo items, and
 * the view adds nothing to BaseNormalView.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ProductPageContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends BaseNormalView {
    }

    interface Model extends IModel {
        Observable<BaseListResponse<ProductInfoPo>> getDataFromNet(int page);
    }

}
