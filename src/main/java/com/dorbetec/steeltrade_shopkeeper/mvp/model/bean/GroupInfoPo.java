/*
 * A group chat's settings and text, with its publish time and member count.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class GroupInfoPo extends BaseItem {
    public String id;
    public Long pubTime;
    public String disturb;
    public String top;
    public String bulletin;
    public String introduct;
    public String chatName;
    public String chatPic;
    /**
     * The member count is a boxed Integer, so it can be null when no count is set.
     */
    public Integer userCount;
    public String chartType;
    public String joinStatus;
}
