/*
 * One base code entry, with every field a String. parentId links it to its parent entry, and flags
 * such as isSelected and inUse mark its state. orderNum is text, so sorting it as a String puts 10
 * before 9 unless it is parsed first.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class ShareEBaseCodeChildPo extends BaseItem {
    public String id;
    public String name;
    public String code;
    public String type;
    public String typeDesc;
    public String parentId;
    public String orderNum;
    public String isCustom;
    public String hashild;
    public String inUse;
    public String isSelected;
    public String createTime;
    public String updateTime;
    public String createUserId;
    public String updateUserId;
    public String deltag;
    public String version;
    public String managerUserInfoId;
}
