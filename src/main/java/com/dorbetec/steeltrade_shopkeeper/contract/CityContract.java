/*
 * MVP contract for choosing a city. The model requests cities for a region id and an int recommend
 * value, and the view displays the resulting CityPo list.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CityPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface CityContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends BaseNormalView {
        void showCities(List<CityPo> result);
    }

    interface Model extends IModel {
        Observable<BaseListResponse<CityPo>> orderCity(String registerAreaId, int recommend);
    }

}
