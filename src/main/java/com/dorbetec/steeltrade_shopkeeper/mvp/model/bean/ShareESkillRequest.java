/*
 * Holds one skill-certificate entry, with every value as a String, matching the sample record
 * above. Times use text in the sample's date-time form, so callers must parse them before
 * comparing. version is likewise text rather than a number.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class ShareESkillRequest extends BaseItem {

    /**
     * content : 1
     * createTime : 2018-03-27 14:08:17
     * createUserId : 20008512
     * deltag : 0
     * id : 689805026844934145
     * managerUserInfoId : 689805026844934144
     * skillCertificate : 1
     * updateTime : 2018-03-27 14:08:17
     * updateUserId : 20008512
     * version : 1
     */

    public String content;
    public String createTime;
    public String createUserId;
    public String deltag;
    public String id;
    public String managerUserInfoId;
    public String skillCertificate;
    public String updateTime;
    public String updateUserId;
    public String version;
}
