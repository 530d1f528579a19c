/*
 * Lists CityPo names and shows a check icon from each item's own isSelected flag. Row taps go to a
 * CitySelectionCallback as adapter positions. The adapter never changes isSelected itself, so the
 * callback owner must update the flags and refresh the list.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CityPo;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<CityPo, BaseViewHolder> {
    private CitySelectionCallback listener;

    public CityAdapter(int layoutResId, @Nullable List<CityPo> data, CitySelectionCallback listener) {
        super(layoutResId, data);
        // With a null listener the field stays null, and a row tap would have no callback to call.
        if (listener != null) {
            this.listener = listener;
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, CityPo item) {
        if (item.isSelected) {
            holder.setVisible(R.id.iv, true);
        } else {
            holder.setVisible(R.id.iv, false);
        }
        holder.setText(R.id.tv, item.cityName);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time rather than captured at bind, so it reflects
                // moves made since binding. RecyclerView returns NO_POSITION (-1) while the row is
                // being removed.
                listener.onCitySelected(holder.getAdapterPosition());
            }
        });
    }

    public interface CitySelectionCallback {
        void onCitySelected(int selectedPosition);

        /**
         * Nothing in this adapter calls this method. It is part of the interface that implementers
         * must supply.
         */
        void call();
    }
}
