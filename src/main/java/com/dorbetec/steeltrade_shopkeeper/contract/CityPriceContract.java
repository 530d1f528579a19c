/*
 * Contract for one city's price listing. The Model loads a list of CityDataBean regions and, given
 * a city string, a StockPo. View2 has one show method for each of these result types.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CityDataBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.StockPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * 单城市报价
 */
public interface CityPriceContract {

    interface View2 extends BaseNormalView {

        void showCityData(List<CityDataBean> cityDataBean);

        void showPriceActive(StockPo stockPo);
    }


    /**
     * cityData wraps a List inside BaseResponse rather than using BaseListResponse, which is the
     * form that showCityData's List parameter matches.
     */
    interface Model extends IModel {

        /**
         * 地区信息
         *
         * @return
         */
        Observable<BaseResponse<List<CityDataBean>>> cityData();


        /**
         * 获取厂商信息
         *
         * @param city
         * @return
         */
        Observable<BaseResponse<StockPo>> getPriceActive(String city);


    }

}
