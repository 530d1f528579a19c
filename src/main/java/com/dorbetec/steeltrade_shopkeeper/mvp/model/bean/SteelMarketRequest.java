package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.utils.Constant;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SteelMarketRequest implements Serializable {

    /**
     * pageNo : 1
     * factoryIds : []
     * specificationsIds : []
     * pageSize : 10
     * configId : 00000005
     * categoryId : 00000003
     * area : ,,
     * shopId : 0
     * platform : 2
     */

    public int pageNo;
    /**
     * pageNo stays 0 unless set, while pageSize defaults to 10.
     */
    public int pageSize = Constant.PAGE_SIZE;
    public String platform = "2";   //1 PC端  2，移动端

    /***商品  状态  -2全部   -1 正在询价的商品(也是在申请中) 1 正在开通代理的商品 2 已驳回的商品 3 已过期的商品  4 审核中/已审核的商品 ***/
    public int type = 1;
    public String categoryId;
    public String area;

    public String shopId;   //店铺校区
    public String content;   //内容搜索
    /**
     * The filter lists start empty rather than null, matching the [] values in the sample.
     */
    public List<String> materialIds = new ArrayList<>();       //材质                  废钢
    public List<String> factoryIds = new ArrayList<>();         //钢厂厂区
    public List<String> specificationsIds = new ArrayList<>();  //规格
    public List<String> productNameIds = new ArrayList<>();  //现货名称
    public String longitude;
    public String latitude;
}
