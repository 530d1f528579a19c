/*
 * A product category with its recommend and status codes, its parent code and two timestamps kept
 * as longs.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class MainProductBean extends BaseItem {

    /**
     * recommend : 0
     * categoryId : 3
     * createTime : 1557479698000
     * categoryName : 钢联
     * updateTime : 1558003892000
     * parentCode : 2
     * status : 0
     */

    public int recommend;
    public int categoryId;
    public long createTime;
    public String categoryName;
    public long updateTime;
    /**
     * The parent code is an int, which links this category to its parent.
     */
    public int parentCode;
    public int status;
}
