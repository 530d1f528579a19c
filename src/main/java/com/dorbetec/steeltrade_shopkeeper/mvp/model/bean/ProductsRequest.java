/*
 * Query parameters for a paged product search; any filter left unset stays null.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.utils.Constant;
import java.io.Serializable;

public class ProductsRequest implements Serializable {

    public String sortType;//排序字段；updateTime：最新，sell:热销,rate:好评

    public Integer pageNo;//第几页
    /**
     * Defaults to Constant.PAGE_SIZE, while pageNo starts null and is set by the caller for each
     * page wanted.
     */
    public Integer pageSize = Constant.PAGE_SIZE;//每页条数

    public String categoryName;//品名
    public String productName;//品类
    public String materialName;//材质
    public String factoryName;//厂家
    public String specificationsName;//规格
    public String province;//省份
    public String city;//地市
    public Integer searchType;//1，热销商品：只查询运营平台分类,2：厂家品牌：查询品牌分类，运营平台分类

}
