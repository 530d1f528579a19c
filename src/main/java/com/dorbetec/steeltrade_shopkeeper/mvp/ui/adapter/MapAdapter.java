/*
 * Binds a list of strings one per row, writing each unchanged into the tv_date view.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;

import java.util.List;

public class MapAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MapAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, String date) {
        helper.setText(R.id.tv_date, date);
    }
}
