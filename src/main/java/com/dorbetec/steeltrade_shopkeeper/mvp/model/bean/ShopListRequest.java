/*
 * Paged request. pageSize defaults to Constant.PAGE_SIZE and platform defaults to "2", the mobile
 * value per its comment. pageNo is a primitive int, so it is 0 until the caller sets it.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.utils.Constant;
import java.io.Serializable;

/**
 * @explain 我的收藏/浏览记录 - 钢铁申请
 */
public class ShopListRequest implements Serializable {

    /**
     * sellerProductId : 25268
     * type : 1
     * content : 搜索关键词：金属钢/钢样久久/钢样
     */

    public String sellerProductId;
    public String type;
    public String content;
    public int pageSize = Constant.PAGE_SIZE;
    public int pageNo;
    public String platform = "2";   //1 PC端  2，移动端

    public String mainTypeName;
}
