/*
 * Status codes for the community, commission, system and total notices, all as ints.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class MessageNoticeBean extends BaseItem {

    /**
     * communityStatus : 1
     * commissionStatus : 2
     * totalStatus : 3
     * id : 3
     * systemStatus : 0
     */

    public int communityStatus;
    public int commissionStatus;
    /**
     * A total status that is never assigned defaults to 0.
     */
    public int totalStatus;
    public int id;
    public int systemStatus;
}
