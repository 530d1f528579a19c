/*
 * Lists followed products with an optional multi-select mode, reusing the shared product binding
 * from CommenProductAdapter. Selection lives in selectedList: selectAll fills or empties it, each
 * checkbox tap toggles one item, and getSelectedProducts hands it out. After each tap the listener
 * is told whether every row is now selected. convert fills the commission text, sizes the row, and
 * shows or hides the checkbox by selectMode. It then applies a grey or normal color set according
 * to availability and wires the checkbox and share button.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareEarnActivity;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class FollowProductsAdapter extends CommenProductAdapter {

    /**
     * Only read while binding. setSelectMode does not rebind, so the checkboxes appear or vanish
     * on the next bind, such as after selectAll or a notify from the caller.
     */
    private boolean selectMode = false;
    /**
     * Called on every checkbox tap with no null check, so a non-null listener must be passed
     * whenever checkboxes can be shown.
     */
    private FollowProductsSelectListener selectListener;
    /**
     * Membership tests, removal and the icon choice go through List.contains and remove, which
     * rely on ProductInfoPo's equals.
     */
    private List<ProductInfoPo> selectedList = new ArrayList<>();

    public interface FollowProductsSelectListener {
        /**
         * Receives true when the selected count equals the row count, and false otherwise.
         */
        void onSelectChanged(boolean isAllSelect);
    }

    public FollowProductsAdapter(int layoutResId, @Nullable List<ProductInfoPo> data, FollowProductsSelectListener selectListener) {
        super(layoutResId, data);
        this.selectListener = selectListener;
    }

    /**
     * Clearing first keeps repeated calls from adding duplicates. Two selectAll(true) calls on 4
     * rows leave 4 entries, not 8, which the size-equality check in the tap handler depends on.
     * The listener is not called here.
     */
    public void selectAll(boolean select){
        if (select){
            selectedList.clear();
            selectedList.addAll(getData());
        }else {
            selectedList.clear();
        }
        // Rebinds every row so each checkbox icon is recomputed from the new list.
        notifyDataSetChanged();
    }

    public void setSelectMode(boolean selectMode){
        this.selectMode = selectMode;
    }

    /**
     * Returns the adapter's own list, not a copy. Later taps and selectAll calls change what the
     * caller holds, and edits by the caller change the selection.
     */
    public List<ProductInfoPo> getSelectedProducts(){
         return selectedList;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductInfoPo item) {
        super.convert(helper, item);
        helper.getView(R.id.iv_add_select_product).setVisibility(View.VISIBLE);
        String shareMoney = item.shareMoney;
        // Shows "0" whenever Tools.isEmptyStr reports the share money as empty.
        helper.setText(R.id.tv_share_yong, !Tools.isEmptyStr(shareMoney) ? shareMoney : "0");
         //是否进入选择模式进行特殊的布局管理
        if (selectMode){
            // The width is the full screen width in both modes; only the checkbox visibility
            // depends on selectMode.
            helper.getView(R.id.item).getLayoutParams().width = Tools.screenWidth;
            helper.getView(R.id.iv_selected).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.item).getLayoutParams().width = Tools.screenWidth;
            helper.getView(R.id.iv_selected).setVisibility(View.GONE);
        }

        // Same availability rule as the grey styling: stock string exactly "0", or status other
        // than "2". For example, stock "7" with status "1" is grey. Both fields must be non-null.
        if (item.productStock.equals("0") || !item.status.equals("2")) {
            // Every view, tv_ton included, is recolored in both branches because recycled rows
            // keep the previous item's colors.
            helper.getView(R.id.iv_none).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_title)).setTextColor(mContext.getResources().getColor(R.color.color_999999));
            ((TextView) helper.getView(R.id.tv_warehouse)).setTextColor(mContext.getResources().getColor(R.color.color_999999));
            ((TextView) helper.getView(R.id.tv_single_weight)).setTextColor(mContext.getResources().getColor(R.color.color_999999));
            ((TextView) helper.getView(R.id.tv_num)).setTextColor(mContext.getResources().getColor(R.color.color_999999));
            ((TextView) helper.getView(R.id.tv_unit)).setTextColor(mContext.getResources().getColor(R.color.color_999999));
            ((TextView) helper.getView(R.id.tv_price)).setTextColor(mContext.getResources().getColor(R.color.color_999999));
            ((TextView) helper.getView(R.id.tv_ton)).setTextColor(mContext.getResources().getColor(R.color.color_999999));
            ((TextView) helper.getView(R.id.tv_fenxiagn)).setTextColor(mContext.getResources().getColor(R.color.white));
            ((TextView) helper.getView(R.id.tv_share_yong)).setTextColor(mContext.getResources().getColor(R.color.white));
            ((TextView) helper.getView(R.id.tv_fenxiang_unit)).setTextColor(mContext.getResources().getColor(R.color.white));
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
            // Unavailable products get the grey share background, while the normal branch uses
            // tongyong_fenxiang.
            helper.setBackgroundRes(R.id.ll_share, R.drawable.common_share_hui);
        } else {
            // Normal set: darkest title, mid-grey details, per-tag text colors and shapes, and the
            // regular share background.
            helper.getView(R.id.iv_none).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.tv_title)).setTextColor(mContext.getResources().getColor(R.color.color_333333));
            ((TextView) helper.getView(R.id.tv_warehouse)).setTextColor(mContext.getResources().getColor(R.color.color_666666));
            ((TextView) helper.getView(R.id.tv_single_weight)).setTextColor(mContext.getResources().getColor(R.color.color_666666));
            ((TextView) helper.getView(R.id.tv_num)).setTextColor(mContext.getResources().getColor(R.color.color_666666));
            ((TextView) helper.getView(R.id.tv_unit)).setTextColor(mContext.getResources().getColor(R.color.color_666666));
            ((TextView) helper.getView(R.id.tv_price)).setTextColor(mContext.getResources().getColor(R.color.color_666666));
            ((TextView) helper.getView(R.id.tv_ton)).setTextColor(mContext.getResources().getColor(R.color.color_666666));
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
        ((ImageView)helper.getView(R.id.iv_selected)).setImageResource(selectedList.contains(item) ? R.mipmap.icon_xuanzhe_yinhangka : R.mipmap.icon_weixuan);
        // The tap toggles the icon directly instead of rebinding, so only this row redraws. The
        // icon just above is recomputed from selectedList on every bind, so recycled rows show the
        // right state.
        helper.getView(R.id.iv_selected).setOnClickListener(v -> {
            if (selectedList.contains(item)){
                 ((ImageView) v).setImageResource(R.mipmap.icon_weixuan);
                selectedList.remove(item);
            }else{
                ((ImageView) v).setImageResource(R.mipmap.icon_xuanzhe_yinhangka);
                selectedList.add(item);
            }

            // Example: with 5 rows and 4 selected, selecting the fifth gives 5 == 5 and reports
            // true. Deselecting any row then gives 4 and reports false.
            if (selectedList.size() == getData().size()){
                selectListener.onSelectChanged(true);
            }else{
                selectListener.onSelectChanged(false);
            }
        });


        // Logs a MobclickAgent event before opening ShareEarnActivity. It passes the raw
        // shareMoney, not the "0" fallback shown on screen, so an empty value reaches the activity
        // as-is.
        helper.getView(R.id.fl_item_share).setOnClickListener(v -> {
            MobclickAgent.onEvent(mContext, "my_follow_goods_share", mContext.getString(R.string.my_follow_goods_share));
            ShareEarnActivity.start(mContext,false,item.id,item.shareMoney,1);
        });

    }

}
