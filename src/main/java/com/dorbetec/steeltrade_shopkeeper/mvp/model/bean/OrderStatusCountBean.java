/*
 * Pairs an order status code with the number of orders counted for it.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class OrderStatusCountBean extends BaseItem {

    public int count;

    public int orderStatus;
}
