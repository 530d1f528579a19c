package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * A product name entry for IndexableEntity lists. getFieldIndexBy returns productName and
 * setFieldIndexBy overwrites it. setFieldPinyinIndexBy keeps no state, so the pinyin field holds
 * only what other code assigns to it.
 */
public class ProductPo extends BaseItem implements IndexableEntity {
    public String productName;
    public String productNameId;
    public String pinyin;

    public ProductPo() {
    }

    public ProductPo(String productName) {
        this.productName = productName;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyinField) {
    }

    @Override
    public String getFieldIndexBy() {
        return productName;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        this.productName = indexField;
    }
}
