/*
 * Holds one reply within a discussion floor: its content, date, status and read flag, plus both
 * the replying user and the user replied to, all as Strings.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class CommunityDiscussReplyPo extends BaseItem {
    public String first;
    public String readStatus;
    public String replyContent;
    public String replyDate;
    public String replyFloor;
    public String replyHeadImg;
    public String replyStatus;
    public String replyToUserId;
    public String replyToUsername;
    public String replyUserId;
    public String replyUsername;
}
