/*
 * Holds two URL strings and a list of ProductInfoPo. The list is created empty, so it is never
 * null right after construction.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

import java.util.ArrayList;
import java.util.List;

/**
 * @explain 钢厂区分享Bean
 */
public class ShareEarnPo extends BaseItem {

    public String productUrl;
    public String shortUrl;
    public List<ProductInfoPo> shareInfoList = new ArrayList<>();
}
