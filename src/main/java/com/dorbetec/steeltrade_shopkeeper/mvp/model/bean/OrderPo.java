/*
 * Describes one goods line of an order, with every field held as a String, including weights,
 * prices, counts and amounts.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class OrderPo extends BaseItem {
    public String materialName;
    public String factoryName;
    /**
     * Numeric values here are text: guard against null or empty strings before Double.parseDouble
     * or Integer.parseInt, since both cases make those methods throw.
     */
    public String weight;
    public String platformRebatesStatus;
    public String isOpenWeigh;
    public String singleWeight;
    public String managerProductId;
    public String categoryName;
    public String specificationsName;
    public String actualAmount;
    public String amount;
    public String buyerUnitPrice;
    public String actualWeight;
    public String throwPiece;
    public String actualProductNum;
    public String sellerUnitPrice;
    public String afterThrowPieceCount;
    public String sellerReturnFlag;
    public String sellerReturnAmount;
    public String productName;
    public String productNum;
    public String storehouseName;
    public String platformRebatesClick;
    public String platformRebatesManager;
    public String weightCounting;
    public String platformReturnFlag;
    public String platformReturnAmount;
    public String platformRebatesManagerMoney;
    public String returnSubsidy;
    public String platformReturnClick;
    public String platformSubsidyFlag;
    public String platformSubsidyReturnMoney;
    public String sellerReturnManager;
    public String returnCommission;

}
