/*
 * Holds totals for a period from startDate to endDate, plus dataList with one DataListBean per
 * dataDate point. Nearly all values are primitives, so absent numbers read as 0. dataList has no
 * initialiser and is null until it is filled.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

import java.util.List;

public class StatisticsDataBean extends BaseItem {
    public long startDate;
    public long endDate;
    public double backRateTotal;
    public int backUserTotal;
    public int keepTotal;
    public double tonnesTotal;
    public double transAmountTotal;
    public int visitTotal;
    public int newUserTotal;
    public int transUserTotal;
    public long dataDate;
    public int latentUserTotal;
    public double commentRateTotal;
    public List<DataListBean> dataList;
    /**
     * The only String total, so it is null rather than 0 when absent. The matching per-entry
     * productVisitCount is a double.
     */
    public String productVisitTotal;
    public int proxyProductTotal;
    public int visitUserTotal;

    public static class DataListBean {
        public long dataDate;
        public double backRate;
        public int backUser;
        public int keepCount;
        public double tonnes;
        public double transAmount;
        public int visitCount;
        public int newUser;
        public double commentRate;
        public int transUser;
        public int latentUser;
        public double productVisitCount;
        public double proxyProductCount;
        public int visitUser;
    }
}
