package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BenefitsInfoBean;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;

import java.math.BigDecimal;
import java.util.List;

/**
 * Shows one income or expense record per row: serial number, date, a type label, a signed amount
 * and, for some types, a coloured status. detailType picks the label and sign, with 3 and 6 as
 * deductions and 7, 8, 9 and 10 as credits, and detailStatus then picks the status text and
 * colour.
 */
public class BenefitsAdapter extends BaseQuickAdapter<BenefitsInfoBean, BaseViewHolder> {

    public BenefitsAdapter(int layoutResId, @Nullable List<BenefitsInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BenefitsInfoBean item) {
        // The serial number is inserted into the pipeline_number format string, and initTime goes
        // through Tools.millisToDate.
        helper.setText(R.id.tv_pipeline_number, String.format(mContext.getString(R.string.pipeline_number), item.serialNumber))
                .setText(R.id.tv_date, Tools.millisToDate(item.initTime));

        switch (item.detailType) {
            case 3:
                helper.setText(R.id.tv_type, "收益提现");
                // BigDecimal rounds half up to two decimals, so 12.345 is shown as -12.35 and 5 as
                // -5.00.
                helper.setText(R.id.tv_money, "-" + BigDecimal.valueOf(item.amount).setScale(2, BigDecimal.ROUND_HALF_UP));
                // Withdrawal status: 0 is shown in red, 1 in gold and 2 in green, each with its
                // own string.
                switch (item.detailStatus) {
                    case 0:
                        helper.setText(R.id.tv_status, mContext.getString(R.string.withdrawal_failed));
                        helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_ff3b30));
                        break;
                    case 1:
                        helper.setText(R.id.tv_status, mContext.getString(R.string.withdrawaling));
                        helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_b8a663));
                        break;
                    case 2:
                        helper.setText(R.id.tv_status, mContext.getString(R.string.has_proposed));
                        helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_22b81e));
                        break;
                }
                // Set explicitly because types 6 and 10 hide this view, and a reused row would
                // otherwise keep it hidden.
                helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                break;
            case 6:
                helper.setText(R.id.tv_type, "提现服务费");
                helper.setText(R.id.tv_money, "-" + BigDecimal.valueOf(item.amount).setScale(2, BigDecimal.ROUND_HALF_UP));
                // A withdrawal fee has no status, so the status view is hidden.
                helper.getView(R.id.tv_status).setVisibility(View.GONE);
                break;
            case 7:
                helper.setText(R.id.tv_type, mContext.getString(R.string.merchant_return));
                // Credits use a plus sign with the same two-decimal half-up rounding.
                helper.setText(R.id.tv_money, "+" + BigDecimal.valueOf(item.amount).setScale(2, BigDecimal.ROUND_HALF_UP));
                // Types 7, 8 and 9 share one status mapping: 3 is shown in red and 4 in gold.
                switch (item.detailStatus) {
                    case 3:
                        helper.setText(R.id.tv_status, mContext.getString(R.string.in_transaction));
                        helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_ff3b30));
                        break;
                    case 4:
                        helper.setText(R.id.tv_status, mContext.getString(R.string.in_settlement));
                        helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_b8a663));
                        break;
                }
                helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                break;
            case 8:
                helper.setText(R.id.tv_type, mContext.getString(R.string.platform_subsidy));
                helper.setText(R.id.tv_money, "+" + BigDecimal.valueOf(item.amount).setScale(2, BigDecimal.ROUND_HALF_UP));
                switch (item.detailStatus) {
                    case 3:
                        helper.setText(R.id.tv_status, mContext.getString(R.string.in_transaction));
                        helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_ff3b30));
                        break;
                    case 4:
                        helper.setText(R.id.tv_status, mContext.getString(R.string.in_settlement));
                        helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_b8a663));
                        break;
                }
                helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                break;
            case 9:
                helper.setText(R.id.tv_type, mContext.getString(R.string.platform_returns));
                helper.setText(R.id.tv_money, "+" + BigDecimal.valueOf(item.amount).setScale(2, BigDecimal.ROUND_HALF_UP));
                switch (item.detailStatus) {
                    case 3:
                        helper.setText(R.id.tv_status, mContext.getString(R.string.in_transaction));
                        helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_ff3b30));
                        break;
                    case 4:
                        helper.setText(R.id.tv_status, mContext.getString(R.string.in_settlement));
                        helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_b8a663));
                        break;
                }
                helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                break;
            case 10:
                // An activity reward is a credit with no status, so the status view is hidden as
                // for type 6.
                helper.setText(R.id.tv_type, "活动奖励");
                helper.setText(R.id.tv_money, "+" + BigDecimal.valueOf(item.amount).setScale(2, BigDecimal.ROUND_HALF_UP));
                helper.getView(R.id.tv_status).setVisibility(View.GONE);
                break;
        }
    }
}
