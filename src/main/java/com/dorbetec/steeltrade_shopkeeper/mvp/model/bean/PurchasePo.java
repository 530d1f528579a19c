/*
 * One product line of a purchase request with its quote data. Prices and quantities mix String and
 * boxed numeric types: sellerProductPrice must be parsed from text, while managerProductPrice,
 * proxyPrice, totalPrice, number and singleWeight may be null and need a check before unboxing.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class PurchasePo extends BaseItem {
    public String purchaseOrderId;
    public String purchaseOrderDetailId;
    public String quotedId;
    public String productName;
    public String categoryName;
    public String materialName;
    public String factoryName;
    public String specificationsName;
    public String sellerProductId;//供应商商品id
    public String managerProductId;//平台商品id
    public String sellerProductPrice;//供应商商品报价
    public Double managerProductPrice;//平台商品报价
    public Integer number;//采购单数量
    public Double singleWeight;//采购单单重
    public String totalQuotedPriceNum;//他在平台报价人数
    public String hasRead;//是否已读(Y-已读   N-未读)
    public Double proxyPrice;//代理商品平台报价
    public Double totalPrice;//代理商品总价
    public Long productUpdateTime;//商品修改时间
}
