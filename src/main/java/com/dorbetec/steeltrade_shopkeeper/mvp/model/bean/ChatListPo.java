/*
 * Holds one group chat entry, with every field as a String.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 群聊列表
 */
public class ChatListPo  implements MultiItemEntity {
    public String bulletin;
    public String chartType;
    public String chatName;
    public String chatPic;
    public String id;
    public String introduct;
    public String joinStatus;
    public String userCount;

    /**
     * Always 1, which sets chat rows apart from ChatLv0Po group headers, which return 0.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
