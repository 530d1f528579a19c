package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

import java.util.List;

public class InformationReviewBean extends BaseItem {
    /**
     * listReply : []
     * id : 2
     * ctime : 1566288622753
     * userId : 116
     * status : 0
     * content : A：测试
     * avatar : https://cdn.example/admin.jpg
     * userName : 昵称16
     */

    public String id;
    /**
     * ctime is a string, "1566288622753" in the sample, so parse it before any numeric use.
     */
    public String ctime;
    public int userId;
    public int status;
    public String content;
    public String avatar;
    public String userName;
    /**
     * This list has no initial value and may be null, even though the sample shows an empty array.
     */
    public List<ListReplyBean> listReply;

    /**
     * One reply under a review. Its ctime is also a string.
     */
    public static class ListReplyBean {
        /**
         * replyUserId : 118
         * content : 您要再来一次？
         * ctime : 1566288891780
         * userName : 昵称117
         * id : 12
         */

        public String id;
        public String ctime;
        public String content;
        public int replyUserId;
        public String userName;
    }
}
