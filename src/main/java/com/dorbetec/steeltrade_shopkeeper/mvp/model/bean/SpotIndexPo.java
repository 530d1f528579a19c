/*
 * Holds today's and yesterday's index price and time plus the SpotIndexListPo rows, and the list
 * starts empty. The sample keys use underscores, such as today_data_price, while these four fields
 * use camel case. Whether those four fields get filled therefore depends on how the parser maps
 * names.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class SpotIndexPo extends BaseItem {
    /**
     * list : [{"createTime":"1522127239","dataTime":"1522044000","price":"4192.00","recordId":"137513528","type":"2","week":"1"},{"createTime":"1522127239","dataTime":"1521957600","price":"4035.00","recordId":"1649613","type":"1","week":"1"},{"createTime":"1522127239","dataTime":"1521957600","price":"0.00","recordId":"137513529","type":"2","week":""},{"createTime":"1522127239","dataTime":"1522044000","price":"0.00","recordId":"13578923","type":"1","week":""}]
     * today_data_price : 4192.00
     * today_time : 1522127239
     * yesterday_data_price : 4035.00
     * yesterday_time : 1522127239
     */

    public String todayDataPrice;
    public String todayTime;
    public String yesterdayDataPrice;
    public String yesterdayTime;
    public List<SpotIndexListPo> list = new ArrayList<>();
}
