/*
 * Binds each calculator entry as a row with its type text and image. typeImg is passed straight to
 * setImageResource, so it must be a valid drawable resource id.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CalculatorPo;

import java.util.List;

public class SteelCalculatorAdapter extends BaseQuickAdapter<CalculatorPo, BaseViewHolder> {
    public SteelCalculatorAdapter(int layoutResId, @Nullable List<CalculatorPo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CalculatorPo po) {
        helper.setText(R.id.tv_type, po.type).setImageResource(R.id.iv, po.typeImg);
    }
}
