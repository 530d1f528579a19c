/*
 * Holds a balance snapshot: the current amount and the total ever transferred in.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class BoldMoneyBean extends BaseItem {

    public double amount; //	当前余额
    public double inAmount; //累计转入余额
}
