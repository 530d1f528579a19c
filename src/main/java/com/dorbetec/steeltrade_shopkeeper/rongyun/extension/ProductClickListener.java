/*
 * The hook the host passes to ProductExtensionModule. It receives the tapped card's view and its
 * decoded ProductMessage.
 */
package com.dorbetec.steeltrade_shopkeeper.rongyun.extension;

import android.view.View;

import com.dorbetec.steeltrade_shopkeeper.rongyun.product.message.ProductMessage;

//商品卡片点击
public interface ProductClickListener {
    void onProductClick(View v, ProductMessage productMessage);
}
