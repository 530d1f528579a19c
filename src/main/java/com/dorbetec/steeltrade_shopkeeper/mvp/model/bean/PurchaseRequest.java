/*
 * Paged filter for purchase listings; any filter left unset stays null.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.utils.Constant;
import java.io.Serializable;

public class PurchaseRequest implements Serializable {

    public String productName;
    public String categoryName;
    public String materialName;
    public String factoryName;
    public String specificationsName;
    public String province;
    public String city;
    public String purchaseOrderId;
    public String searchName;

    public Integer pageNo;//第几页
    public Integer pageSize = Constant.PAGE_SIZE;//每页条数
    /**
     * Starts at 1, the nationwide scope, and pageSize starts at Constant.PAGE_SIZE, so a new
     * request has both set without caller action.
     */
    public Integer type = 1;//（1，全国  	2，同城 3,同省 ）
}
