/*
 * A list of index rows paired with a newDate timestamp. The list starts empty, and newDate is a
 * nullable Long.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class InformationsExponentPo extends BaseItem {
    public List<InformationsExponentListPo> list = new ArrayList<>();
    public Long newDate;
}
