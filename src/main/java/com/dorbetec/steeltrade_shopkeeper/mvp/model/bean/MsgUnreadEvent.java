/*
 * A class with no data. An instance carries nothing but its type.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

//消息未读数
public class MsgUnreadEvent {
    public MsgUnreadEvent() {
    }
}
