package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

/**
 * startDate and endDate are boxed, so null means no bound.
 */
public class SearchOrderBean extends BaseItem {

    public int type;//类型(1:时间段查询(时间段),2:日期 3:省份类型 4:城市 5:模糊查询)

    public String searchName;//搜索内容

    public Long startDate;//开始时间

    public Long endDate;//结束时间

    public String province;//省份

    public String city;//城市:
}
