/*
 * Holds one floor of a discussion thread along with its replies; every field is a String, flags
 * and numbers included.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class CommunityDiscussPo extends BaseItem {
    public String disContent;
    public String disDate;
    public String disHeadImg;
    public String disStatus;
    public String disUserId;
    public String disUsername;
    public String first;
    public String floor;
    public String readStatus;
    public String replyFloor;

    /**
     * Starts empty, so a post with no replies gives an empty list, not null.
     */
    public List<CommunityDiscussReplyPo> replyList = new ArrayList<>();
}
