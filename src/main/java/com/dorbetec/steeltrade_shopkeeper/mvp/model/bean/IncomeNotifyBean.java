/*
 * A status record for income, with a fee and a notice.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class IncomeNotifyBean extends BaseItem {

    /**
     * status : 0
     * fee : 0
     * notify : 图片栏
     * outAmount : 0
     * idAttest : 0
     */

    public int status;
    public String phone;
    /**
     * The fee is a double, while outAmount and idAttest are ints.
     */
    public double fee;
    public String url;
    public String notify;
    public int outAmount;
    public int idAttest;
}
