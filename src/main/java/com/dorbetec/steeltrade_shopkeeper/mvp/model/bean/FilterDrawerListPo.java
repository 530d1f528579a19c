/*
 * An entry in a filter list. A type string decides between two item types, and every category,
 * product, factory, material and specification id and name is optional.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class FilterDrawerListPo extends BaseItem {
    public String title;
    public String categoryId;
    public String categoryName;
    public String productId;
    public String productName;
    public String productNameId;
    public String factoryId;
    public String factoryName;
    public String materialId;
    public String materialName;
    public String specificationsId;
    public String specificationsName;
    /**
     * This defaults to "1", so a FilterDrawerListPo built with the no-argument constructor reports
     * item type 0.
     */
    public String type = "1";
    public boolean isOpen;

    @Override
    public int getItemType() {
        // Only the exact string "1" gives 0; any other value gives 1. The type must not be null,
        // since equals is called on it.
        if (type.equals("1"))
            return 0;
        else
            return 1;
    }

    public FilterDrawerListPo() {
    }

    /**
     * For example, new FilterDrawerListPo("2", "title", false) gives an entry whose getItemType
     * returns 1.
     */
    public FilterDrawerListPo(String type, String title, boolean isOpen) {
        this.type = type;
        this.title = title;
        this.isOpen = isOpen;
    }
}
