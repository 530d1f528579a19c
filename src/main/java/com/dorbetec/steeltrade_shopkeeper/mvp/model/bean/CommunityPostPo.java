/*
 * Counts shown for one of the user's own posts, each kept as a String.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

/**
 * 钢贸圈我发布的
 */
public class CommunityPostPo extends BaseItem {
    public String keepCount;//收藏数
    public String likeCount;//喜欢数
    public String joinCount;//评论数
}
