/*
 * Wraps the top-level expectation entries together with the integer ids of base codes in use; both
 * lists start empty.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class ShareEExpectionListPo extends BaseItem{

    public List<ShareEExpectionPo> list = new ArrayList<>();

    public List<Integer> inUseBaseCode = new ArrayList<>();//第一级 集合

}
