/*
 * One ranking row for a product. Totals and prices are primitive doubles that read 0.0 when
 * missing, and many other fields are declared Object.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class RankBean extends BaseItem {

    /**
     * Object fields hold whatever value the parser supplies, so check the runtime type before a
     * cast; String.valueOf on a null field yields the text "null".
     */
    public Object productId;
    public Object enterpriseName;
    public Object managerShopName;
    public double totalAmount;
    public Object units;
    public Object status;
    public Object keepCount;
    public Object updateTime;
    public Object managerShopLogo;
    public String factoryName;
    public Object id;
    public String specificationsName;
    public String storehouseName;
    public Object upPrice;
    public Object shopId;
    public Object commentRate;
    public double unitPrice;
    public String materialName;
    public Object singleWeight;
    public Object monthSales;
    public String productName;
    public double totalWeight;
    public Object shopLogo;
    public Object proxyProductId;
    public Object productStock;
    public Object shopStatus;
    public String categoryName;
    public double originalPrice;
    public Object imageUrl;
}
