package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.utils.Constant;
import java.io.Serializable;

/**
 * Only pageSize (10) and type (1) have defaults. Every other field left null is unset.
 */
public class SellerProductRequest implements Serializable {
    public String sortType;//排序字段；updateTime：最新，sell:热销,rate:好评

    public Integer pageNo;//第几页
    public Integer pageSize = Constant.PAGE_SIZE;//每页条数

    public String factoryName;

    public String categoryName;//品名
    public String productName;//品类
    public String materialName;//材质
    public String specificationsName;//规格
    public String province;//省份
    public String city;//地市
    public Integer type = 1;//（1，全国  	2，同城 3,同省 ）
    public String service;//服务(XJ:现货；DB:担保交易)
    public String searchName;//搜索名称
    public String shopId;//商品所属店铺


}
