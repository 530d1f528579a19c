/*
 * Returned by ShopService.alipayCertification: an out-trade number plus an order string for the
 * payment.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

/**
 * 保证金
 */
public class BoldRechargeBean extends BaseItem{
    public String outTradeNo;
    public String orderString;
}
