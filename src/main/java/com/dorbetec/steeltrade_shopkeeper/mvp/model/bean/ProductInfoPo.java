package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

/**
 * Nearly all prices, amounts and coordinates are Strings and must be parsed before arithmetic.
 * integral, units, keepCount, shareTime and updateTime are boxed and may be null.
 */
public class ProductInfoPo extends BaseItem {
    public String id;
    public String productId;
    public String managerShopId;//店铺id
    public String sellerProductId;//供应商产品id
    public String price;//平台销售价格
    /**
     * proxyStatus is a String, while currentProxyWay holds a similar yes/no as int 0 or 1. Read
     * the one the caller actually fills.
     */
    public String proxyStatus;//是否可接代理产品
    public String shareMoney;//分享任务的任务金额
    public String shareCode;//商品分享码
    public String context;//活动内容
    public String status;//状态
    public Integer integral;//获得积分
    public String subTitle;//副标题说明(促销信息)
    public String activityFlag;//产品是否参与过活动（Y：参与，N：未参与）
    public String background;//背景图
    public String originalPrice;//产品原价
    public String upPrice;
    public String factoryName;//厂家
    public Long shareTime;//分享时间（天）
    public String managerShopName;//店铺名称
    public Integer units;//单位
    public Long updateTime;//最新修改时间
    public String materialName;//材质
    public String categoryName;
    public String proxyProductId;//代理商产品id
    public String monthSales;//月销量
    public Integer keepCount;//被收藏
    public String productName;
    public String unitPrice;//平台售价
    public String managerProductId;//产品id
    public String enterpriseId;
    public String enterpriseName;
    public String commentRate;//好评率
    public String imageUrl;//图片
    /**
     * label is one String, not a list of selected tags.
     */
    public String label;//用户选择的产品标签（0:1:2）
    public String productUrl;//商品连接路径
    public String latitude;//纬度
    public String longitude;//经度
    public String shopId;
    public String shopName;//店铺信息
    public String jumpUrl;//跳转链接
    public String h5Url;//跳转链接
    public String saleCount;//代理组已经卖出的数量
    public String sharePage;
    public String managerShopLogo;//供应商logo
    public String managerUserId;//供应商userid
    public String storehouseName;//仓库
    public String sellerShopName;//供应商店铺
    public String mainTitle;//主标题
    public int currentProxyWay;//是否可接代理产品（0:否;1:是）
    public String productStock;//库存
    public String singleWeight;
    public String sellerShopId;//供应商店铺id
    public String followId;
    public String fullName;
    public String platformReturnFlag;//平台是否设置返利，Y：设置返利，N：未设置返利
    public String platformReturnClick;//平台是否触发点击返利，Y：触发，N：未触发
    public String platformReturnAmount;//平台设置金额

    public String specificationsName;//规格

    /**
     * This flag and platformSubsidyFlag have three states: Y, N and empty. Treat empty separately
     * from N.
     */
    public String platformRebatesStatus;//产品是否参与推广了,Y：是,N:否,为空为未推广
    /**
     * Described the same way as platformReturnClick; they are separate fields and are not kept in
     * sync here.
     */
    public String platformRebatesClick;//平台是否触发点击返利，Y：触发，N：未触发
    public String platformRebatesManager;//是否设置金额(Y:是，N:否)
    public String sellerReturnFlag;//供应商是否设置返利,Y：设置返利，N：未设置返利(平台广告返利)
    public String sellerReturnAmount;//供应商设置返利金额(平台广告返利)
    public String platformSubsidyFlag;//平台补贴是否参与推广了,Y：是,N:否,为空为未推广
    public String platformSubsidyReturnMoney;//平台补贴返利金额
    public String sellerReturnManager;//供应商设置金额
    public String distance;//距离

    public String idCardStatus;//实名认证状态
}
