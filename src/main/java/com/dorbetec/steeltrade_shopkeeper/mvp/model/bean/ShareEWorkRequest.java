/*
 * One work-experience entry with every value held as text: company names, entry and quit days, a
 * work description and the audit values. The sample above has no company or corporateName, so
 * those two can stay null when a record is filled from such a response.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class ShareEWorkRequest extends BaseItem {

    /**
     * createTime : 2018-04-03 21:29:07
     * createUserId : 20008512
     * deltag : 0
     * entryTime : 2018-01-01
     * id : 690144558572077057
     * managerUserInfoId : 690144558572077056
     * quitTime : 2018-04-14
     * updateTime : 2018-04-03 21:29:07
     * updateUserId : 20008512
     * version : 1
     * workContent : 熟悉地面施工
     */

    public String company;
    public String corporateName;
    public String createTime;
    public String createUserId;
    public String deltag;
    public String entryTime;
    public String id;
    public String managerUserInfoId;
    public String quitTime;
    public String updateTime;
    public String updateUserId;
    public String version;
    public String workContent;
}
