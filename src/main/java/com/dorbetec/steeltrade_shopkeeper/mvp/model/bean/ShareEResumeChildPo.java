/*
 * One class reused for many kinds of resume entry. ShareEResumePo holds it both as the main resume
 * record and in six lists covering job types, durations, work times, experience, certificates and
 * education. For that reason it carries the union of all their values, and any single entry fills
 * only the subset that applies to it. The no-argument constructor leaves every value null, and the
 * name constructor sets only name.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class ShareEResumeChildPo extends BaseItem {

    public String age;
    public String city;
    public String code;
    public String company;
    public String content;
    public String corporateName;
    public String createTime;
    public String createUserId;
    public String deltag;
    public String education;
    public String email;
    public String entranceTime;
    public String entryTime;
    public String experience;
    public String graduationTime;
    public String hashild;
    public String headImgUrl;
    public String id;
    public String inUse;
    public String isCustom;
    public String isPerfected;
    public String isReception;
    /**
     * Holds "1" or "0" as text rather than a boolean, so comparisons must use string equality.
     */
    public String isSelected; //择填写为1，不填写为0
    public String major;
    public String managerUserInfoId;
    public String name;
    public String orderNum;
    public String parentId;
    public String phone;
    public String quitTime;
    public String school;
    public String sex;
    public String skillCertificate;
    public String type;

    public String typeDesc;

    public String province;
    public String updateTime;
    public String updateUserId;
    public String userName;
    public String version;
    public String workContent;
    public String weixin;

    /**
     * Must be declared because the name constructor below suppresses Java's implicit no-argument
     * constructor, and ShareEResumePo calls new ShareEResumeChildPo() when it initialises
     * resumeVo.
     */
    public ShareEResumeChildPo() {
    }


    public String educationShow;
    public String sexShow;
    /**
     * 手机是否隐藏（true是隐藏，false不隐藏）
     */
    public String phoneIsHidden;
    /**
     * Sets only name. Every other value, including the flags, stays null.
     */
    public ShareEResumeChildPo(String name) {
        this.name = name;
    }
}
