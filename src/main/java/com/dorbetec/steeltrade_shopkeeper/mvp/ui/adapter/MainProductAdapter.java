/*
 * Shows each product category as a checkbox labelled with its categoryName. The checked state is
 * kept in a map keyed by adapter position, so it survives holder recycling and callers can read it
 * back through getCheckedMap.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MainProductBean;

import java.util.HashMap;
import java.util.List;

public class MainProductAdapter extends BaseQuickAdapter<MainProductBean, BaseViewHolder> {

    @SuppressLint("UseSparseArrays")
    private HashMap<Integer, Boolean> checkedMap = new HashMap<>();


    /**
     * data must be non-null here, and every starting position is seeded as unchecked.
     */
    public MainProductAdapter(int layoutResId, @Nullable List<MainProductBean> data) {
        super(layoutResId, data);
        for (int i = 0; i < data.size(); i++) {
            checkedMap.put(i, false);
        }
    }

    public HashMap<Integer, Boolean> getCheckedMap() {
        return checkedMap;
    }

    public void setCheckedMap(HashMap<Integer, Boolean> checkedMap) {
        this.checkedMap = checkedMap;
    }

    /**
     * Flips the stored state and rebinds that row. The position must already be in the map, since
     * a missing entry would unbox null in the if test.
     */
    public void toggleChecked(int position) {
        if (checkedMap.get(position)) {
            checkedMap.put(position, false);
        } else {
            checkedMap.put(position, true);
        }
        notifyItemChanged(position);
    }


    @Override
    protected void convert(BaseViewHolder holder, MainProductBean bean) {
        // Positions added after construction get a false entry on first bind, so the Boolean
        // passed to setChecked below is never null.
        if (checkedMap.get(holder.getLayoutPosition()) == null) {
            checkedMap.put(holder.getLayoutPosition(), false);
        }
        holder.setText(R.id.checkbox, bean.categoryName)
                .setChecked(R.id.checkbox, checkedMap.get(holder.getLayoutPosition()))
                .setOnCheckedChangeListener(R.id.checkbox, (buttonView, isChecked) -> {
                    // User taps write back under the holder's current position, keeping the map in
                    // step with the checkbox.
                    checkedMap.put(holder.getLayoutPosition(), isChecked);
                });

    }
}
