/*
 * An information article's fields: text, cover images or video, counters, channel, source, link,
 * and the collect and top flags.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

import java.util.List;

public class InformationInfoBean extends BaseItem {
    public String id;
    public String content;
    /**
     * This list has no initializer, so it is null until assigned.
     */
    public List<String> prePicList;
    public String ctime;
    public int readCount;
    public int commentCount;
    public int status;
    public String title;
    public String channelId;
    public String channelName;

    public int layout;

    /**
     * 来源
     */
    public String source;

    /**
     * This is a primitive boolean, so it reads false when never set.
     */
    public boolean ifCollect;

    /**
     * 资讯文章链接
     */
    public String url;

    /**
     * 置顶
     */
    public boolean ifTop;

    /**
     * 封面视频
     */
    public List<String> preVideo;

    /**
     * 封面视频第一帧图片
     */
    public String preVideoPic;
}
