/*
 * Serializable holder for a person's profile values, all kept as Strings, so the whole object can
 * pass through Java serialization. Unlike most beans nearby, it does not extend BaseItem.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import java.io.Serializable;

public class ShareEPersonalRequest implements Serializable {

    public String createTime;
    public String createUserId;
    public String age;
    public String deltag;
    public String email;

    public String headImgUrl;
    public String id;
    public String managerUserInfoId;
    public String phone;
    public String phoneIsHidden;

    public String province;
    public String city;

    public String sex;
    public String updateTime;
    public String updateUserId;
    public String userName;
    public String version;
    public String weixin;
}
