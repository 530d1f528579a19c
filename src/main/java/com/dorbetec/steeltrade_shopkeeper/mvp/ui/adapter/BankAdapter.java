/*
 * Binds each BankListBean to a list row by showing its bankName in the tv_city text view.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BankListBean;

import java.util.List;

public class BankAdapter extends BaseQuickAdapter<BankListBean, BaseViewHolder> {
    public BankAdapter(int layoutResId, @Nullable List<BankListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankListBean item) {
        helper.setText(R.id.tv_city, item.bankName);
    }
}
