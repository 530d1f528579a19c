/*
 * A node in a two-level option tree. Each entry holds its own code fields and a typeChildList of
 * entries of the same type, and parentId links a child back to its parent. Each constructor fills
 * only the fields it takes, leaving the rest null, while typeChildList always starts as an empty
 * list.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class ShareEExpectionPo extends BaseItem {

    public java.lang.String id;
    public java.lang.String name;
    public java.lang.String code;
    public java.lang.String type;
    public java.lang.String typeDesc;
    public java.lang.String parentId;
    public java.lang.String orderNum;
    public java.lang.String isCustom;
    public java.lang.String hashild;
    public java.lang.String inUse;
    public java.lang.String isSelected;//选中状态 Y：选中，N：未选中
    public java.lang.String createTime;
    public java.lang.String updateTime;
    public java.lang.String createUserId;
    public java.lang.String updateUserId;
    public java.lang.String deltag;
    public java.lang.String version;
    public java.lang.String managerUserInfoId;
    /**
     * Starts empty, so a leaf entry has an empty list rather than null unless the list is
     * replaced.
     */
    public List<ShareEExpectionPo> typeChildList = new ArrayList<>();//第二级 集合


    public ShareEExpectionPo() {
    }

    public ShareEExpectionPo(String name) {
        this.name = name;
    }

    public ShareEExpectionPo(String name, String isCustom, String type, String isSelected) {
        this.name = name;
        this.isCustom = isCustom;
        this.type = type;
        this.isSelected = isSelected;
    }

    /**
     * Arguments run name, isCustom, type, isSelected, parentId, all Strings, so a misordered call
     * still compiles; for a child entry pass its parent's id last.
     */
    public ShareEExpectionPo(String name, String isCustom, String type, String isSelected, String parentId) {
        this.name = name;
        this.isCustom = isCustom;
        this.type = type;
        this.isSelected = isSelected;
        this.parentId = parentId;
    }
}
