/*
 * Holds a bank card with every field kept as a String, managerUserId included, unlike
 * BankCardInfoBean, which stores the user id as an int.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class CardBankBean extends BaseItem {
    /* "id": " ",
    "managerUserId": " ",
    "bank": " ",
    "bankCode": " ",
    "type": " ",
    "cardNo": " "*/
    public String bank;
    public String bankCode;
    public String cardNo;
    public String managerUserId;
    public String type;
}
