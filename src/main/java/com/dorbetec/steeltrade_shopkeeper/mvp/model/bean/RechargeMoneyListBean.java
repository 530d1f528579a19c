/*
 * One recharge record or option, holding an amount, handselAmount, a status code and a createTime.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class RechargeMoneyListBean extends BaseItem {

    /**
     * id : 16
     * amount : 10.00
     * handselAmount : 0.00
     * status : 1
     * createTime : 1541737356000
     * createBy : null
     */

    public int id;
    public double amount;
    public double handselAmount;
    public int status;
    public long createTime;
    /**
     * Declared Object, so it can hold null or any type and needs a type check before a cast.
     */
    public Object createBy;
}
