/*
 * Renders budget transaction rows for a BaseQuickAdapter list. convert picks the type text, sign
 * and colour from detailStatus, formats the amount to two decimals, and fills the serial number
 * and date that every row shows.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BudgetBean;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;

import java.math.BigDecimal;
import java.util.List;

public class BudgetAdapter extends BaseQuickAdapter<BudgetBean, BaseViewHolder> {

    public BudgetAdapter(int layoutResId, @Nullable List<BudgetBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BudgetBean item) {

        // Incoming amounts (1 and 5) get a plus sign and red text; outgoing amounts (3 and 4) get
        // a minus sign and green text.
        switch (item.detailStatus) {
            case 1://充值
                // BigDecimal.valueOf then setScale(2, ROUND_HALF_UP) always shows two decimals:
                // 12.345 becomes +12.35 and 5 becomes +5.00.
                helper.setText(R.id.tv_type, mContext.getString(R.string.recharge))
                        .setText(R.id.tv_money, "+" + BigDecimal.valueOf(item.amount).setScale(2, BigDecimal.ROUND_HALF_UP))
                        .setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.color_ff3b30));
                break;
            case 3://退款
                helper.setText(R.id.tv_type, mContext.getString(R.string.refund))
                        .setText(R.id.tv_money, "-" + BigDecimal.valueOf(item.amount).setScale(2, BigDecimal.ROUND_HALF_UP))
                        .setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.color_22b81e));
                break;
            // Status 4 is an activity registration expense, shown as money going out.
            case 4:
                helper.setText(R.id.tv_type, mContext.getString(R.string.activity_expenditure_registration))
                        .setText(R.id.tv_money, "-" + BigDecimal.valueOf(item.amount).setScale(2, BigDecimal.ROUND_HALF_UP))
                        .setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.color_22b81e));
                break;
            // Status 5 is a registration reimbursement, shown as money coming back in.
            case 5:
                helper.setText(R.id.tv_type, mContext.getString(R.string.reimbursement_event_registration))
                        .setText(R.id.tv_money, "+" + BigDecimal.valueOf(item.amount).setScale(2, BigDecimal.ROUND_HALF_UP))
                        .setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.color_ff3b30));
                break;
            // Other statuses blank both the type text and the money text.
            default:
                helper.setText(R.id.tv_type, "")
                        .setText(R.id.tv_money, "");
                break;
        }

        // The status line is hidden on every row, whatever the status, so this list never shows
        // it.
        helper.setText(R.id.tv_pipeline_number, String.format(mContext.getString(R.string.pipeline_number), item.serialNumber))
                .setText(R.id.tv_date, Tools.millisToDate(item.initTime))
                .setGone(R.id.tv_status, false);
    }
}
