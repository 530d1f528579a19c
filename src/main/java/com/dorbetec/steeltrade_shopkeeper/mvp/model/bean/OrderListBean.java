/*
 * One row of an order list: buyer and seller details, weights, prices, status codes and times,
 * plus orderGoodInfoList, which holds the goods lines of the order as OrderPo entries. Many names
 * match OrderInfoBean but some types differ here, such as sellerUserId, throwPiece and
 * weightCounting, which are held as String.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class OrderListBean extends BaseItem {
    public String materialName;
    public String factoryName;
    public String orderSource;
    public String orderId;
    public double weight;
    public double singleWeight;
    public int managerProductId;
    public String productName;
    public int afterThrowPieceCount;
    public double buyerUnitPrice;
    public String sellerReturnFlag;
    public String categoryName;
    public String specificationsName;
    public int actualProductNum;
    /**
     * amount, actualAmount, commission and actualCommission are boxed Double and may be null, so
     * check before unboxing; the primitive double fields read 0.0 when unset.
     */
    public Double amount;
    public String imageUrl;
    public double sellerUnitPrice;
    public int payType;
    public String buyerName;
    public String sellerName;
    public int orderStatus;
    public String buyerUserId;
    public Double actualAmount;
    public long deadlineTime;
    public String payOrderId;
    public long paySuccessTime;
    public String sellerUserId;
    public double actualWeight;
    public String platformReturnFlag;
    public String platformReturnAmount;
    public String enterpriseName;
    public int payStatus;
    public String goodWeight;
    public String actualGoodWeight;
    public String throwPiece;
    public boolean orderPlatformRebatesStatus;
    public Double actualCommission;
    public String weightCounting;
    public Double commission;
    public String sellerReturnAmount;
    public boolean orderSellerReturnFlag;
    public boolean orderPlatformReturnFlag;
    public double income;
    public String sellerShopId;
    public double actualIncome;
    public int warnId;
    public long createTime;
    public String companyName;
    public int productNum;
    /**
     * Starts as an empty list, so a freshly built object can be iterated without a null check.
     */
    public List<OrderPo> orderGoodInfoList = new ArrayList<>();
}
