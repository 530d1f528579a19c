/*
 * Expandable group header holding a group name and a count, whose children are ChatListPo rows.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 群聊分组
 */
public class ChatLv0Po extends AbstractExpandableItem<ChatListPo> implements MultiItemEntity {
    public String chartGroupName;
    public int num;

    public ChatLv0Po() {
    }

    public ChatLv0Po(String chartGroupName, int num) {
        this.chartGroupName = chartGroupName;
        this.num = num;
    }

    /**
     * Level 0 marks it as the top of the expandable tree.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * Type 0 sets header rows apart from ChatListPo rows, which return 1.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
