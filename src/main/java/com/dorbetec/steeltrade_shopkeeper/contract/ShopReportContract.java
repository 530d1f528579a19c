/*
 * Feeds the shop report. shopReportInfo and shopReportOrder both return ManagerStatisticsDataBean
 * and line up with the two view methods.
 */
package com.dorbetec.steeltrade_shopkeeper.contract;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ManagerStatisticsDataBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.TodayDataBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseResponse;

import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalView;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * @描述 店铺报告
 */
public interface ShopReportContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends BaseNormalView {
        void showShopReportInfo(ManagerStatisticsDataBean data);
        void showShopReportOrder(ManagerStatisticsDataBean data);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<ManagerStatisticsDataBean>> shopReportInfo();
        Observable<BaseResponse<ManagerStatisticsDataBean>> shopReportOrder();
        /**
         * Returns a TodayDataBean rather than ManagerStatisticsDataBean, so its result does not
         * fit either view method's parameter type.
         */
        Observable<BaseResponse<TodayDataBean>> todayData();
    }
}
