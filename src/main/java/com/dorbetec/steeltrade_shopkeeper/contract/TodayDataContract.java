/*
 * Fetches the day's figures: todayData returns a TodayDataBean, which the view shows through its
 * single method showTodayData.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.TodayDataBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc   : 今日数据
 * <pre>
 */
public interface TodayDataContract {
    interface TodayDataView extends IView {

        void showTodayData(TodayDataBean todayDataBean);
    }

    interface TodayDataModel extends IModel {

        /**
         * The call takes no arguments, and its observable carries one bean.
         */
        Observable<BaseResponse<TodayDataBean>> todayData();
    }
}
