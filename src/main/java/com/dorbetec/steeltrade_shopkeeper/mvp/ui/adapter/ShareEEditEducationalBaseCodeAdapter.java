/*
 * Shows the name of each base-code entry in tv and registers that view for item-child clicks, so
 * the hosting screen's listener decides what a tap does.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEBaseCodeChildPo;

import java.util.List;

public class ShareEEditEducationalBaseCodeAdapter extends BaseQuickAdapter<ShareEBaseCodeChildPo, BaseViewHolder> {


    public ShareEEditEducationalBaseCodeAdapter(int layoutResId, @Nullable List<ShareEBaseCodeChildPo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareEBaseCodeChildPo po) {
        helper.setText(R.id.tv, po.name);
        helper.addOnClickListener(R.id.tv);
    }
}
