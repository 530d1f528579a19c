/*
 * String list adapter whose convert binds nothing, so each row shows only the static content of
 * layoutResId.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShopkeeperMoreAdapter extends BaseQuickAdapter<String,BaseViewHolder>{
    public ShopkeeperMoreAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
