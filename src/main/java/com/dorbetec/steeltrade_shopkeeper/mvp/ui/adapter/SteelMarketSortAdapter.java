/*
 * Lists product categories and highlights the one at selectedPosition with a visible indicator
 * view, a white background and gold text. All other rows get a grey background and grey text.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CategoryPo;

import java.util.List;

/**
 * @ClassName SteelMarketSortAdapter
 * @Description 产品分类
 */
public class SteelMarketSortAdapter extends BaseQuickAdapter<CategoryPo, BaseViewHolder> {

    /**
     * Defaults to 0, so the first category is highlighted before setSelectedPosition is ever
     * called.
     */
    private int selectedPosition;

    public SteelMarketSortAdapter(int layoutResId, @Nullable List<CategoryPo> data) {
        super(layoutResId, data);
    }

    /**
     * Rebinds every row, so both the old and the new selection are repainted.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryPo item) {
        helper.setText(R.id.tv_sort, item.categoryName);
        //选中样式
        if (helper.getAdapterPosition() == selectedPosition) {
            // The selected row compares its holder's adapter position with selectedPosition.
            helper.getView(R.id.view).setVisibility(View.VISIBLE);
            helper.getView(R.id.linear_layout).setBackgroundColor(Color.parseColor("#ffffff"));
            ((TextView) helper.getView(R.id.tv_sort)).setTextColor(Color.parseColor("#b8a663"));
        } else {
            // Each branch sets the visibility, the background and the text colour, so a recycled
            // row never keeps the highlight from another position.
            helper.getView(R.id.view).setVisibility(View.GONE);
            helper.getView(R.id.linear_layout).setBackgroundColor(Color.parseColor("#f2f2f2"));
            ((TextView) helper.getView(R.id.tv_sort)).setTextColor(Color.parseColor("#666666"));
        }
    }

}
