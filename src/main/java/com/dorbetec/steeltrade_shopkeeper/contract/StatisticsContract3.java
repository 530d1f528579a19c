/*
 * Supplies sales statistics. sevenStatisticsData and thirtyStatisticsData return a
 * StatisticsDataBean for the fixed windows shown by showSevenDayStatistics and
 * showThirtyDayStatistics, and rangeStatisticsData does the same for a chosen range. salesRank and
 * transactionVolumeRank both return RankBean lists for showRankList.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.RankBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.StatisticsDataBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseListResponse;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface StatisticsContract3 {
    interface StatisticsView extends BaseNormalView {
        void showThirtyDayStatistics(StatisticsDataBean statisticsDataBean);

        void showSevenDayStatistics(StatisticsDataBean todayDataBean);

        void showRankList(List<RankBean> rankBeans);

        void showRangeStatistics(StatisticsDataBean finalData);
    }

    interface StatisticsModel extends IModel {
        Observable<BaseResponse<StatisticsDataBean>> sevenStatisticsData();

        Observable<BaseResponse<StatisticsDataBean>> thirtyStatisticsData();

        Observable<BaseListResponse<RankBean>> salesRank();

        Observable<BaseListResponse<RankBean>> transactionVolumeRank();

        /**
         * beginTime and endTime are primitive longs, so both bounds must be supplied; here times
         * are numbers, not Strings as in the order queries.
         */
        Observable<BaseResponse<StatisticsDataBean>> rangeStatisticsData(long beginTime, long endTime);
    }
}
