/*
 * Shows one product row on top of the shared binding in CommenProductAdapter, greys the row out
 * when the product is unavailable, and lets the user pick one product at a time. convert first
 * lets the superclass fill the row. It then applies one of two full sets of text colors and tag
 * backgrounds, and finally draws the selection icon. The public selectedProduct field is the only
 * selection state: it is null until the first tap, and callers read it directly to get the chosen
 * product.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;

import java.util.List;

public class FollowProducts2Adapter extends CommenProductAdapter {

    /**
     * The row's icon is matched against this by productId rather than by object identity, so a
     * reloaded list made of new objects still marks the same product. Once set, it must have a
     * non-null productId, because equals is called on it for every row.
     */
    public ProductInfoPo selectedProduct;

     public FollowProducts2Adapter(int layoutResId, @Nullable List<ProductInfoPo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductInfoPo item) {
        // Runs first, so the styling below is applied after the base binding and overrides any
        // colors that binding set on the same views.
        super.convert(helper, item);
        // Grey set when the stock string is exactly "0" or the status is anything but "2". For
        // example, stock "12" with status "2" stays normal, stock "12" with status "3" turns grey,
        // and stock "0.0" counts as in stock. Both fields must be non-null because equals is
        // called on them.
        if (item.productStock.equals("0") || !item.status.equals("2")) {
            // Each branch sets every styled view, not only the ones that differ, because a
            // recycled row still carries the colors of the item it showed before.
            helper.getView(R.id.iv_none).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_title)).setTextColor(mContext.getResources().getColor(R.color.color_999999));
            ((TextView) helper.getView(R.id.tv_warehouse)).setTextColor(mContext.getResources().getColor(R.color.color_999999));
            ((TextView) helper.getView(R.id.tv_single_weight)).setTextColor(mContext.getResources().getColor(R.color.color_999999));
            ((TextView) helper.getView(R.id.tv_num)).setTextColor(mContext.getResources().getColor(R.color.color_999999));
            ((TextView) helper.getView(R.id.tv_unit)).setTextColor(mContext.getResources().getColor(R.color.color_999999));
            ((TextView) helper.getView(R.id.tv_price)).setTextColor(mContext.getResources().getColor(R.color.color_999999));
            ((TextView) helper.getView(R.id.tv_fenxiagn)).setTextColor(mContext.getResources().getColor(R.color.white));
            ((TextView) helper.getView(R.id.tv_share_yong)).setTextColor(mContext.getResources().getColor(R.color.white));
            ((TextView) helper.getView(R.id.tv_fenxiang_unit)).setTextColor(mContext.getResources().getColor(R.color.white));
            // In the grey set, every tag label gets white text on the same grey shape, so the
            // per-tag colors disappear.
            helper.setTextColor(R.id.iv_yong,mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.iv_bu,mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.iv_fan,mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.iv_labels,mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.iv_shangcheng,mContext.getResources().getColor(R.color.white));
            helper.setBackgroundRes(R.id.iv_yong,R.drawable.shape_cccccc_solid_2);
            helper.setBackgroundRes(R.id.iv_bu,R.drawable.shape_cccccc_solid_2);
            helper.setBackgroundRes(R.id.iv_fan,R.drawable.shape_cccccc_solid_2);
            helper.setBackgroundRes(R.id.iv_shangcheng,R.drawable.shape_cccccc_solid_2);
            helper.setBackgroundRes(R.id.iv_labels,R.drawable.shape_cccccc_solid_2);
            // The share area gets the same background in both branches, so availability does not
            // change its look here.
            helper.setBackgroundRes(R.id.ll_share, R.drawable.tongyong_fenxiang);
        } else {
            // Normal set: the title is darkest, the detail lines are mid grey, and each tag has
            // its own text color and matching shape.
            helper.getView(R.id.iv_none).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.tv_title)).setTextColor(mContext.getResources().getColor(R.color.color_333333));
            ((TextView) helper.getView(R.id.tv_warehouse)).setTextColor(mContext.getResources().getColor(R.color.color_666666));
            ((TextView) helper.getView(R.id.tv_single_weight)).setTextColor(mContext.getResources().getColor(R.color.color_666666));
            ((TextView) helper.getView(R.id.tv_num)).setTextColor(mContext.getResources().getColor(R.color.color_666666));
            ((TextView) helper.getView(R.id.tv_unit)).setTextColor(mContext.getResources().getColor(R.color.color_666666));
            ((TextView) helper.getView(R.id.tv_price)).setTextColor(mContext.getResources().getColor(R.color.color_666666));
            ((TextView) helper.getView(R.id.tv_fenxiagn)).setTextColor(mContext.getResources().getColor(R.color.color_fddddd));
            ((TextView) helper.getView(R.id.tv_share_yong)).setTextColor(mContext.getResources().getColor(R.color.white));
            ((TextView) helper.getView(R.id.tv_fenxiang_unit)).setTextColor(mContext.getResources().getColor(R.color.color_fddddd));
            helper.setTextColor(R.id.iv_yong,mContext.getResources().getColor(R.color.color_e05454));
            helper.setTextColor(R.id.iv_bu,mContext.getResources().getColor(R.color.color_e08d54));
            helper.setTextColor(R.id.iv_fan,mContext.getResources().getColor(R.color.color_569ae5));
            helper.setTextColor(R.id.iv_labels,mContext.getResources().getColor(R.color.color_b8a663));
            helper.setTextColor(R.id.iv_shangcheng,mContext.getResources().getColor(R.color.color_b8a663));
            helper.setBackgroundRes(R.id.iv_yong,R.drawable.shape_fad2cf_f8bec1_2);
            helper.setBackgroundRes(R.id.iv_bu,R.drawable.shape_faecc8_f9d5ba_2);
            helper.setBackgroundRes(R.id.iv_fan,R.drawable.shape_afe8fb_bcd4fb_2);
            helper.setBackgroundRes(R.id.iv_shangcheng,R.drawable.shape_f5f0e1_e5dec6_2);
            helper.setBackgroundRes(R.id.iv_labels,R.drawable.shape_f5f0e1_e5dec6_2);
            helper.setBackgroundRes(R.id.ll_share, R.drawable.tongyong_fenxiang);
        }

        ((ImageView)helper.getView(R.id.iv_selected)).setImageResource(selectedProduct!= null && selectedProduct.productId.equals(item.productId) ? R.mipmap.icon_xuanzhe_yinhangka : R.mipmap.icon_weixuan);


        // A tap always replaces the single selection. There is no deselect: tapping the chosen row
        // again leaves it chosen.
        helper.getView(R.id.iv_selected).setOnClickListener(v -> {
            selectedProduct = item;
            ((ImageView) v).setImageResource(R.mipmap.icon_xuanzhe_yinhangka);
            // The icon set just above changes only this row. The full rebind is what resets the
            // previously chosen row to the unselected icon, because each row recomputes its icon
            // from selectedProduct.
            notifyDataSetChanged();

        });

    }

}
