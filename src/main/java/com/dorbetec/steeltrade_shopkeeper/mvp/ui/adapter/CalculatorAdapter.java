/*
 * Shows a single-choice list of strings, with a check icon only on the row whose adapter position
 * equals selectedPosition. Rows turn a highlight colour while touched and go back to white when
 * they are bound again.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;

import java.util.List;

public class CalculatorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Compared with each row's adapter position. A value outside the list range, such as -1,
     * leaves every icon hidden.
     */
    private int selectedPosition;

    public CalculatorAdapter(int layoutResId, @Nullable List<String> data, int selectedPosition) {
        super(layoutResId, data);
        this.selectedPosition = selectedPosition;
    }

    /**
     * Only stores the value. The caller must notify the adapter before rows redraw with the new
     * check.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Resets the background on each bind, because the touch listener below tints the view and
        // a recycled row would otherwise keep that tint.
        helper.getView(R.id.item).setBackgroundColor(mContext.getResources().getColor(R.color.white));
        if (helper.getAdapterPosition() == selectedPosition) {
            helper.setVisible(R.id.iv, true);
        } else {
            // INVISIBLE keeps the icon's space, so text stays aligned whether or not the row is
            // checked.
            helper.getView(R.id.iv).setVisibility(View.INVISIBLE);
        }
        helper.setText(R.id.tv, item);
        helper.getView(R.id.item).setOnTouchListener((v, event) -> {
            v.setBackgroundColor(mContext.getResources().getColor(R.color.color_b8a663));
            // Returning false leaves the touch unconsumed, so normal click handling on the row
            // still runs after the tint is applied.
            return false;
        });
    }
}
