/*
 * Holds one topic's fields, all strings; postCount and peopleCount need parsing before comparison
 * or arithmetic.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class TopicPo extends BaseItem {

    public String picUrl;
    public String introduct;
    public String id;
    public String postCount;
    public String topicName;
    public String peopleCount;

}
