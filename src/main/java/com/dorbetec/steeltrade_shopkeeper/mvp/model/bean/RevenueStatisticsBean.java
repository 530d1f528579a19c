/*
 * Revenue totals for one user: five income figures as BigDecimal and three transaction, settlement
 * and withdrawal figures as boxed Double.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

import java.math.BigDecimal;

public class RevenueStatisticsBean extends BaseItem {

    public int managerUserId;
    public BigDecimal platformRebateMoney;
    public BigDecimal platformSubsidyMoney;
    public BigDecimal sellerReturnMoney;
    public BigDecimal platformActivityMoney;
    public BigDecimal upIncomeMoney;

    /**
     * These boxed Double values may be null; check them before converting with BigDecimal.valueOf
     * to mix them with the BigDecimal fields.
     */
    public Double inTransactionMoney;
    public Double inSettlementMoney;
    public Double withdrawalSuccessfulMoney;
}
