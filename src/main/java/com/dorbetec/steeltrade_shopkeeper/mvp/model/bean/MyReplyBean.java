/*
 * One reply thread on a post: the first comment's content, its author and floor, and its nested
 * replies.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

import java.util.List;

public class MyReplyBean extends BaseItem {
    public int replyFloor; //回复楼层
    public String title;
    public String disContent;
    public String disHeadImg;
    public String disUsername;
    public long disDate;
    public int readStatus;
    public int disUserId;
    public String postId;
    public int floor;
    public int first;
    /**
     * This list has no initializer, so it is null until assigned, unlike the lists that other
     * beans create empty.
     */
    public List<ReplyListBean> replyList;

    /**
     * A nested reply. It is a plain static class that neither extends BaseItem nor implements an
     * item type.
     */
    public static class ReplyListBean {
        public String replyUsername;
        public String replyHeadImg;
        public String replyContent;
        public long replyDate;
        public int readStatus;
        public int replyFloor; //回复楼层
        /**
         * Here first is an int flag, not a boolean.
         */
        public int first; //是否楼层主回复
        public int replyUserId;
        public int replyToUserId;
        public int replyStatus;
        public String replyToUsername;
    }
}
