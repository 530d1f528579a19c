/*
 * Holds a comment summary; every field is a String, even commentCount, createTime and contentList.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class CommentsPo extends BaseItem {
    public String commentCount;
    public String commentId;
    public String content;
    public String contentList;
    public String createTime;
    public String optUserName;
    public String type;
}
