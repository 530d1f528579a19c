/*
 * MVP contract for clearing products. The model can page through products using two long ids and a
 * page number and can issue a clear request, and the view has one callback for when clearing is
 * done.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ClearProductContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends BaseNormalView {
        void clear();
    }

    interface Model extends IModel {
        Observable<BaseListResponse<ProductInfoPo>> getDataFromNet(long startId, long endId, int page);

        Observable<BaseResponse> clear();
    }

}
