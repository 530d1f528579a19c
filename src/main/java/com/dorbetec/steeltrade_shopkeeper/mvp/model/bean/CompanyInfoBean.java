/*
 * A company's profile, address, bank details and document links. The two timestamps are kept as
 * longs and authStatus as an int.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class CompanyInfoBean extends BaseItem {
    /**
     * authStatus	0:待认证 1:认证中 2:认证失败 3:认证成功
     */

    public long createTime;
    public long updateTime;
    public String companyName;
    public String province;
    public String city;
    public String county;
    public String address;
    public String businessLicense;
    public String letterOfAuthority;
    public String invoiceUrl;
    public String companyId;
    public String telephone;
    public String bankName;
    public String bankAccount;
    public String creditCode;
    /**
     * As a primitive int, an authStatus that is never assigned reads as 0, which is the first
     * status listed above.
     */
    public int authStatus;
}
