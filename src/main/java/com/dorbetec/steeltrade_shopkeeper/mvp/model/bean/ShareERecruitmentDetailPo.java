/*
 * Record of one recruitment posting, with every value held as a String. Its members match
 * ShareEFilterPo except that it lacks appRongyunId and remunerationType, so copying between the
 * two leaves those two unset. Location and type codes sit beside separate Show text values, such
 * as provinceId with provinceShow. Nothing here links a code to its text, so a caller that changes
 * one must also update the other.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class ShareERecruitmentDetailPo extends BaseItem{
    public String address;
    public String areaId;
    public String areaShow;
    public String banned;
    public String bannedTime;
    public String buyerUserId;
    public String cityId;
    public String cityShow;
    public String companyName; //企业名称
    public String contacts;
    public String createTime;
    public String createUserId;
    public String deltag;
    public String durationCode;
    public String durationCodeShow;
    public String endTime;
    public String id;
    public String isEnterprise;
    public String isPublished;
    public String jobClaim;
    public String jobContent;
    public String jobTitle;
    public String jobTypeBaseCodeId;
    public String jobTypeBaseCodeIdShow;
    public String phone;
    public String phoneIsHidden;
    public String provinceId;
    public String provinceShow;
    public String role;
    public String sellerUserId;
    public String settlementTypeCodeId;
    public String settlementTypeCodeShow;
    public String startTime;
    public String unPublishTime;
    public String updateTime;
    public String updateUserId;
    /**
     * Held as text like every other value here. wagesShow below is filled independently and is
     * never computed from this value.
     */
    public String wages;
    public String wagesShow;
}
