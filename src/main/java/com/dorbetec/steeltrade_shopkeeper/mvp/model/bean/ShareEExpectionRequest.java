/*
 * Carries two lists for a request. Both start empty when the object is built, so callers can add
 * entries without first checking for null.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class ShareEExpectionRequest extends BaseItem {
    public List<String> inUseBaseCode = new ArrayList<>(); //能接受外派的地区
    public List<ShareEExpectionChildRequest> listBaseCode = new ArrayList<>();  //期望工作地点

}
