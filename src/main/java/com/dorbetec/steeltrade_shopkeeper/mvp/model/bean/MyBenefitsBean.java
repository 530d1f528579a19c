package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

import java.math.BigDecimal;

public class MyBenefitsBean extends BaseItem {
    public int accountStatus;
    public double frozenAmount;
    public double amount;
    public int managerUserId;
    /**
     * These boxed Doubles may be null, so check them before unboxing.
     */
    public Double inSettlementMoney;//	待结算佣金	number
    public Double inTransactionMoney;//	交易中佣金	number
    public Double withdrawalSuccessfulMoney;//	提现成功	number
    /**
     * The rebate fields are BigDecimal, so sum them with add() rather than mixing them with the
     * Doubles above.
     */
    public BigDecimal platformActivityMoney;//	平台活动返点	number
    public BigDecimal platformRebateMoney;//	电商返点	number
    public BigDecimal sellerReturnMoney;//	商户返点	number
    public BigDecimal upIncomeMoney;//	上游返点	number
    public BigDecimal platformSubsidyMoney;//	平台补贴	number
}
