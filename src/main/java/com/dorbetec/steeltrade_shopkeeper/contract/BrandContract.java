/*
 * Contract for brand info: the single brandInfo call emits a BaseResponse wrapping BrandInfoBean,
 * and the view, which builds on BaseNormalView rather than IView, receives that bean through
 * showBrandInfo.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BrandInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface BrandContract {

    interface BrandView extends BaseNormalView {
        void showBrandInfo(BrandInfoBean brandInfoBean);
    }

    // Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface BrandModel extends IModel {
        Observable<BaseResponse<BrandInfoBean>> brandInfo();
    }
}
