/*
 * Holds one main business category as an id and a name, both Strings.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

/**
 * 主营品类
 */
public class CategoryPo extends BaseItem {
    public String categoryId;
    public String categoryName;

    public CategoryPo() {
    }

    /**
     * Sets both fields at once; the empty constructor leaves both null.
     */
    public CategoryPo(String categoryId, String categoryName) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }
}
