/*
 * A response envelope: a status code and a message around a LinkUrlPo.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

public class CopyLinkUrlPo extends BaseItem {

    /**
     * data : {"afterUrl":"https://h5.example/detailsMall.html?shareId=cDxfOa0d","beforeUrl":null,"createTime":"2019-04-04","managerId":"112","sellerProduct":null,"sellerProductList":[],"shareMoney":null,"transFlag":null}
     * code : 200
     * message : 查询成功
     */

    public LinkUrlPo data = new LinkUrlPo();
    public String code;
    public String message;
}
