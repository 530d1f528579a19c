/*
 * Holds one community post: author fields, a publish time as a long, count and status pairs for
 * likes, shares and keeps, and three nested lists. content is the ordered body as image and text
 * pairs. discussList holds comments, each with its own replyList. topicList holds the topics tied
 * to the post by id and themeName.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

import java.util.List;

public class PostInfoBean extends BaseItem {
    public String id;
    public String title;
    public String nickName;
    public int managerUserId;
    public String headImg;
    public int top;
    public int boutique;
    public int indexTop;
    public int keepCount;
    public int keepStatus;
    public int shareCount;
    public int shareStatus;
    public int likeCount;
    public int likeStatus;
    public long pubDate;
    /**
     * None of the three lists has an initializer, so each is null until assigned and must be
     * checked before iteration.
     */
    public List<ContentBean> content;
    public List<DiscussListBean> discussList;
    public List<TopicListBean> topicList;
    public String url;

    public static class ContentBean {

        public String img;
        public String item;
    }

    /**
     * Each discussion entry carries a floor number, and its replies nest one level down; a reply
     * names its target by replyToUserId and replyToUsername rather than by pointing at another
     * reply object.
     */
    public static class DiscussListBean {

        public String disHeadImg;
        public String disUsername;
        public String disContent;
        public int disUserId;
        public long disDate;
        public int replyFloor;
        public int floor;
        public List<ReplyListBean> replyList;
        public int first;
        public int disStatus;
        public int readStatus;
        public String phone;

        public static class ReplyListBean {

            public String replyHeadImg;
            public int replyUserId;
            public String replyUsername;
            public String replyToUsername;
            public int replyToUserId;
            public long replyDate;
            public String replyContent;
            public int replyFloor;
            public int replyStatus;
            public int first;
            public int readStatus;
        }
    }

    public static class TopicListBean {

        public String id;
        public String themeName;

    }
}
