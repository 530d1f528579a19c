package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class CurrentlyProductPo extends BaseItem {
    /**
     * categoryId 品种id
     * createTime 创建时间
     * deltag 删除状态：√未删除 0删除
     * imageUrl 品种图片
     * productName 品名
     * productNameId 品名id
     * recommend 推荐状态：1不推荐 0推荐
     * status 启用状态：√0启用 1停用
     * updateTime 修改时间
     */
    public String categoryId;
    public String createTime;
    public String deltag;
    public String imageUrl;
    public String productName;
    public String productNameId;
    /**
     * These codes are strings, so compare them with "0" and "1". Note that 0 means recommended and
     * enabled.
     */
    public String recommend;
    public String status;
    public String updateTime;
}
