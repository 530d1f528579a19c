/*
 * Binds a list of company info entries, showing the name of each entry in one text view.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CompanyInfoListPo;

import java.util.List;

public class SellerCompanyInfoAdapter extends BaseQuickAdapter<CompanyInfoListPo, BaseViewHolder> {

    public SellerCompanyInfoAdapter(int layoutResId, @Nullable List<CompanyInfoListPo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyInfoListPo item) {
        // The name is the only field bound, so the layout given to the constructor must contain
        // tv_name.
        helper.setText(R.id.tv_name, item.name);
    }


}
