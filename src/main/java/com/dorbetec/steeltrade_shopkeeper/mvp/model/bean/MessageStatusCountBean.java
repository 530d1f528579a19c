/*
 * Two unread message counts, both as ints.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class MessageStatusCountBean extends BaseItem {
    public int commissionCount;//收益消息数量
    public int sysCount; //未读消息数量
}
