/*
 * Product detail combining price, stock, location, rebate settings and the shop selling the
 * product. Most values are Strings, and price, unitPrice, keepCount, productStock, updateTime and
 * isFollow are boxed and null when absent. keepStatus is a primitive int that defaults to 0. Four
 * lists start empty: allShopInfo and saleShopInfo of ShopInfoPo, and comment and commentList of
 * CommentListPo.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class SteelMarketDetailPo extends BaseItem {

    public String address;
    public String brandStatus;
    public String categoryName;
    public String commentCount;
    public String commentRate;
    /**
     * Text here, while SteelMarketListPo holds distance as a Double, so values moved between the
     * two need converting.
     */
    public String distance;
    public String enterpriseName;
    public String factoryName;
    public String followId;
    public String id;
    public String imageUrl;
    /**
     * A boxed Boolean with three states: true, false, or null when absent. Using it directly in a
     * condition without a null check throws NullPointerException.
     */
    public Boolean isFollow;
    public Integer keepCount;
    public int keepStatus;
    public String latitude;
    public String longitude;
    public String mainType;
    public String managerShopId;
    public String managerShopName;
    public String managerUserId;
    public String materialName;
    public String monthSales;
    /**
     * price and unitPrice are separate boxed Doubles. Neither is computed from the other here, and
     * each is null when absent.
     */
    public Double price;
    public String productId;
    public String productName;
    public Integer productStock;
    public String sellerProductId;
    public String sellerShopId;
    public String sellerShopLogo;
    public String sellerShopName;
    public String sellerUserId;
    public String shopId;
    public String shopLogo;
    public String singleWeight;
    public String specificationsName;
    public String status;
    public String storehouseName;
    public Double unitPrice;
    public Long updateTime;
    public String weightCounting;

    public String planId;
    /**
     * 返佣状态
     */
    public String platformRebatesStatus;
    /**
     * 平台服务费
     */
    public String platformReturnAmount;

    public String platformRebatesManager;
    public String platformReturnFlag;

    /**
     * 补贴返佣
     */
    public String returnSubsidy;
    /**
     * 佣金返佣/佣金
     */
    public String returnCommission;

    /**
     * 平台服务费
     */
    public String shareMoney;

    public String sellerReturnFlag;
    public String sellerReturnAmount;
    public List<ShopInfoPo> allShopInfo = new ArrayList<>();
    public List<ShopInfoPo> saleShopInfo = new ArrayList<>();
    public List<CommentListPo> comment = new ArrayList<>();
    public List<CommentListPo> commentList = new ArrayList<>();

    /**
     * 2,服务中3，已暂停
     */
    public String proxyStatus;

    /**
     * 运输费用 详情
     */
    public String transportDetails;
}
