/*
 * A manufacturer, identified by its id and name.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class FactoryPo extends BaseItem {
    public String factoryId;
    public String factoryName;
}
