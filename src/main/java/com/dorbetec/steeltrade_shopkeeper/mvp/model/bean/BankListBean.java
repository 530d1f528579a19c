package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class BankListBean extends BaseItem {
    /*"bankCode": "CMB",
    "bankName": "招商银行",
    "id": null,
    "status": null,
    "weight": null*/
    public Object id;
    public String bankName;
    public String bankCode;
    public Object status;
    public Object weight;
}
