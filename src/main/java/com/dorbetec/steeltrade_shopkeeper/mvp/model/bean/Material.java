/*
 * A material option, identified by its id and name and linked to a product by productId.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.model.bean;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.base.BaseItem;

//材质
public class Material extends BaseItem {
    public String materialId;
    public String materialName;
    public String productId;
}
