/*
 * Holds one bank card linked to a manager user: the user id, bank name, short bank code and card
 * number.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class BankCardInfoBean extends BaseItem {
    public int managerUserId;
    public String bank;
    public String bankCode; //银行简码
    public String cardNo;
}
