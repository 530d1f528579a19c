/*
 * Holds one comment: its text, creation time as a nullable Long, author name and logo, product id
 * and type.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class CommentListPo extends BaseItem {
    public String commentContent;
    public Long   createTime;
    public String logo;
    public String optUserName;
    public String productId;
    public String type;
    /**
     * Starts empty, so a new instance never has a null list.
     */
    public List<String> contentList = new ArrayList<>();
}
