package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One purchase request for a list view, with contact details, dates as nullable Long values, two
 * lists of PurchasePo lines, and two flags for expanding the details and the quote list.
 */
public class PurchaseListPo extends BaseItem {
    public String label;
    public String purchaseOrderId;
    public int purchaseType;//求购类型 1-商品，2-采购
    public String purchaseOrderStatus;//求购状态(已取消/报价中)
    public String logo;//图片
    public String province;//省
    public String city;//市
    public String enterpriseName;//名称
    public String remark;//具体规格说明
    public Long createTime;//创建时间
    public Long purchaseDeadline;//截止时间
    public String offerTax;//增值税类型
    public Long receiveGoodsDate;//要货时间
    public String picUrls;//图片路径多个英文逗号分隔
    public String contactName;//联系人
    public String contactPhone;//联系方式
    public String buyerUserId;//求购人
    public boolean isInfoOpen;//展开/合并详细信息
    public boolean isListOpen;//展开/合并报价列表
    public List<PurchasePo> itemList = new ArrayList<>();
    public List<PurchasePo> productList = new ArrayList<>();

    /**
     * Returns purchaseType unchanged as the item type, so an entry with purchaseType 2 reports
     * item type 2; no value is mapped or range-checked here.
     */
    @Override
    public int getItemType() {
        return purchaseType;
    }
}
