/*
 * Binds each row of a stock table, where a row is a list of up to five strings placed into a city
 * column and four value columns. The first and last rows are styled apart from body rows, and the
 * divider under the second-to-last row gets its own colour, so styling depends on the row's
 * position in mData rather than on its contents.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;

import java.util.List;

public class InformationsStockAdapter extends BaseQuickAdapter<List<String>, BaseViewHolder> {

    public InformationsStockAdapter(int layoutResId, @Nullable List<List<String>> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, List<String> item) {
        // Each cell is filled only when the list is long enough: a row of three strings sets
        // tv_city, tv1 and tv2, and this bind does not write tv3 or tv4.
        if(item.size() >= 1) {
            helper.setText(R.id.tv_city, item.get(0));
        }
        if(item.size() >= 2) {
            helper.setText(R.id.tv1, item.get(1));
        }
        if(item.size() >= 3) {
            helper.setText(R.id.tv2, item.get(2));
        }
        if(item.size() >= 4) {
            helper.setText(R.id.tv3, item.get(3));
        }
        if(item.size() >= 5) {
            helper.setText(R.id.tv4, item.get(4));
        }
        // Positions 0 and mData.size() - 1 get the color_eeeeee background and color_999999 text.
        // Every other row is reset to white with color_333333 text, because holders are reused
        // between positions. With a single row, position 0 is both first and last.
        if (helper.getLayoutPosition() == 0 || helper.getLayoutPosition() == mData.size() - 1) {
            helper.getView(R.id.item).setBackgroundColor(mContext.getResources().getColor(R.color.color_eeeeee));
            ((TextView)helper.getView(R.id.tv_city)).setTextColor(mContext.getResources().getColor(R.color.color_999999));
            ((TextView)helper.getView(R.id.tv1)).setTextColor(mContext.getResources().getColor(R.color.color_999999));
            ((TextView)helper.getView(R.id.tv2)).setTextColor(mContext.getResources().getColor(R.color.color_999999));
            ((TextView)helper.getView(R.id.tv3)).setTextColor(mContext.getResources().getColor(R.color.color_999999));
            ((TextView)helper.getView(R.id.tv4)).setTextColor(mContext.getResources().getColor(R.color.color_999999));
        } else {
            helper.getView(R.id.item).setBackgroundColor(mContext.getResources().getColor(R.color.white));
            ((TextView)helper.getView(R.id.tv_city)).setTextColor(mContext.getResources().getColor(R.color.color_333333));
            ((TextView)helper.getView(R.id.tv1)).setTextColor(mContext.getResources().getColor(R.color.color_333333));
            ((TextView)helper.getView(R.id.tv2)).setTextColor(mContext.getResources().getColor(R.color.color_333333));
            ((TextView)helper.getView(R.id.tv3)).setTextColor(mContext.getResources().getColor(R.color.color_333333));
            ((TextView)helper.getView(R.id.tv4)).setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
        // With five rows, only position 3 gets the color_f2f2f2 divider, and all others get
        // color_eeeeee.
        if (helper.getLayoutPosition() == mData.size() - 2) {
            helper.getView(R.id.view).setBackgroundColor(mContext.getResources().getColor(R.color.color_f2f2f2));
        } else {
            helper.getView(R.id.view).setBackgroundColor(mContext.getResources().getColor(R.color.color_eeeeee));
        }
    }
}
