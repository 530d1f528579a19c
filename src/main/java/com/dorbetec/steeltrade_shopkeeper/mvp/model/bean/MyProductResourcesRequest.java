/*
 * Query parameters for listing product resources: text filters, a location, a service, a list type
 * and paging.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.utils.Constant;
import java.io.Serializable;

/**
 * It implements Serializable directly rather than extending BaseItem. The pageSize field starts at
 * Constant.PAGE_SIZE, and type and pageNo stay null until set.
 */
public class MyProductResourcesRequest implements Serializable {
    //商品名称   品名  材质    规格   品种   生产商   仓库名称    商品精简名
    public String productName;
    public String materialName;
    public String specificationsName;
    public String categoryName;
    public String factoryName;
    public String shortName;
    public String city;
    /**
     * The search name is one free-text filter alongside the specific name filters.
     */
    public String searchName;
    public String province;
    public String service;


    //类型（1：推荐资源，2：我的资源，3：下架申请，4：下架列表）
    public Integer type;
    // 当前页
    public Integer pageNo;
    // 每页条数
    public Integer pageSize = Constant.PAGE_SIZE;
}
