/*
 * Contract for looking up provincial capitals: provincialCapital takes an int index and emits a
 * BaseListResponse of ProvincePo. The view's showCapitals takes a plain List<ProvincePo> rather
 * than the response wrapper.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProvincePo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface CapitalContract {

    interface CapitalView extends BaseNormalView {
        void showCapitals(List<ProvincePo> capitals);
    }

    // Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface CapitalModel extends IModel {
        //省城
        Observable<BaseListResponse<ProvincePo>> provincialCapital(int index);
    }
}
