/*
 * Lists plain strings and highlights the one equal to selectedName with color_b8a663 text and a
 * visible marker icon. All other rows get color_333333 text with the icon hidden.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;

import java.util.List;

public class MyProductResourcesMultiAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private String selectedName;

    public MyProductResourcesMultiAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Rows are not redrawn here, so the caller must notify the adapter.
     */
    public void setSelectedName(String selectedName) {
        this.selectedName = selectedName;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv, item);
        // A null or empty selectedName highlights nothing. Matching uses equals, so every row with
        // the same text is highlighted.
        if (!Tools.isEmptyStr(selectedName) && item.equals(selectedName)) {
            helper.setTextColor(R.id.tv, mContext.getResources().getColor(R.color.color_b8a663));
            helper.getView(R.id.iv).setVisibility(View.VISIBLE);
        } else {
            helper.setTextColor(R.id.tv, mContext.getResources().getColor(R.color.color_333333));
            helper.getView(R.id.iv).setVisibility(View.GONE);
        }
    }
}
