/*
 * Contract for main products: the no-argument mainProduct emits BaseListResponse<MainProductBean>,
 * while the view's showMainProducts takes a plain List<MainProductBean>, so the view is given the
 * list and not the wrapper.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MainProductBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface MainProductContract {

    interface MainProductView extends BaseNormalView {
        void showMainProducts(List<MainProductBean> products);
    }

    // Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface MainProductModel2 extends IModel {
        //主营产品
        Observable<BaseListResponse<MainProductBean>> mainProduct();
    }
}
