/*
 * Fills rows of a latest price table. Each row has a title of product name and mill, a line of
 * origin, specification and material, the price, and its change. The form of the upsDowns string
 * picks one of three colors. That color is applied to both the price and the change, so the two
 * always match.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.InformationsExponentListPo;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;

import java.util.List;

/**
 * 最新价格表
 */
public class InformationsExponentAdapter extends BaseQuickAdapter<InformationsExponentListPo, BaseViewHolder> {
    public InformationsExponentAdapter(int layoutResId, @Nullable List<InformationsExponentListPo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InformationsExponentListPo item) {

        // Fields are joined with two spaces.
        helper.setText(R.id.tv_title, item.productName + "  " + item.productSteelFactory);
        helper.setText(R.id.tv_conent, item.placeOrigin + "  " + item.productSpecifications + "  " + item.productMaterial);
        helper.setText(R.id.tv_price, item.price);

        // Branch order matters: a leading "-" is checked before the exact value "0", and anything
        // else counts as a rise.
        if (!Tools.isEmptyStr(item.upsDowns)) {
            // A falling price such as "-20" keeps its text unchanged and uses color_22b81e.
            if (item.upsDowns.startsWith("-")) {
                ((TextView) helper.getView(R.id.tv_price)).setTextColor(mContext.getResources().getColor(R.color.color_22b81e));
                ((TextView) helper.getView(R.id.tv_updown)).setTextColor(mContext.getResources().getColor(R.color.color_22b81e));
                helper.setText(R.id.tv_updown, item.upsDowns);
            } else if (item.upsDowns.equals("0")) {
                ((TextView) helper.getView(R.id.tv_price)).setTextColor(mContext.getResources().getColor(R.color.color_999999));
                ((TextView) helper.getView(R.id.tv_updown)).setTextColor(mContext.getResources().getColor(R.color.color_999999));
                helper.setText(R.id.tv_updown, item.upsDowns);
            } else {
                ((TextView) helper.getView(R.id.tv_price)).setTextColor(mContext.getResources().getColor(R.color.color_ff3b30));
                ((TextView) helper.getView(R.id.tv_updown)).setTextColor(mContext.getResources().getColor(R.color.color_ff3b30));
                // A rise such as "15" shows as "+15" in color_ff3b30; the plus sign is added here,
                // while a negative value already carries its sign.
                helper.setText(R.id.tv_updown, "+" + item.upsDowns);
            }
        } else {
            ((TextView) helper.getView(R.id.tv_price)).setTextColor(mContext.getResources().getColor(R.color.color_999999));
            ((TextView) helper.getView(R.id.tv_updown)).setTextColor(mContext.getResources().getColor(R.color.color_999999));
            // In this branch upsDowns is empty, so the change text is always "0" in color_999999.
            helper.setText(R.id.tv_updown, !Tools.isEmptyStr(item.upsDowns) ? item.upsDowns : "0");
        }
    }
}
