package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class MessageBean extends BaseItem {

    /**
     * objectId : 58
     * messageType : 5
     * createTime : 1567575616891
     * readStatus : 0
     * id : a5fcea83e324622471ab0a51cdeeda89
     * content : 带到达大厦大
     * orderStatus: 1
     * managerUserId : 2
     * title : 操作
     */

    public String objectId; //订单--订单id   系统：资讯id
    public int messageType; //消息类型 1系统  2订单 3招聘
    public long createTime;
    /**
     * Reads 0 when unset, which is neither 1 for unread nor 2 for read.
     */
    public int readStatus; //已读状态 1：未读 ，2：已读（默认0）
    public String id;
    public String content;
    /**
     * A string while messageType is an int, so compare it as text.
     */
    public String orderStatus; //订单状态 1：待支付 2：待发货 3：待收货 4：待评论 5：已评价 6：已完成 7：取消 8：售后 9：退款 10：退货退款
    public int managerUserId;
    public String title;
    public String h5Link;
}
