/*
 * City entry for an indexable list, keyed by cityName, with a province id, pinyin and a selection
 * flag.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * 城市
 */
public class CityPo extends BaseItem implements IndexableEntity {
    public String cityName;
    public String cityId;
    public String provinceId;
    public String pinyin;

    public boolean isSelected;

    /**
     * The list indexes by cityName.
     */
    @Override
    public String getFieldIndexBy() {
        return cityName;
    }

    /**
     * Writes straight into cityName, so the display name and the index key stay one value.
     */
    @Override
    public void setFieldIndexBy(String indexByField) {
        cityName = indexByField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {

    }
}
