/*
 * Holds one home-page banner: title, display order, status and times, image, share text, jump
 * target, and the shop and user it belongs to.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

/**
 * 首页广告相关实体
 */

public class BannerEntity  extends BaseItem{
    public String bannerId;
    public String title;
    public String displayOrder;
    public String bannerStatus;
    public String createTime;
    public String updateTime;

    public String statistics;
    public String statisticsId;

    public String shareUrl;
    public String imageUrl;
    public String shareContent;

    public String shareTitle;

    /**
     * Both flags start true, so a banner from either constructor shows a top bar and shares as an
     * image unless set false.
     */
    public boolean hasTopBar = true;
    public boolean shareImage = true;
    public String jumpUrl;

    public String location; // 跳转脚标
    public int shopId;
    public int managerUserId;

    public Integer type;

    public BannerEntity(){}

    /**
     * Builds an image-only banner; every other field keeps its default.
     */
    public BannerEntity(String imageUrl){
        this.imageUrl = imageUrl;
    }
}
