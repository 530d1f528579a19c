/*
 * A shop's header fields together with its products. The product list starts empty, and each
 * element reports item type 2.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class MySelectionProductListPo extends BaseItem {
    public String shopId;
    public String enterpriseName;
    public String sellerShopLogo;
    public String sellerShopStatus;//商家店铺状态 0-正常，1-冻结
    /**
     * This list is created empty, so it is never null unless it is reassigned.
     */
    public List<MySelectionProductPo> productList = new ArrayList<>();
}
