/*
 * One education record for a user: school, major, degree, entrance and graduation times, plus id,
 * owner, audit and version fields. Every field, times included, is a String, so dates need parsing
 * before they are compared.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class ShareEEducationRequest extends BaseItem {

    public String experience;
    public String school;
    public String education;
    public String entranceTime;
    public String major;
    public String graduationTime;
    public String id;
    public String managerUserInfoId;
    public String createTime;
    public String updateTime;
    public String createUserId;
    public String updateUserId;
    public String deltag;
    public String version;
}
