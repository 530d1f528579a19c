package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class BasicDataBean extends BaseItem {
    /**
     * cycle : 180天
     * fee : 5000.00
     * id : 1
     * role : 非供需限制级商户
     * suffix : 每180天/次
     * url : 品牌说明页地址
     */
    public String cycle;
    /**
     * fee is a double, so the sample 5000.00 reads as 5000.0; cycle and suffix stay display text.
     */
    public double fee;
    public int id;
    public String role;
    public String suffix;
    public String url;
}
