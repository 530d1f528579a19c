package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

/**
 * All fields are strings. readStatus holds "0" for unread or "1" for read and must be compared as
 * a string.
 */
public class SysInfoPo extends BaseItem {

    /**
     * id
     * <p>
     * 消息编号:
     */

    public String id;
    /**
     * content
     * <p>
     * 消息内容:
     */

    public String content;
    /**
     * createTime
     * <p>
     * 创建时间:
     */

    public String createTime;
    /**
     * h5Link
     * <p>
     * 推送链接:
     */

    public String h5Link;
    /**
     * objectId
     * <p>
     * 推送对象编号:
     */

    public String objectId;
    /**
     * readStatus
     * <p>
     * 已读/未读(0未读1已读):
     */

    public String readStatus;
    /**
     * messageType
     * <p>
     * 消息类型:
     */

    public String messageType;
    /**
     * managerUserId
     * <p>
     * 操作人:
     */

    public String managerUserId;
    /**
     * title
     * <p>
     * 标题:
     */

    public String title;
}
