/*
 * Request for product details. userId is read from LoginUtil once, when the object is built, so an
 * instance created before a login change keeps the earlier value.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.utils.LoginUtil;

import java.io.Serializable;

public class SteelMarketDetailRequest implements Serializable{

    public String userId = LoginUtil.getUserId();
    public String sellerProductId;
    public String longitude;
    public String latitude;

    //1商品详情 2商家钢厂库存信息
    public String type;

    public String managerProductId;
}
