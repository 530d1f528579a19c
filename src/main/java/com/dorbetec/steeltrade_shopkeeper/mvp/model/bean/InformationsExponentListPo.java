package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

/**
 * One row of the list held by InformationsExponentPo.
 */
public class InformationsExponentListPo extends BaseItem {
    /**
     * createTime : 创建时间
     * id : id
     * updateTime : 修改时间
     * placeOrigin : 上海
     * price : 2550
     * productMaterial : 304
     * productName : 太钢浙江
     * productSpecifications : 6*8
     * productSteelFactory : 总厂
     * upsDowns : 1
     */

    public String id;
    public String createTime;
    public String updateTime;
    public String placeOrigin;
    /**
     * price and upsDowns are strings, for example "2550" and "1", so parse them before comparing
     * or calculating.
     */
    public String price;
    public String productMaterial;
    public String productName;
    public String productSpecifications;
    public String productSteelFactory;
    public String upsDowns;
}
