/*
 * A poster template made of an id, a title, an image url and an html page url.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class CreativePosterBean extends BaseItem {

    /**
     * htmlUrl : https://uat-h5.example/affiche.html?id=1
     * id : 1
     * title : 创意海报模板一（钢材价格通知）
     * url : https://cdn.example/formwork.jpg
     */

    public String htmlUrl;
    public int id;
    public String title;
    public String url;
}
