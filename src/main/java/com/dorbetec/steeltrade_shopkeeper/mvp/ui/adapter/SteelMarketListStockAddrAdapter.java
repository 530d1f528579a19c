/*
 * Lays out address strings as equal-width cells and highlights the single address held in
 * selectedAddress. Tapping a cell stores its address and rebinds the whole list, so the old cell
 * returns to grey and the new one turns gold.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;

import java.util.List;

/**
 * @ClassName SteelMarketListStockAddrAdapter
 * @Description 钢市有货筛选列表地址
 */
public class SteelMarketListStockAddrAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Holds the string of the highlighted cell, and stays null until a cell is tapped. It is
     * public, so a caller can preset it or read the user's choice.
     */
    public String selectedAddress;

    public SteelMarketListStockAddrAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String address) {
        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.tv_city).getLayoutParams();
        // Takes dp_40 from dp_320 and splits the rest three ways, giving three cells per row. For
        // example, if these resolve to 960 px and 120 px, each cell is 840 / 3 = 280 px wide.
        int width = (int) mContext.getResources().getDimension(R.dimen.dp_320) - (int) mContext.getResources().getDimension(R.dimen.dp_40);
        layoutParams.width = width / 3;
        helper.setText(R.id.tv_city, address);
        // Rows are compared by string equality, so duplicate addresses in the list light up
        // together.
        if (!Tools.isEmptyStr(selectedAddress) && selectedAddress.equals(address)) {
            helper.getView(R.id.tv_city).setBackgroundResource(R.drawable.shape_b8a663_sto_sol_3);
            ((TextView) helper.getView(R.id.tv_city)).setTextColor(mContext.getResources().getColor(R.color.color_b8a663));

        } else {
            helper.getView(R.id.tv_city).setBackgroundResource(R.drawable.shape_eaeaea_solid_3);
            ((TextView) helper.getView(R.id.tv_city)).setTextColor(mContext.getResources().getColor(R.color.color_666666));
        }
        // A new listener is attached on each bind so that it captures this row's address, because
        // recycled views are reused for other addresses.
        helper.getView(R.id.tv_city).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedAddress = address;
                notifyDataSetChanged();
            }
        });
    }
}
