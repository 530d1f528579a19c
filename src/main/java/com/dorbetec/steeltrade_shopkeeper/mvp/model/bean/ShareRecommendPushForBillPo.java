/*
 * Holds a showFlag text value, "Y" in the sample above, and a list of seller ProductInfoPo entries
 * that starts empty.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class ShareRecommendPushForBillPo extends BaseItem{

    /**
     * showFlag : Y
     */

    public String showFlag;
    public List<ProductInfoPo> sellerProducts = new ArrayList<>();
}
