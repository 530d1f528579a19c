/*
 * Paged result: total and pages stay null unless set; list starts empty.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base;

import java.util.ArrayList;
import java.util.List;

public class BaseObj<T> {

    public Integer total;
    public Integer pages;
    public List<T> list = new ArrayList<>();

}
