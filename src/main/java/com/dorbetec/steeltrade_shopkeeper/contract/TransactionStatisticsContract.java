/*
 * Declares the view and model for transaction statistics. The model fetches
 * TransactionStatisticsDataBean for a seven-day window, a thirty-day window, or a given start and
 * end. The view has a separate display method for each of the three windows, so each result must
 * be routed to the matching method.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.TransactionStatisticsDataBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface TransactionStatisticsContract {
    interface TransactionStatisticsView extends BaseNormalView {
        void showRangeStatistics(TransactionStatisticsDataBean data);

        void showSevenDayStatistics(TransactionStatisticsDataBean data);

        void showThirtyDayStatistics(TransactionStatisticsDataBean data);
    }

    interface TransactionStatisticsModel extends IModel {
        Observable<BaseResponse<TransactionStatisticsDataBean>> transactionSevenStatisticsData();

        /**
         * Takes primitive long bounds, so unlike the boxed Long times in the order contracts,
         * neither end can be null.
         */
        Observable<BaseResponse<TransactionStatisticsDataBean>> transactionRangeStatisticsData(long startTime, long endTime);

        Observable<BaseResponse<TransactionStatisticsDataBean>> transactionThirtyStatisticsData();
    }
}
