/*
 * A topic attached to a post, holding only its id and name.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

/**
 * 钢贸圈话题
 */
public class CommunityTopicPo extends BaseItem {
    public String id;
    public String themeName;
}
