/*
 * Login result data: the user's identity, the ticket, a chat token and flags.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class LoginBean extends BaseItem {
    public String nickName;
    public String headImg;
    public String shareCode;
    public String ticket;
    public int managerUserId;
    public int shopId;
    /**
     * The isPwd flag is an int, while isFirstLogin is a String.
     */
    public int isPwd;
    public String userName;
    public String phone;
    public String rongYunToken;
    public String isFirstLogin;
}
