/*
 * One entry in a product listing: shop, location, price, rebate settings and stock. Most values
 * are text, while distance and price are Doubles and saleCount is an Integer, all boxed and so
 * null when absent. productList starts empty.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class SteelMarketListPo extends BaseItem {

    public String accountStatus;
    public String categoryName;
    public String collectionCount;
    public String commentRate;
    public String contactPhone;
    public String contacts;
    public Double distance;
    public String enterpriseId;
    public String enterpriseName;
    public String factoryName;
    public String followId;
    public String id;
    public String idCardStatus;
    public String imageUrl;
    public String keepId;
    public String label;
    public String latitude;
    public String longitude;
    public String mainCategory;
    public String mainProduct;
    public String materialName;
    public String monthSales;
    public String monthlySales;
    public String platformRebatesClick;
    public String platformRebatesManager;
    public String platformRebatesStatus;
    public String platformReturnAmount;
    public String platformReturnClick;
    public String platformReturnFlag;
    public String platformSubsidyFlag;
    public String platformSubsidyReturnMoney;
    public Double price;
    public String productName;
    public String productType;
    public String proxyCount;
    public String proxyManagerCount;
    public String sellerReturnManager;
    public String recommendWeight;
    public String sellerReturnAmount;
    public String sellerReturnFlag;
    public String sellerShopId;
    public String sellerShopName;
    public String shopId;
    public String shopLogo;
    public String storehouseName;
    /**
     * Text here, whereas SteelMarketDetailPo holds unitPrice as a Double.
     */
    public String unitPrice;
    /**
     * 上次的价格
     */
    public String upPrice;
    /**
     * A boxed Integer, null when the count is absent.
     */
    public Integer saleCount;


    public String specificationsName;
    /**
     * 重量 吨
     */
    public String singleWeight;
    public String status;
    public String managerProductId;
    public String managerShopId;
    public String sellerProductId;
    /**
     * Starts true, so an entry counts as public unless a caller or a parsed value sets it to
     * false.
     */
    public boolean isPublic = true;

    public List<ProductInfoPo> productList = new ArrayList<>();

}
