/*
 * Renders deposit transaction rows for a BaseQuickAdapter list. convert chooses the type text,
 * signed amount, colour and status line from detailStatus, then fills the serial number and date
 * that every row shows.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BoldTransactionDetailsBean;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;

import java.util.List;

public class BoldDetailsAdapter extends BaseQuickAdapter<BoldTransactionDetailsBean, BaseViewHolder> {

    public BoldDetailsAdapter(int layoutResId, @Nullable List<BoldTransactionDetailsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BoldTransactionDetailsBean item) {

        // Only 1, 4 and 5 have their own cases; every other value, such as 2 or 3, falls to
        // default and is shown as a refund in progress.
        switch (item.detailStatus) {
            case 1://充值

                // The amount is joined to its sign as is, with no rounding. setGone with false
                // removes tv_status, so deposits show no status line.
                helper.setText(R.id.tv_type, mContext.getString(R.string.pay_deposit))
                        .setText(R.id.tv_money, "+" + item.amount)
                        .setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.color_ff3b30))
                        .setGone(R.id.tv_status, false);
                break;
            case 4://退保证金

                // Each branch sets both the status text and its visibility, so a recycled row
                // never keeps the previous row's status.
                helper.setText(R.id.tv_type, mContext.getString(R.string.exit_margin))
                        .setText(R.id.tv_money, "-" + item.amount)
                        .setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.color_22b81e))
                        .setText(R.id.tv_status, mContext.getString(R.string.already_refund))
                        .setGone(R.id.tv_status, true);
                break;
            case 5://充值中
                helper.setText(R.id.tv_type, mContext.getString(R.string.pay_deposit))
                        .setText(R.id.tv_money, "+" + item.amount)
                        .setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.color_ff3b30))
                        .setText(R.id.tv_status, mContext.getString(R.string.recharging))
                        .setGone(R.id.tv_status, true);
                break;
            default://退款中
                helper.setText(R.id.tv_type, mContext.getString(R.string.refunding))
                        .setText(R.id.tv_money, "-" + item.amount)
                        .setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.color_22b81e))
                        .setText(R.id.tv_status, mContext.getString(R.string.refunding))
                        .setGone(R.id.tv_status, true);
                break;
        }

        // The pipeline_number string resource is the format for the serial number; initTime goes
        // through Tools.millisToDate.
        helper.setText(R.id.tv_pipeline_number, String.format(mContext.getString(R.string.pipeline_number), item.serialNumber))
                .setText(R.id.tv_date, Tools.millisToDate(item.initTime));
    }
}
