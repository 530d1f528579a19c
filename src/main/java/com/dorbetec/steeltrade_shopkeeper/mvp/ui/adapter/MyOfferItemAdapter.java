/*
 * Binds the products of one purchase order: product, material and specification names, factory,
 * total weight, and the quoted price per ton with a smaller unit suffix. The modify-price button
 * is shown only while the deadline is ahead, and its clicks go to the owner's child-click
 * listener.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.PurchasePo;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;

import java.util.List;

public class MyOfferItemAdapter extends BaseQuickAdapter<PurchasePo, BaseViewHolder> {
    /**
     * Deadline in epoch milliseconds, compared against System.currentTimeMillis(). It must be
     * non-null when rows bind, because it is unboxed in the subtraction.
     */
    private Long deadline;

    public MyOfferItemAdapter(int layoutResId, @Nullable List<PurchasePo> data, Long deadline) {
        super(layoutResId, data);
        this.deadline = deadline;
    }

    /**
     * Does not redraw rows itself, so the caller must notify the adapter.
     */
    public void setDeadline(Long deadline) {
        this.deadline = deadline;
    }

    @Override
    protected void convert(BaseViewHolder holder, PurchasePo po) {
        holder.setText(R.id.tv_info, po.productName + " " + po.materialName + " " + po.specificationsName);
        holder.setText(R.id.tv_factory, "钢厂：" + po.factoryName);
        // Total tonnage is singleWeight times number. For example, 2.5 and 4 give 10.0, which
        // Tools.setTonHalfUp rounds before 吨 is appended.
        holder.setText(R.id.tv_weight, Tools.setTonHalfUp(String.valueOf((double)po.singleWeight * po.number.intValue())) + "吨");
        // A null managerProductPrice is shown as 0.0 formatted to two places.
        SpannableString spannableString = new SpannableString(mContext.getResources().getString(R.string.money_flag) + Tools.returnFormatString(Double.valueOf(po.managerProductPrice == null ? 0.0 : po.managerProductPrice.doubleValue()), 2) + "/吨");
        // Only the last two characters, the /吨 suffix, are drawn at 12dp.
        spannableString.setSpan(new AbsoluteSizeSpan(12, true), spannableString.length() - 2, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.tv_price, spannableString);
        if (deadline - System.currentTimeMillis() < 0) {
            holder.getView(R.id.tv_modify_price).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_modify_price).setVisibility(View.VISIBLE);
        }
        holder.getView(R.id.iv_kefu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.addOnClickListener(R.id.tv_modify_price);
    }
}
