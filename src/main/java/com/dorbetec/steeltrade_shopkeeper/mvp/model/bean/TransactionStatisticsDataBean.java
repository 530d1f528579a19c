/*
 * Holds statistics for a date range, with startDate, endDate and dataDate as longs, plus summed
 * figures and a dataList of per-date rows.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

import java.util.List;

public class TransactionStatisticsDataBean extends BaseItem {

    public long startDate;
    public int disOrderTotal;
    public double incomeTotal;
    public long endDate;
    public int payOrderTotal;
    public long dataDate;
    public int orderTotal;
    public double payConversionRateTotal;
    public double payTotalAmountTotal;
    public double totalSalesTotal;
    public List<DataListBean> dataList;

    /**
     * Rows of dataList do not extend BaseItem, so unlike the outer bean they carry no item type.
     */
    public static class DataListBean {

        public double totalSales;
        public int disOrderCount;
        public double payTotalAmount;
        public long date;
        public int payOrderCount;
        public double payConversionRate;
        public int orderCount;
        public double income;

    }
}
