/*
 * Tree node of type codes. Each node holds its own values plus list, a list of child nodes of the
 * same class, and the sample above shows a node with two children nested in it. getItemType
 * returns 1 when parentId is "0" and 2 for every other parentId. This lets a list tell top-level
 * entries apart from nested ones without walking the tree.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class ShareETypePo extends BaseItem {

    /**
     * code : 5
     * createTime : 2018-01-27 20:25:30
     * createUserId : admin
     * deltag : 0
     * hashild : false
     * id : 450046503444879101
     * inUse : true
     * isCustom : 2
     * isSelected : 0
     * list : [{"code":"6","createTime":"2018-01-27 20:28:47","createUserId":"admin","deltag":"0","hashild":"true","id":"450047191180804096","inUse":"true","isCustom":"2","isSelected":"0","list":[],"managerUserInfoId":"450046503444879101","name":"合作社","orderNum":"6","parentId":"450046503444879100","type":"1","typeDesc":"公司","updateTime":"2018-01-27 20:28:47","updateUserId":"admin","version":"1"},{"code":"7","createTime":"2018-01-27 20:28:47","createUserId":"admin","deltag":"0","hashild":"false","id":"703799621488414720","inUse":"false","isCustom":"2","isSelected":"0","list":[],"managerUserInfoId":"450046503444879101","name":"test","orderNum":"7","parentId":"450046503444879100","type":"1","typeDesc":"公司","updateTime":"2018-04-05 21:07:49","updateUserId":"admin","version":"4"}]
     * managerUserInfoId : 450046503444879101
     * name : 公司
     * orderNum : 5
     * parentId : 450046503444879100
     * type : 1
     * typeDesc : 公司
     * updateTime : 2018-01-27 20:25:30
     * updateUserId : admin
     * version : 1
     */

    public String code;
    public String createTime;
    public String createUserId;
    public String deltag;
    public String hashild;
    public String id;
    public String inUse;
    public String isCustom;
    public String isSelected;
    public String managerUserInfoId;
    public String name;
    public String orderNum;
    public String parentId;
    public String type;
    public String typeDesc;
    public String updateTime;
    public String updateUserId;
    public String version;
    /**
     * Children of this node, created empty so a leaf needs no null check. Because children use
     * this same class, nesting can go to any depth.
     */
    public List<ShareETypePo> list = new ArrayList<>();

    @Override
    public int getItemType() {
        // parentId must be non-null here because equals is called on it. Only the exact text "0"
        // yields 1; a parentId such as "450046503444879100" from the sample yields 2.
        if (parentId.equals("0")){
            return 1;
        }else {
            return 2;
        }
    }
}
