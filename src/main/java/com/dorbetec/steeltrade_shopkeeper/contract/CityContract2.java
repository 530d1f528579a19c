/*
 * Looks up cities by a parentId string: the model has two getDataFromNet overloads and citys, each
 * emitting BaseListResponse<CityPo>, while the view takes a plain List<CityPo>.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CityPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface CityContract2 {

    interface CityView extends BaseNormalView {
        void showCitys(List<CityPo> citys);
    }

    interface CityModel extends IModel {
        Observable<BaseListResponse<CityPo>> getDataFromNet(String parentId);

        /**
         * The same as the one-argument form, with an int page added.
         */
        Observable<BaseListResponse<CityPo>> getDataFromNet(String parentId, int page);

        Observable<BaseListResponse<CityPo>> citys(String parentId);
    }
}
