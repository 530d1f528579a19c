/*
 * One name and value pair, used as an entry in CompanyInfoPo.qualification.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class CompanyInfoListPo extends BaseItem {
    public String name;
    public String value;
}
