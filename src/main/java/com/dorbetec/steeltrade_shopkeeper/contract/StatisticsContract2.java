/*
 * Contract for statistics over three windows: seven days, thirty days, and a range given by two
 * long times. All three Model calls return an RxJava Observable of BaseResponse of
 * StatisticsDataBean. View2 has one show method per window, each taking that bean.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.StatisticsDataBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface StatisticsContract2 {

    interface View2 extends BaseNormalView {

        // 展示7天数据统计
        void showSevenStatistics(StatisticsDataBean sevenStatisticsDataBean);

        // 展示30天数据统计
        void showThirtyStatistics(StatisticsDataBean thirtyStatisticsDataBean);

        // 日数据统计
        void showRangeStatistics(StatisticsDataBean rangeStatisticsDataBean);



    }


    /**
     * rangeStatisticsData takes two longs, queryTime then queryTime1, and the signature does not
     * fix their unit. Since both are long, swapping them still compiles.
     */
    interface Model extends IModel {

        /**
         * 不带参数的七天数据统计
         * @return
         */
        Observable<BaseResponse<StatisticsDataBean>> sevenStatisticsData();

        /**
         * 不带参数的30天数据统计
         * @return
         */
        Observable<BaseResponse<StatisticsDataBean>> thirtyStatisticsData();


        /**
         * 日数据统计
         * @return
         */
        Observable<BaseResponse<StatisticsDataBean>> rangeStatisticsData(long queryTime, long queryTime1);


    }
}
