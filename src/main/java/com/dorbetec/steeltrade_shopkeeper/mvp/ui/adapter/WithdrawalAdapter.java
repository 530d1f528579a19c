/*
 * Renders withdrawal records as rows showing the bank, the masked card number, the serial number,
 * the date, the amount and a coloured status label chosen from detailStatus.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BenefitsInfoBean;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;

import java.util.List;

/**
 * @ClassName WithdrawalAdapter
 * @Description 提现记录
 */
public class WithdrawalAdapter extends BaseQuickAdapter<BenefitsInfoBean, BaseViewHolder> {
    public WithdrawalAdapter(int layoutResId, @Nullable List<BenefitsInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BenefitsInfoBean item) {
        // Only the last four characters of cardNo are shown, through the last_digits_number
        // format. For example, "12345678" shows "5678". An empty cardNo shows the literal text
        // "null". A cardNo shorter than four characters makes substring throw
        // StringIndexOutOfBoundsException. The amount is formatted by Tools.returnFormatString
        // with a precision argument of 2.
        helper.setText(R.id.tv_bank, item.bank)
                .setText(R.id.tv_bank_card, Tools.isEmptyStr(item.cardNo) ? "null" : String.format(mContext.getString(R.string.last_digits_number), item.cardNo.substring(item.cardNo.length() - 4)))
                .setText(R.id.tv_number, String.format(mContext.getString(R.string.pipeline_number), item.serialNumber))
                .setText(R.id.tv_date, Tools.millisToDate(item.initTime))
                .setText(R.id.tv_money, Tools.returnFormatString(item.amount, 2));
        // Each known status sets both the text and the colour: gold for 1 and 7, green for 2 and
        // red for 0. Any other value changes neither, so a recycled row keeps the previous
        // record's status.
        switch (item.detailStatus) {
            default:
                break;
            case 1: //提现中
                helper.setText(R.id.tv_status, mContext.getString(R.string.withdrawaling))
                        .setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_b8a663));
                break;
            case 2: //已提现
                helper.setText(R.id.tv_status, mContext.getString(R.string.has_proposed))
                        .setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_22b81e));
                break;
            case 0: //提现失败
                helper.setText(R.id.tv_status, mContext.getString(R.string.withdrawal_failed))
                        .setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_ff3b30));
                break;
            case 7: //处理中
                helper.setText(R.id.tv_status, "处理中")
                        .setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_b8a663));
                break;
        }
    }

}
