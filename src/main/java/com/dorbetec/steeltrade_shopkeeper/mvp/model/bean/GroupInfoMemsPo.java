/*
 * A member of a group chat, with the user's id, nickname, logo and type.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class GroupInfoMemsPo extends BaseItem {
    public String chatId;
    public String userId;
    public String nickName;
    public String userLogo;
    public String userType;
}
