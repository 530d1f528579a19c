package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

/**
 * 回到消息页事件
 */
public class BackToMsgEvent {
}
