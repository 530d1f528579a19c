/*
 * Shop-level row of an expandable cart list built on the com.chad.library adapter. Through
 * AbstractExpandableItem it holds MySelectionProductPo child entries beneath one shop. getItemType
 * and getLevel both return the constant 1 for every instance. selected is a plain boolean that
 * starts false.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * @explain 购物车 二级实体类
 */
public class ShoppingCartLv0Entity extends AbstractExpandableItem<MySelectionProductPo> implements MultiItemEntity {

    public boolean selected;  //是否选中

    /**
     * 店铺id
     */
    public String shopId;

    /**
     * 店铺名称
     */
    public String enterpriseName;
    /**
     * 店铺logo
     */
    public String sellerShopLogo;

    /**
     * 店铺状态
     */
    public String sellerShopStatus;

    public ShoppingCartLv0Entity(String shopId, String enterpriseName, String sellerShopLogo, String sellerShopStatus) {
        this.shopId = shopId;
        this.enterpriseName = enterpriseName;
        this.sellerShopLogo = sellerShopLogo;
        this.sellerShopStatus = sellerShopStatus;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getLevel() {
        // A fixed level, so every shop row sits at the same depth regardless of its contents.
        return 1;
    }
}
