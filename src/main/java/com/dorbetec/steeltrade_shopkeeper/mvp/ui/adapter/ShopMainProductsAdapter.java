/*
 * Category chips with multi-selection by categoryName. selectedCategories holds the selected
 * names, and convert styles each chip from it. A click toggles the name, restyles that chip's
 * views directly without a notify, then runs the onSelectionChanged callback.
 * setSelectedCategories copies a given list into the same list object and redraws.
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

import java.util.ArrayList;
import java.util.List;

public class ShopMainProductsAdapter extends BaseQuickAdapter<CategoryPo,BaseViewHolder>{
    /**
     * Selection is by name, so two categories with the same categoryName are selected and cleared
     * together.
     */
    public List<String> selectedCategories=new ArrayList<>();
    private Runnable onSelectionChanged;

    /**
     * The existing list object is kept, so any reference a caller already holds sees the new
     * contents. A null argument throws from addAll.
     */
    public void setSelectedCategories(List<String> list){
        selectedCategories.clear();
        selectedCategories.addAll(list);
        notifyDataSetChanged();
    }


    public ShopMainProductsAdapter(int layoutResId, @Nullable List<CategoryPo> data, Runnable onSelectionChanged) {
        super(layoutResId, data);
        this.onSelectionChanged=onSelectionChanged;
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryPo category) {
        if(selectedCategories.contains(category.categoryName)){
            helper.getView(R.id.tv_sort).setBackgroundResource(R.drawable.shape_b8a663_solid_0);
            ((TextView) helper.getView(R.id.tv_sort)).setTextColor(Color.parseColor("#ffffff"));
        }else{
            helper.getView(R.id.tv_sort).setBackgroundResource(R.drawable.shape_f5f5f5_solid_0);
            ((TextView) helper.getView(R.id.tv_sort)).setTextColor(Color.parseColor("#333333"));
        }
        helper.setText(R.id.tv_sort,category.categoryName);

        // Only this row's views are updated, so no full redraw happens on each tap.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(selectedCategories.contains(category.categoryName)){
                    selectedCategories.remove(category.categoryName);
                    helper.getView(R.id.tv_sort).setBackgroundResource(R.drawable.shape_f5f5f5_solid_0);
                    ((TextView) helper.getView(R.id.tv_sort)).setTextColor(Color.parseColor("#333333"));
                }else{
                    selectedCategories.add(category.categoryName);
                    helper.getView(R.id.tv_sort).setBackgroundResource(R.drawable.shape_b8a663_solid_0);
                    ((TextView) helper.getView(R.id.tv_sort)).setTextColor(Color.parseColor("#ffffff"));
                }
                // Runs after every toggle, in both directions. The callback passed to the
                // constructor must be non-null.
                onSelectionChanged.run();
            }
        });
    }
}
