/*
 * Flat snapshot of one shop: its owner, status flags, ratings, sales figures and rebate settings,
 * plus three lists of comments, attestations and products that all start empty. Most values are
 * Strings. collectionCount, integral, keepCount, tonnes and createTime are boxed, so they can be
 * null and need checking before unboxing. keepStatus, shopPosterId and shopProxyStatus are
 * primitive ints that read 0 when never set.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class ShopInfoPo extends BaseItem {

    public String accountStatus;
    public String average;
    public String backRate;
    public String backUser;
    public String badCommentRate;
    public String badReview;
    public String bankStatus;
    public String brandStatus;
    public String businessCard;
    public Integer collectionCount;
    public String commentRate;
    public String contactPhone;
    public String contacts;
    /**
     * A boxed Long, unlike the text times in sibling beans. It is null when unset, and unboxing it
     * without a check throws NullPointerException.
     */
    public Long createTime;
    public String enterpriseId;
    public String enterpriseName;
    public String enterpriseType;
    public String firstProxy;
    public String follow;
    public String followId;
    public String id;
    public String idCardStatus;
    public Integer integral;
    public String jumpUrl;
    public Integer keepCount;
    public String keepId;
    /**
     * A primitive int, so a missing value reads as 0 and cannot be told apart from an explicit 0.
     */
    public int keepStatus;
    public String label;
    public String latentUser;
    public String legalName;
    public String loginId;
    public String logoUrl;
    public String mainCategory;
    public String mainProduct;
    /**
     * 废钢(220)
     */
    public String mainType;
    public String managerShopUrl;
    public String managerUserId;
    public String marginStatus;
    public String modCommentRate;
    public String monthSales;
    public String monthlySales;
    public String newUser;
    public String nickName;
    public String objectId;
    public String openTime;
    public String phone;
    public String platformRebatesClick;
    public String platformRebatesManager;
    public String platformRebatesStatus;
    public String platformReturnAmount;
    public String platformReturnClick;
    public String platformReturnFlag;
    public String platformSubsidyFlag;
    public String platformSubsidyReturnMoney;
    public String praise;
    /**
     * Text, separate from the product list at the end of the class. Nothing here keeps the two in
     * step.
     */
    public String productList;
    public String productVisitCount;
    public String proxyCount;
    public String proxyId;
    public String proxyManagerCount;
    public String realStatus;
    public String recommendWeight;
    public String sellerReturnAmount;
    public String sellerReturnFlag;
    public String sellerReturnManager;
    public String sellerRongyunToken;
    public String sellerUserId;
    public String shareCode;
    public String shopBackground;
    public String shopId;
    public String shopIntroduce;
    public String shopLogo;
    public String shopName;
    public int shopPosterId;
    public int shopProxyStatus;
    public String shopStatus;
    public String stopTime;
    public String visitCount;
    public String visitUser;
    public List<CommentsPo> comment = new ArrayList<>();
    public List<ManagerAttestPo> managerAttest = new ArrayList<>();

    public String totalSales;
    /**
     * 吨数
     */
    public Integer tonnes;
    /**
     * 交易额
     */
    public String transAmount;
    /**
     * 交易人数
     */
    public String   transUser;

    public List<ProductInfoPo> product = new ArrayList<>();
}
