package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.RechargeMoneyListBean;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;

import java.util.HashMap;
import java.util.List;

/**
 * Preset recharge amounts in a grid: the amount (tv_money) and the bonus (tv_give, hidden when
 * there is none). The row whose position is checked in the checked states is shown selected.
 */
public class RechargeAdapter extends BaseQuickAdapter<RechargeMoneyListBean, BaseViewHolder> {

    private HashMap<Integer, Boolean> checkedStates = new HashMap<>();

    public RechargeAdapter(int layoutResId, @Nullable List<RechargeMoneyListBean> data) {
        super(layoutResId, data);
    }

    public void setCheckedStates(HashMap<Integer, Boolean> checkedStates) {
        this.checkedStates = checkedStates;
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeMoneyListBean item) {
        helper.setText(R.id.tv_money, Tools.returnFormatString(item.amount, 2) + "元")
                .setText(R.id.tv_give, "送" + Tools.returnFormatString(item.handselAmount, 2) + "元")
                .setGone(R.id.tv_give, item.handselAmount > 0);
        Boolean checked = checkedStates.get(helper.getLayoutPosition() - getHeaderLayoutCount());
        helper.itemView.setSelected(checked != null && checked);
    }
}
