/*
 * The contract the host app implements so the product plugin can request products and receive the
 * chosen one as a ProductMessage.
 */
package com.dorbetec.steeltrade_shopkeeper.rongyun.extension;

import com.dorbetec.steeltrade_shopkeeper.rongyun.product.message.ProductMessage;

//会话中选择商品：插件向应用请求商品，应用通过监听返回选中的商品
public interface ProductSelectCallback {

    void requestProducts(String category, String keyWord, String pageNo, ProductSelectListener listener);

    void setProductSelectListener(ProductSelectListener listener);

    interface ProductSelectListener {
        void onProductSelected(ProductMessage productMessage);
    }
}
