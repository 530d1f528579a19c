/*
 * Typed counterpart of SpotIndexPo: prices are doubles and times are longs, and the nested
 * ListBean rows use primitives, so missing numbers read as 0. list has no initialiser and stays
 * null until it is filled.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

import java.util.List;

public class SpotMarketBean extends BaseItem {
    public double todayDataPrice;
    public long todayTime;
    public double yesterdayDataPrice;
    public long yesterdayTime;
    public List<ListBean> list;

    public static class ListBean {
        public int recordId;
        public int type;
        public long dataTime;
        public double price;
        public int week;
        public long createTime;
    }
}
