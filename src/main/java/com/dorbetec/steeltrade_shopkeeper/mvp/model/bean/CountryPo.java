/*
 * An area entry under a city, with a checked flag for selection.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class CountryPo extends BaseItem {
    public String areaId;
    public String areaName;
    public String cityId;
    public boolean isChecked;
}
