/*
 * Base for the beans: serializable and cloneable, and getItemType returns itemtype, which stays 0
 * until setItemtype sets it, for multi-type list adapters.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public abstract class BaseItem implements Serializable, Cloneable, MultiItemEntity {
    protected int itemtype; //内部类型

    @Override
    public int getItemType() {
        return itemtype;
    }

    public void setItemtype(int itemtype) {
        this.itemtype = itemtype;
    }
}
