/*
 * Contract for a spot market screen. The Model lists entries by an int code and a page, searches
 * them by name and page, and loads index data. spotMarket and querySpotMarket both return a
 * BaseResponse of SpotMarketBean, a single bean rather than a BaseListResponse. View2 has two
 * callbacks that accept that bean, plus showExponent for InformationsExponentPo.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.InformationsExponentPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SpotMarketBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * 现货市场
 */
public interface SpotMarketContract {

    interface View2 extends BaseNormalView {

        /**
         * 现货市场列表
         *
         * @param spotMarketBean
         */
        void showSpotMarket(SpotMarketBean spotMarketBean);

        /**
         * 现货市场单品
         *
         * @param spotMarketBean
         */
        void showSpotMarketItem(SpotMarketBean spotMarketBean);

        /**
         * 显示指数信息
         *
         * @param exponentPo
         */
        void showExponent(InformationsExponentPo exponentPo);

    }


    /**
     * The two SpotMarketBean calls take different first keys, an int code and a String name, each
     * followed by pageNo.
     */
    interface Model extends IModel {

        /**
         * 现货市场列表
         *
         * @param code 厂商编码
         * @return
         */
        Observable<BaseResponse<SpotMarketBean>> spotMarket(int code, int pageNo);


        /**
         * 现货市场搜索
         *
         * @param name
         * @param pageNo
         * @return
         */
        Observable<BaseResponse<SpotMarketBean>> querySpotMarket(String name, int pageNo);

        /**
         * 获取指数信息
         *
         * @return
         */
        Observable<BaseResponse<InformationsExponentPo>> getExponent();

    }


}
