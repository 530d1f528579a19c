/*
 * Binds product rows for a screen where the user picks one product, and keeps that pick in the
 * public selectedProduct field for the host to read. Each row shows the joined title, warehouse,
 * company, weight per piece, stock, monthly sales, comment rate, collector count, price with unit,
 * an optional label, and commission, subsidy and rebate badges set up by Tools helpers. Tapping a
 * row's selection icon stores that row's item and redraws every row, so only the row whose
 * productId matches shows the selected icon.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;

import java.util.List;

public class BuyerCommunicationProductsAdapter extends BaseQuickAdapter<ProductInfoPo, BaseViewHolder> {
    /**
     * Stays null until a selection icon is tapped. Rows compare against it by productId rather
     * than by reference, so an item reloaded with the same id still shows as selected.
     */
    public ProductInfoPo selectedProduct;
    private String source;

    public BuyerCommunicationProductsAdapter(int layoutResId, @Nullable List<ProductInfoPo> data, String source) {
        super(layoutResId, data);
        this.source = source;
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductInfoPo item) {
        holder.setText(R.id.tv_title, item.productName + "  " + item.materialName + "  " + item.specificationsName
                + "  " + item.factoryName);
        holder.setText(R.id.tv_warehouse, item.storehouseName);
        holder.setText(R.id.tv_company, item.enterpriseName);
        holder.setText(R.id.tv_single_weight, Tools.setTonHalfUp(item.singleWeight) + "吨/件");
        holder.setText(R.id.tv_num, item.productStock + "件");
        holder.setText(R.id.tv_sale, Tools.setTonMust(item.monthSales));
        Tools.setCommentRate(item.commentRate, (TextView) holder.getView(R.id.tv_comment));
        holder.setText(R.id.tv_collection, Tools.setCollectPerson(item.keepCount));
        holder.setText(R.id.tv_price, item.unitPrice);
        holder.setText(R.id.tv_unit, "/" + Tools.setUnit(item.units));
        // The three badge helpers take mContext cast to BaseNormalActivity, so this adapter must
        // be attached inside such an activity or binding throws ClassCastException.
        Tools.setCommission((BaseNormalActivity) mContext, item.sellerReturnFlag, item.sellerReturnManager, (TextView) holder.getView(R.id.iv_yong));
        Tools.setSubsidy((BaseNormalActivity) mContext, item.platformSubsidyFlag, item.platformSubsidyReturnMoney, item.platformReturnClick, (TextView) holder.getView(R.id.iv_bu));

        Tools.setReturnToCash((BaseNormalActivity) mContext, item.platformRebatesStatus, item.platformRebatesManager, item.platformRebatesClick, (TextView) holder.getView(R.id.iv_fan));
        holder.setText(R.id.iv_labels, item.label);
        // An empty label uses GONE rather than INVISIBLE, so the tag takes no room in the row.
        holder.getView(R.id.iv_labels).setVisibility(Tools.isEmptyStr(item.label) ? View.GONE : View.VISIBLE);

        ((ImageView) holder.getView(R.id.iv_selected)).setImageResource(selectedProduct != null && selectedProduct.productId.equals(item.productId) ? R.mipmap.icon_xuanzhe_yinhangka : R.mipmap.icon_weixuan);
        // The listener is set again on every bind because recycled views carry over the previous
        // item. notifyDataSetChanged rebinds all rows, which clears the icon on the old pick. Any
        // source value other than the two checked here leaves taps with no effect.
        holder.getView(R.id.iv_selected).setOnClickListener(v -> {
            if (source.equals("im_select_product")) {
                this.selectedProduct = item;
                notifyDataSetChanged();
            } else if (source.equals("poster_select_product")) {
                this.selectedProduct = item;
                notifyDataSetChanged();
            }
        });
    }
}
