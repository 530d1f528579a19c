package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

import java.util.List;

/**
 * （String）disContent : 具体内容
 * （Long）disDate : 发布时间
 * （String）disHeadImg : 发布人头像
 * （int）disStatus : 发言状态  1：初始状态 2：已回复
 * （int）disUserId : 发言人id
 * （String）disUsername : 发布人姓名
 * （int）first : 楼主 1：是 0：否
 * （int）floor : 楼层
 * （int）readStatus : 是否已读  1：已读 0：未读
 * （int）replyFloor : 被回复的楼层
 * （List）replyList : 回复列表   []
 */
public class CommentPostBean extends BaseItem {
    public String disContent;
    public long disDate;
    public String disHeadImg;
    /**
     * Unlike CommunityDiscussPo, these status fields are ints, so an absent value reads as 0.
     */
    public int disStatus;
    public int disUserId;
    public String disUsername;
    public int first;
    public int floor;
    public int readStatus;
    public int replyFloor;
    /**
     * Wildcard list: the reply items have no declared type here.
     */
    public List<?> replyList;

}
