/*
 * Looks up provinces: the model fetches ProvincePo lists either by an int pageIndex or with no
 * argument, both as BaseListResponse. The view's showProvinces takes a plain List<ProvincePo>, the
 * same element type that CapitalContract uses.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProvincePo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface ProvinceContract {

    interface ProvinceView extends BaseNormalView {
        void showProvinces(List<ProvincePo> provinces);
    }

    // Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface ProvinceModel2 extends IModel {
        Observable<BaseListResponse<ProvincePo>> getDataFromNet(int pageIndex);

        Observable<BaseListResponse<ProvincePo>> getDataFromNet();
    }
}
