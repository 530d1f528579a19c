/*
 * Carries one day's figures; date is a long, and proxyProductCount and productVisitCount are
 * strings that need parsing before any arithmetic.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class TodayDataBean extends BaseItem {

    public long date;
    public double income;
    public int orderCount;
    public double payTotalAmount;
    public String proxyProductCount;
    public double tonnes;
    public int visitUser;
    public String productVisitCount;
    public int transUser;

}
