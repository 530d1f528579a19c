package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

/**
 * Recharge record; handselAmount is kept in its own field, not added into amount.
 */
public class BudgetBean extends BaseItem {
    public double amount;
    public int detailStatus; //	int	交易状态			1 交易中 2交易完成 3交易取消 4交易关闭
    public long endTime;
    public double handselAmount; //	double	赠送金额
    public long initTime;
    public String serialNumber;
}
