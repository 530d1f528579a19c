package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * Implements MultiItemEntity directly instead of extending BaseItem, and is Serializable. Any
 * field added here must also be serializable or marked transient.
 */
public class MySelectionProductPo implements MultiItemEntity, Serializable {
    /*
      categoryName : 品种
      commentCount : 评价次数
      commentRate : 商品评价
      enterpriseName : 仓库
      factoryName : 生产商
      id : 代理主键
      imageUrl : 产品封面图
      keepCount : 代理次数
      keepId : 收藏id
      label : 供货能力
      materialName : 材质
      monthSales : 月销售
      platformRebatesClick : 用户获得平台返点
      platformRebatesManager : 商户获得平台返点
      platformRebatesStatus : 是否有平台返点
      platformReturnAmount : 业务供参考—电商返点金额
      platformReturnClick : 用户获得平台返点金额
      platformReturnFlag : 是否有平台返点
      platformSubsidyFlag : 是否有平台补点
      platformSubsidyReturnMoney : 平台给主播的补点金额
      productName : 品名
      productStock : 库存
      proxyStatus : 代理状态
      qualityGrade : 品质等级
      sellerReturnAmount : 商户退库间利差
      sellerReturnFlag : 是否有商户返点参考
      sellerReturnManager : 商家返利参考用户
      shareMoney : 分享金额参考
      shopId : 店铺id
      specificationsName : 规格
      storehouseId : 仓库id
      storehouseName : 仓库
      transportDetails : 运输详情
      units : 单位
      updateTime : 创建时间
      weightCounting : 重量换算
      processingServices : 加工服务
    */
    public String categoryName; //类别
    /**
     * Every count, amount, rate and flag in this class is a string, including monthSales,
     * productStock, commentRate and unitPrice. Parse each one before numeric use, and compare the
     * flags as text.
     */
    public String commentCount; //评论
    public String commentRate; //品库评级
    public String enterpriseName; //企业名称
    public String factoryName; //工厂名称
    public String id;
    public String imageUrl;
    public String keepCount; //保存数量
    public String keepId; //收藏id
    public String label; //标签
    public String listWeight;
    public String materialName; //材质名称
    public String monthSales; //月销售量
    public String platformRebatesClick; //平台补贴点击
    public String platformRebatesManager; //平台补贴管理者
    public String platformRebatesStatus; //平台补贴状态
    public String platformReturnAmount; //平台返点金额
    public String platformReturnClick; //平台返点点击
    public String platformReturnFlag; //平台返点标记
    public String platformSubsidyFlag; //平台补贴标记
    public String platformSubsidyReturnMoney; //平台补贴返点金额
    public String productName; //品名
    public String productStock; //库存
    public String proxyStatus; //代理状态
    public String qualityGrade;
    public String sellerReturnAmount;
    public String sellerReturnFlag;
    public String sellerReturnManager; //商家返点管理者
    public String shareMoney; //分享金额
    public String shopId; //店铺id
    public String shopStatus; //店铺状态
    public String specificationsName; //规格名称
    public String status; //状态
    public String storehouseId; //仓库id
    public String storehouseName; //仓库名称
    public String transportDetails; //运输详情
    public String units; //单位
    public String updateTime;
    public String weightCounting; //重量计数
    public String processingServices; //加工服务
    public String singleWeight; //单件重量
    public String unitPrice; //单价
    /**
     * A primitive boolean, so it is false on a new or deserialized instance.
     */
    public boolean selected; //选择

    //自定义
    @Override
    public int getItemType() {
        // Always 2, so every instance shares one view type. CommunityPo also returns 2 for its
        // multi-image case, so a list holding both kinds would map them to the same type.
        return 2;
    }
}
