/*
 * Holds one specification as an id and a display name, both Strings, as in the sample above.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class SpecificationsPo extends BaseItem {

    /**
     * specificationsId : 5
     * specificationsName : 2.8*19900*C 6000(国标)
     */

    public String specificationsId;
    public String specificationsName;
}
