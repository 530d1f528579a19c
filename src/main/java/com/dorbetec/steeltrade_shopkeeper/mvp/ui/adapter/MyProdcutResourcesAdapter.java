/*
 * Extends the shared product row binding with management controls: an edit mode that swaps the
 * action bar for a selection marker, a list of selected product ids, and action buttons that
 * depend on the resource type. Tapping a marker reports through OnSelectAllListener whether every
 * row is now selected, while selectAll sets or clears all ids at once and redraws. The action
 * buttons are registered as child clicks, so whoever listens on this adapter handles them.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareEarnActivity;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的资源
 */

public class MyProdcutResourcesAdapter extends CommenProductAdapter {
    private OnSelectAllListener selectAllListener;
    /**
     * Values 1, 2 and 3 each pick a set of visible actions in convert. Any other value leaves
     * those views as this method found them.
     */
    private int resourceType;
    private boolean editMode = false;
    /**
     * Holds product ids rather than positions, so a selection stays with its product.
     */
    private List<String> selectedIds = new ArrayList<>();

    public MyProdcutResourcesAdapter(int layoutResId, @Nullable List<ProductInfoPo> data, int resourceType, OnSelectAllListener selectAllListener) {
        super(layoutResId, data);
        this.resourceType = resourceType;
        this.selectAllListener = selectAllListener;
    }

    /**
     * Clears before refilling, so ids that were already selected are not added twice.
     */
    public void selectAll(boolean selected) {
        if (selected) {
            selectedIds.clear();
            for (ProductInfoPo po : mData) {
                selectedIds.add(po.id);
            }
        } else {
            selectedIds.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Only sets the flag; rows pick it up when next bound, so the caller must trigger a redraw.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    /**
     * Returns the live list, so changes made by the caller affect which markers show as selected.
     */
    public List<String> getSelectedIds() {
        return selectedIds;
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductInfoPo po) {
        // The base binding runs first so that anything set below overrides it.
        super.convert(holder, po);

        if (editMode) {
            //编辑模式，展开
            holder.getView(R.id.item).getLayoutParams().width = Tools.screenWidth;
            holder.getView(R.id.iv_selected).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_handle).setVisibility(View.GONE);
        } else {
            //收回
            holder.getView(R.id.item).getLayoutParams().width = Tools.screenWidth;
            holder.getView(R.id.iv_selected).setVisibility(View.GONE);
            holder.getView(R.id.ll_handle).setVisibility(View.VISIBLE);
        }

        holder.getView(R.id.fl_item_share).setVisibility(View.GONE);
        holder.addOnClickListener(R.id.tv_preview);
        holder.addOnClickListener(R.id.tv_cancel);
        holder.addOnClickListener(R.id.tv_delete);
        holder.addOnClickListener(R.id.tv_proxy);
        holder.addOnClickListener(R.id.fl_share);
        switch (resourceType) {
            case 1:
                holder.getView(R.id.tv_preview).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_cancel).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_delete).setVisibility(View.GONE);
                holder.getView(R.id.tv_proxy).setVisibility(View.GONE);
                holder.getView(R.id.fl_share).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_share_earn, !Tools.isEmptyStr(po.shareMoney) ? po.shareMoney : "0");
                DLog.log("----------" + (!Tools.isEmptyStr(po.shareMoney) ? po.shareMoney : "0"));
                break;
            case 2:
                holder.getView(R.id.tv_preview).setVisibility(View.GONE);
                holder.getView(R.id.tv_cancel).setVisibility(View.GONE);
                holder.getView(R.id.tv_delete).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_proxy).setVisibility(View.VISIBLE);
                holder.getView(R.id.fl_share).setVisibility(View.GONE);
                break;
            case 3:
                // Type 3 hides the whole action bar even outside edit mode, overriding the earlier
                // visibility choice.
                holder.getView(R.id.ll_handle).setVisibility(View.GONE);
                break;
        }

        ((ImageView) holder.getView(R.id.iv_selected)).setImageResource(selectedIds.contains(po.id) ? R.mipmap.icon_xuanzhe_yinhangka : R.mipmap.icon_weixuan);
        holder.getView(R.id.iv_selected).setOnClickListener(v -> {
            // The marker image is swapped in place without rebinding. Because po.id is an object,
            // remove drops the matching id, not an index.
            if (selectedIds.contains(po.id)) {
                ((ImageView) v).setImageResource(R.mipmap.icon_weixuan);
                selectedIds.remove(po.id);
            } else {
                ((ImageView) v).setImageResource(R.mipmap.icon_xuanzhe_yinhangka);
                selectedIds.add(po.id);
            }
            // For example, with three rows, selecting the third leaves three ids and reports true,
            // and unselecting any one reports false.
            if (selectedIds.size() == getData().size()) {
                selectAllListener.onSelectAll(true);
            } else {
                selectAllListener.onSelectAll(false);
            }
        });
        holder.getView(R.id.item).setOnClickListener(v -> {

        });
        holder.getView(R.id.fl_item_share).setOnClickListener(v -> {
            // Logs an analytics event through MobclickAgent before opening the share screen for
            // this product.
            MobclickAgent.onEvent(mContext, "commodity_management_goods_share", mContext.getString(R.string.commodity_management_goods_share));
            ShareEarnActivity.start(mContext, false, po.id, po.shareMoney, 1);
        });
    }

    public interface OnSelectAllListener {
        void onSelectAll(boolean isSelectedAll);
    }
}
