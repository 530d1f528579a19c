/*
 * Holds a chat group name and its chats; chatList starts empty, so a new instance never has a null
 * list.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 群聊分组
 */
public class ChatPo extends BaseItem {
    public String chartGroupName;
    public List<ChatListPo> chatList = new ArrayList<>();

}
