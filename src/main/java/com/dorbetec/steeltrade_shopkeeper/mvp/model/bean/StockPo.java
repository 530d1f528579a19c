package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Stock figures are all kept as strings, so parse them before doing any arithmetic.
 */
public class StockPo extends BaseItem {

    /**
     * Starts as an empty list, so reading it before assignment yields no null.
     */
    public List<List<String>> data = new ArrayList<>();


    /**
     * countLastWeekLess
     * <p>
     * 上周减少:
     */

    public String countLastWeekLess;
    /**
     * countThisWeekStock
     * <p>
     * 本周库存:
     */

    public String countThisWeekStock;
    /**
     * countRelativeRatio
     * <p>
     * 累积相对减少比例:
     */

    public String countRelativeRatio;
    /**
     * lastWeekLess
     * <p>
     * 昨日减少:
     */

    public String lastWeekLess;
    /**
     * lastUpdateTime
     * <p>
     * 数据更新时间:
     */

    public String lastUpdateTime;
    /**
     * thisWeekStock
     * <p>
     * 昨日库存:
     */

    public String thisWeekStock;
    /**
     * relativeRatio
     * <p>
     * 相对减少比例:
     */

    public String relativeRatio;
}
