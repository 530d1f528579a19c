/*
 * Share link data: the product or products being shared, the before and after urls, and the money
 * and flag values.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class LinkUrlPo extends BaseItem {
    /**
     * This list starts empty, while sellerProduct has no default and stays null until set.
     */
    public List<ProductInfoPo> sellerProductList = new ArrayList<>();
    public ProductInfoPo sellerProduct;
    public String afterUrl;
    public String beforeUrl;
    public String createTime;
    public String managerId;
    public String shareMoney;
    /**
     * The flag is a boxed Integer, so null is possible.
     */
    public Integer transFlag;
}
