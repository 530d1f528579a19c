/*
 * Fills each calculator-type row with the entity's unit and type text, using the layout passed to
 * the constructor.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CalculatorEntity;

import java.util.List;

public class SteelCalculatorTypeAdapter extends BaseQuickAdapter<CalculatorEntity, BaseViewHolder> {
    public SteelCalculatorTypeAdapter(int layoutResId, @Nullable List<CalculatorEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CalculatorEntity item) {
        // Both texts are set on every bind, so a recycled row never keeps the previous entity's
        // values.
        helper.setText(R.id.tv_unit, item.getUnit())
                .setText(R.id.tv_type, item.getType());
    }
}
