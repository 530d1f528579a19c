/*
 * Binds a row of product-type tiles, each with a picture and a name. The tile whose name equals
 * selectedName gets the iv_mengban overlay and the color_b8a663 text color, while every other tile
 * gets no overlay and color_333333.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CurrentlyProductPo;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;

import java.util.List;

public class SelectionMarketSortHeaderAdapter extends BaseQuickAdapter<CurrentlyProductPo, BaseViewHolder> {
    private String selectedName;

    public SelectionMarketSortHeaderAdapter(int layoutResId, @Nullable List<CurrentlyProductPo> data) {
        super(layoutResId, data);
    }

    /**
     * Only stores the name, so visible tiles change only after the caller refreshes the adapter,
     * for example with notifyDataSetChanged.
     */
    public void setSelectedName(String selectedName) {
        this.selectedName = selectedName;
    }

    @Override
    protected void convert(BaseViewHolder helper, CurrentlyProductPo item) {
        //显示主营商品图片
        GlideUtils.getInstance().glideLoadWithFragContext(mContext, item.imageUrl, (ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.tv, item.productName);
        // An empty or null selectedName marks no tile, otherwise every item whose productName
        // equals it exactly is marked; both branches reset overlay and color because holders are
        // recycled.
        if(!Tools.isEmptyStr(selectedName) && item.productName.equals(selectedName)) {
            helper.getView(R.id.iv_mengban).setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.tv, mContext.getResources().getColor(R.color.color_b8a663));
        } else {
            helper.getView(R.id.iv_mengban).setVisibility(View.GONE);
            helper.setTextColor(R.id.tv, mContext.getResources().getColor(R.color.color_333333));
        }
    }
}
