/*
 * An attestation record tying an attest id to a shop and a status.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class ManagerAttestPo extends BaseItem {
    public String attestId;
    public String shopId;
    public String status;
}
