package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

/**
 * 提现说明
 */
public class CashNotifyBean extends BaseItem{
    /**
     * id	String	表主键
     * url	String	跳转url
     * content	String	跳转说明
     */

    public String id;
    public String url;
    public String content;

}
