/*
 * Provides three statistics reads: fixed seven-day and thirty-day ones, and one bounded by
 * startTime and endTime. Each returns a StatisticsDataBean that goes to its own view method.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.StatisticsDataBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * @描述 统计
 */
public interface StatisticsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends BaseNormalView {
        void showSevenDayStatistics(StatisticsDataBean data);

        void showThirtyDayStatistics(StatisticsDataBean data);

        void showRangeStatistics(StatisticsDataBean data);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<StatisticsDataBean>> sevenStatisticsData();

        Observable<BaseResponse<StatisticsDataBean>> thirtyStatisticsData();

        /**
         * Both bounds are primitive long, so both must be given; their time unit is not fixed
         * here.
         */
        Observable<BaseResponse<StatisticsDataBean>> rangeStatisticsData(long startTime, long endTime);
    }
}
