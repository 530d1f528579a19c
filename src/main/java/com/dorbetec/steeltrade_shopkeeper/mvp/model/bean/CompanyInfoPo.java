/*
 * An enterprise's profile, with its dates kept as Strings and its qualifications held as name and
 * value pairs.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class CompanyInfoPo extends BaseItem {
    public String id;

    /**
     * 公司名称
     */
    public String enterpriseName;
    public String legalName;

    /**
     * 企业类型
     */
    public String enterpriseType;
    /**
     * 主营品种
     */
    public String mainCategory;

    /**
     * 成立日期
     */
    public String openTime;

    /**
     * 有效期
     */
    public String stopTime;

    /**
     * This list starts empty rather than null, so it can be iterated before anything is added.
     */
    public List<CompanyInfoListPo> qualification = new ArrayList<>();

    public String enterpriseAuthorization;
}
