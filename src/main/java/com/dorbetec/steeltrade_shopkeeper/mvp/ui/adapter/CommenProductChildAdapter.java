/*
 * Binds the same rows as CommenProductAdapter, but always shows the add button and swaps the share
 * listener for one that logs a different analytics event before opening the share screen.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareEarnActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class CommenProductChildAdapter extends CommenProductAdapter {
    public CommenProductChildAdapter(int layoutResId, @Nullable List<ProductInfoPo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductInfoPo item) {
        // super.convert must run first, so the visibility and listener set below override the
        // parent's.
        super.convert(holder, item);
        holder.getView(R.id.iv_add_select_product).setVisibility(View.VISIBLE);
        // Only the listener is replaced. When the parent disabled the share area because of status
        // or stock, it still delivers no clicks.
        holder.getView(R.id.fl_item_share).setOnClickListener(v -> {

            MobclickAgent.onEvent(mContext, "home_page_product_sharing",  mContext.getString(R.string.home_page_product_sharing));

            ShareEarnActivity.start(mContext, false, item.id, item.shareMoney, 1);
        });
    }
}
