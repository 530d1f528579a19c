/*
 * Shop statistics in two groups. The first group is counters and amounts kept as Strings. The
 * second is numeric totals, with counts as ints, money, tonnage and rates as doubles, and date as
 * a long. Nothing in this class derives one group from the other, and each field holds whatever
 * value is assigned to it.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class ManagerStatisticsDataBean extends BaseItem {


    /**
     * payOrderTotal : 0
     * newUserTotal : 0
     * orderTotal : 0
     * disOrderTotal : 0
     * incomeTotal : 0.0
     * backUserTotal : 0
     * transUserTotal : 0
     * tonnesTotal : 0
     * transAmountTotal : 0.0
     * keepTotal : 0
     * latentUserTotal : 0
     * date : 1544201148000
     * backRateTotal : 0.0
     * commentRateTotal : 0.0
     * payConversionRateTotal : 0.0
     * payTotalAmountTotal : 0.0
     * productVisitTotal : 0
     * visitTotal : 0
     * visitUserTotal : 0
     */
    public String payOrderCount; //订单数量
    /**
     * The fields in this group are Strings, so arithmetic on them needs parsing first. The
     * ...Total fields below can be used directly.
     */
    public String productVisitCount; //商品访问量
    public String proxyProductCount; //代理商品
    public String totalSales; //累计出售
    public String income; //累计收益
    public String payTotalAmount;

    /**
     * The totals are primitives, so any total that is never assigned reads as 0 or 0.0.
     */
    public int payOrderTotal;
    public int newUserTotal;
    public int orderTotal;
    public int disOrderTotal;
    public double incomeTotal;
    public int backUserTotal;
    public int transUserTotal;
    public double tonnesTotal;
    public double transAmountTotal;
    public int keepTotal;
    public int latentUserTotal;
    public long date;
    public double backRateTotal;
    public double commentRateTotal;
    public double payConversionRateTotal;
    public double payTotalAmountTotal;
    public int productVisitTotal;
    public int visitTotal;
    public int visitUserTotal;
}
