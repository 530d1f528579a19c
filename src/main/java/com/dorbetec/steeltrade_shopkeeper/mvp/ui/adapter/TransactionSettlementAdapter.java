/*
 * Lists settlement income entries with an order number, a date and a positive amount. Tapping a
 * row opens MyOrderActivity with a tab index chosen from the orderType given at construction,
 * along with the entry's order id.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BenefitsInfoBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.MyOrderActivity;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;

import java.math.BigDecimal;
import java.util.List;

public class TransactionSettlementAdapter extends BaseQuickAdapter<BenefitsInfoBean, BaseViewHolder> {
    private int orderType; //列表类型，决定点击后打开的订单页

    public TransactionSettlementAdapter(int layoutResId, @Nullable List<BenefitsInfoBean> data, int orderType) {
        super(layoutResId, data);
        this.orderType = orderType;
    }

    @Override
    protected void convert(BaseViewHolder helper, final BenefitsInfoBean item) {
        // The amount is rounded half-up to two decimals and prefixed with "+". For example, 12.345
        // becomes "+12.35".
        helper.setText(R.id.tv_order_number, String.format(mContext.getString(R.string.order_number), item.orderId))
                .setText(R.id.tv_date, Tools.millis2Date(item.initTime))
                .setText(R.id.tv_money, "+" + BigDecimal.valueOf(item.amount).setScale(2, BigDecimal.ROUND_HALF_UP));
        // Replaced on each bind so that the click uses this row's item.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // orderType 1 passes 0 to MyOrderActivity.start and orderType 2 passes 1. Any
                // other value makes the tap do nothing.
                switch (orderType) {
                    default:
                        break;
                    case 1:
                        MyOrderActivity.start(mContext, 0, item.orderId);
                        break;
                    case 2:
                        MyOrderActivity.start(mContext, 1, item.orderId);
                        break;
                }
            }
        });
    }
}
