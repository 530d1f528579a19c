package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * A province entry for IndexableEntity lists, keyed by provinceName: getFieldIndexBy reads it and
 * setFieldIndexBy replaces it. The pinyin value passed in is not kept, and the cities belong in a
 * nested list.
 */
public class ProvincePo extends BaseItem implements IndexableEntity {
    public String pinyin;
    public String provinceId;
    public String provinceName;
    public boolean isChecked;
    /**
     * Starts empty, and isChecked starts false, so a new province has no cities and is unselected.
     */
    public List<CityPo> city= new ArrayList<>();

    public ProvincePo() {
    }

    public ProvincePo(String provinceName) {
        this.provinceName = provinceName;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyinField) {
    }

    @Override
    public String getFieldIndexBy() {
        return provinceName;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        this.provinceName = indexField;
    }
}
