/*
 * Extends the common product row with the same share and multi-select behaviour as the other
 * sharing adapter, and adds a rank badge for the first five rows. selectedProducts persists across
 * binds. selectAll rebuilds the selection and redraws, a checkbox tap toggles one product and
 * reports through OnSelectAllListener whether all are selected, and the share button logs an
 * analytics event before opening the share-earn page.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareEarnActivity;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ShareCommenProductAdapter2 extends CommenProductAdapter {
    private boolean selectMode = false;//是否是选中模式，可多选
    private OnSelectAllListener listener;
    /**
     * Membership uses List.contains and remove, so it relies on ProductInfoPo.equals;
     * getSelectedProducts hands out this same list, so callers share the live selection.
     */
    private List<ProductInfoPo> selectedProducts = new ArrayList<>();//已经选中的产品

    public ShareCommenProductAdapter2(int layoutResId, @Nullable List<ProductInfoPo> data, OnSelectAllListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    /**
     * true copies all current data into the selection and false clears it; notifyDataSetChanged
     * makes visible rows rebind and redraw their checkboxes.
     */
    public void selectAll(boolean b) {
        if(b) {
            selectedProducts.clear();
            selectedProducts.addAll(getData());
        } else {
            selectedProducts.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Does not redraw, so visible rows change only once they are bound again.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public List<ProductInfoPo> getSelectedProducts() {
        return selectedProducts;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductInfoPo item) {
        super.convert(helper, item);
        helper.getView(R.id.iv_add_select_product).setVisibility(View.VISIBLE);
        // Made visible before the switch because a recycled holder last bound at position 5 or
        // later arrives with the badge hidden.
        helper.getView(R.id.iv_sort).setVisibility(View.VISIBLE);
        // Positions 0 to 4 each get their own badge image, and any later position, such as 7,
        // hides the badge.
        switch (helper.getLayoutPosition()) {
            case 0:
                helper.setImageResource(R.id.iv_sort, R.mipmap.home_paihangbangyi);
                break;
            case 1:
                helper.setImageResource(R.id.iv_sort, R.mipmap.home_paihangbanger);
                break;
            case 2:
                helper.setImageResource(R.id.iv_sort, R.mipmap.home_paihangbangsan);
                break;
            case 3:
                helper.setImageResource(R.id.iv_sort, R.mipmap.home_paihangbangsi);
                break;
            case 4:
                helper.setImageResource(R.id.iv_sort, R.mipmap.home_paihangbangwu);
                break;
            default:
                helper.getView(R.id.iv_sort).setVisibility(View.GONE);
                break;
        }
        // An empty share money is shown as 0.
        helper.setText(R.id.tv_share_yong, Tools.isEmptyStr(item.shareMoney) ? "0" : item.shareMoney);
        // Both modes use the full screen width, and only the checkbox visibility differs; the icon
        // set after this follows the selection so recycled holders show the right state.
        if(selectMode) {
            helper.getView(R.id.item).getLayoutParams().width = Tools.screenWidth;
            helper.getView(R.id.iv_selected).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.item).getLayoutParams().width = Tools.screenWidth;
            helper.getView(R.id.iv_selected).setVisibility(View.GONE);
        }
        ((ImageView)helper.getView(R.id.iv_selected)).setImageResource(selectedProducts.contains(item) ? R.mipmap.icon_xuanzhe_yinhangka : R.mipmap.icon_weixuan);
        // A tap changes only this icon, then compares sizes: with 3 products, selecting the third
        // reports true and deselecting any reports false. The constructor's listener must be
        // non-null here.
        helper.getView(R.id.iv_selected).setOnClickListener((v -> {
            if(selectedProducts.contains(item)) {
                ((ImageView)v).setImageResource(R.mipmap.icon_weixuan);
                selectedProducts.remove(item);
            } else {
                ((ImageView)v).setImageResource(R.mipmap.icon_xuanzhe_yinhangka);
                selectedProducts.add(item);
            }
            if(selectedProducts.size() == getData().size()) {
                listener.onSelectAllChanged(true);
            } else {
                listener.onSelectAllChanged(false);
            }
        }));
        helper.getView(R.id.fl_item_share).setOnClickListener((v) -> {
            // Logs the sharing event through MobclickAgent before opening the share page.
            MobclickAgent.onEvent(mContext, "home_page_product_sharing", mContext.getString(R.string.home_page_product_sharing));
            ShareEarnActivity.start(mContext, false, item.id, item.shareMoney, 1);
        });
    }

    /**
     * Lets the owning screen keep a select-all control in step with single taps.
     */
    public interface OnSelectAllListener{
        void onSelectAllChanged(boolean selectAll);
    }
}
