/*
 * One point of an index series. Times and prices arrive as text, so callers parse them before
 * comparing. week can be empty text, as in two sample rows shown in SpotIndexPo.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class SpotIndexListPo extends BaseItem {
    /**
     * createTime : 1522127239
     * dataTime : 1522044000
     * price : 4192.00
     * recordId : 137513528
     * type : 2
     * week : 1
     */

    public String createTime;
    public String dataTime;
    public String price;
    public String recordId;
    public String type;
    public String week;
}
