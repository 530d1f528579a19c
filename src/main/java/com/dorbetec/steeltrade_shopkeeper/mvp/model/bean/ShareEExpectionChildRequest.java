/*
 * A serializable option entry with name, type, id, version, parent id and a Y or N selection mark.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import java.io.Serializable;

public class ShareEExpectionChildRequest implements Serializable{

    public String name;
    public String type;
    public String id;

    public String isSelected;//选中状态 Y：选中，N：未选中
    public String version;
    public String parentId;//父级ID


    public ShareEExpectionChildRequest() {
    }

    /**
     * All six parameters are Strings, so swapped arguments still compile; pass them in the order
     * name, type, id, isSelected, version, parentId.
     */
    public ShareEExpectionChildRequest(String name, String type, String id, String isSelected, String version, String parentId) {
        this.name = name;
        this.type = type;
        this.id = id;
        this.isSelected = isSelected;
        this.version = version;
        this.parentId = parentId;
    }
}
