/*
 * Three resource counts, each kept as a String.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class MyResourceNumberPo extends BaseItem {
    public String proxyCount; //代理资源数量
    public String underCount; //下架资源数量
    public String cancelCount; //取消下架审请
}
