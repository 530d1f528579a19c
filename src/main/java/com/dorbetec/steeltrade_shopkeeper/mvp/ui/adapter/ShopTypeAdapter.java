/*
 * Shows shop type labels whose checked state lives in checkedMap, keyed by layout position rather
 * than by item. The constructor marks each initial position false. convert highlights the
 * positions mapped to true and adds a false entry for any missing position. getCheckedMap exposes
 * the live map, so a caller can toggle entries and then refresh. setCheckedMap swaps in a whole
 * new map.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;

import java.util.HashMap;
import java.util.List;

public class ShopTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private HashMap<Integer, Boolean> checkedMap = new HashMap<>();

    public ShopTypeAdapter(int layoutResId, @Nullable List<String> data) {
        // data must be non-null here, since size() is called on it.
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

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_shop, item);
        // A position missing from the map is stored as unchecked and styled as unchecked.
        if (checkedMap.get(helper.getLayoutPosition()) == null) {
            checkedMap.put(helper.getLayoutPosition(), false);
            helper.setTextColor(R.id.tv_shop, mContext.getResources().getColor(R.color.color_333333))
                    .setBackgroundRes(R.id.tv_shop, R.drawable.shape_f5f5f5_solid_3);
        } else {
            // Auto-unboxing the stored Boolean. The null case is handled above, so this does not
            // throw.
            boolean isChecked = checkedMap.get(helper.getLayoutPosition());
            if (isChecked) {
                helper.setTextColor(R.id.tv_shop, mContext.getResources().getColor(R.color.white))
                        .setBackgroundRes(R.id.tv_shop, R.drawable.shape_b8a663_solid_3);
            } else {
                helper.setTextColor(R.id.tv_shop, mContext.getResources().getColor(R.color.color_333333))
                        .setBackgroundRes(R.id.tv_shop, R.drawable.shape_f5f5f5_solid_3);
            }
        }
    }
}
