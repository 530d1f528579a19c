/*
 * Holds a WeChat payment request's fields, all as strings; sign arrives ready-made, and nothing
 * here computes or checks it.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class WeChatRechargeBean extends BaseItem {

    public String timestamp;
    public String outTradeNo;
    public String tradeType;
    public String nonceStr;
    public String partnerId;
    public String prepayId;
    public String appId;
    public String sign;

}
