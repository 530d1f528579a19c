/*
 * Shows product names as tiles that all share one grey background and dark text style.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductPo;

import java.util.List;

/**
 * @ClassName SteelMarketProductAdapter
 * @Description 产品信息
 */
public class SteelMarketProductAdapter extends BaseQuickAdapter<ProductPo, BaseViewHolder> {

    /**
     * The value -1 means that no product is selected. convert does not read this field.
     */
    private int selectedPosition = -1;

    public SteelMarketProductAdapter(int layoutResId, @Nullable List<ProductPo> data) {
        super(layoutResId, data);
    }

    /**
     * Stores the index and then rebinds every row.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductPo item) {
        helper.setText(R.id.tv_sort, item.productName);

        // The same background and text colour are set on every bind, so all tiles look alike
        // whatever position is selected.
        helper.getView(R.id.tv_sort).setBackgroundResource(R.drawable.shape_f5f5f5_solid_5);
        ((TextView) helper.getView(R.id.tv_sort)).setTextColor(Color.parseColor("#333333"));
    }

}
