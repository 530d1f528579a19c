/*
 * Pairs an image reference with an item text, both Strings.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class CommunityContentPo extends BaseItem {
    public String img;
    public String item;
}
