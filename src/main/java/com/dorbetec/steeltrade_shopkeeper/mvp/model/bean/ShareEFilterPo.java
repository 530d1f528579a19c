/*
 * Flat record of one posting. It extends BaseItem and holds every value as a String, so ids,
 * times, flags and amounts arrive as text and callers must parse them before doing arithmetic or
 * comparisons. Several values come in pairs, such as cityId with cityShow and durationCode with
 * durationCodeShow. The class never derives one member of a pair from the other, so whoever fills
 * them must keep them consistent.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class ShareEFilterPo extends BaseItem {
    public String address;
    public String appRongyunId;
    public String areaId;
    public String areaShow;
    public String banned;
    public String bannedTime;
    public String buyerUserId;
    public String cityId;
    public String cityShow;
    public String companyName;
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
    public String remunerationType;
    public String role;
    public String sellerUserId;
    public String settlementTypeCodeId;
    public String settlementTypeCodeShow;
    public String startTime;
    public String unPublishTime;
    public String updateTime;
    public String updateUserId;
    /**
     * The amount is kept as unparsed text. wagesShow below it is a separate value that nothing
     * here computes from wages.
     */
    public String wages;
    public String wagesShow;


}
