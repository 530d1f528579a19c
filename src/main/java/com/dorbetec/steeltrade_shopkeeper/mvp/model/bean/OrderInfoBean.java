/*
 * Holds the full detail of one order as plain public fields: the names, phones and shop ids of
 * both parties, weights, unit prices, amounts and income, pay and order status codes, and times
 * held as long values. Two nested groups hang off it. recordList is a sequence of status entries,
 * each tied to an orderId. comment splits reviews into separate shop, product and price lists.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

import java.util.List;

public class OrderInfoBean extends BaseItem {
    public String materialName;
    public String factoryName;
    public long paySuccessTime;

    public String orderId;
    public double weight;
    public String platformReturnAmount;
    public String platformReturnFlag;
    public double singleWeight;
    public int managerProductId;
    public String storehouseName;
    public String productName;
    public int afterThrowPieceCount;
    public double buyerUnitPrice;
    public String sellerReturnFlag;
    public String categoryName;
    public String specificationsName;
    public double amount;
    public String imageUrl;
    public double sellerUnitPrice;
    public String sellerPhone;
    public String buyerPhone;
    public int payType;
    public String buyerYx;
    public String sellerReturnAmount;
    public String buyerName;
    public String sellerName;
    public int weightCounting;
    public double actualIncome;
    public int sellerShopId;
    public int orderStatus;
    public String buyerUserId;
    public double actualAmount;
    public long deadlineTime;
    public String payOrderId;
    public long sellerUserId;
    public String sellerYx;
    public double actualWeight;
    public String buyerLogo;
    public String sellerLogo;
    public int platformRebatesManager;
    public int throwPiece;
    public int productNum;
    public int payStatus;
    public String companyName;
    /**
     * returnSubsidy and returnCommission are boxed Double, so null can stand for no value, unlike
     * the primitive amounts above, which read 0.0 when unset; unboxing a null throws
     * NullPointerException.
     */
    public Double returnSubsidy;
    public Double returnCommission;
    public long createTime;
    public double platformRebatesManagerMoney;
    public double income;
    /**
     * Boxed Integer, so it may be null and must be checked before it is unboxed to int.
     */
    public Integer warnId;
    public CommentBean comment;
    public int commentSign;
    /**
     * Each RecordListBean repeats the orderId with its own status, createTime and remark; the list
     * has no initializer, so it is null until assigned.
     */
    public List<RecordListBean> recordList;

    public static class RecordListBean {

        public String orderId;
        public int status;
        public long createTime;
        public String remark;
    }

    public static class CommentBean {
        public List<ShopCommentListBean> shopCommentList;
        public List<ProductCommentListBean> productCommentList;
        public List<PriceCommentListBean> priceCommentList;

        /**
         * Shop comments carry a single commentContent string, while the product and price variants
         * below carry a contentList of strings instead.
         */
        public static class ShopCommentListBean {

            public String commentContent;
            public String logo;
            public String optUserName;
            public int type;
            public long createTime;
        }

        public static class ProductCommentListBean {

            public String logo;
            public String optUserName;
            public List<String> contentList;
            public int type;
            public long createTime;
        }

        public static class PriceCommentListBean {

            public String logo;
            public String optUserName;
            public List<String> contentList;
            public int type;
            public long createTime;
        }
    }
}
