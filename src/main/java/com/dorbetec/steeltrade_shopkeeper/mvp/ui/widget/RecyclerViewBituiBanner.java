/*
 * Product card carousel that feeds a list of products into a card adapter on the shared banner
 * base and uses the list size as its item count.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.BituiRecyclerAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.RecyclerViewBannerBase;

import java.util.List;

/**
 * Carousel of product cards (开单必推) over a list of products.
 */
public class RecyclerViewBituiBanner extends RecyclerViewBannerBase {

    public RecyclerViewBituiBanner(Context context) {
        super(context);
    }

    public RecyclerViewBituiBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * products must not be null, since its size is read here; clicks reach the given listener
     * through the adapter.
     */
    public void initBannerImageView(List<ProductInfoPo> products, BannerClickListener listener) {
        setBannerAdapter(new BituiRecyclerAdapter(getContext(), false, false, products, listener), products.size());
    }
}
