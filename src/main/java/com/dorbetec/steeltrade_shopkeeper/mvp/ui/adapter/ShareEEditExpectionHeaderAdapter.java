/*
 * Draws each expectation tag as a fixed-width grid cell holding its label, selected styling taken
 * from isSelected, and a delete icon. The icon shows only for custom tags (isCustom other than
 * "0") while delete mode is on. Clicks on the label and icon, and long clicks on the label, are
 * passed to the hosting listener. setDeleteMode and clearSelection change state and redraw every
 * row.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEExpectionPo;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;

import java.util.List;

public class ShareEEditExpectionHeaderAdapter extends BaseQuickAdapter<ShareEExpectionPo, BaseViewHolder> {



    private boolean deleteMode = false;

    public void setDeleteMode(boolean deleteMode) {
        this.deleteMode = deleteMode;
        notifyDataSetChanged();
    }

    public ShareEEditExpectionHeaderAdapter(int layoutResId, @Nullable List<ShareEExpectionPo> data) {
        super(layoutResId, data);
    }

    public void clearSelection() {
        for (ShareEExpectionPo po : mData) {
            po.isSelected = "0";
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareEExpectionPo po) {
        LinearLayout.LayoutParams params= (LinearLayout.LayoutParams) helper.getView(R.id.fl).getLayoutParams();
        // The cell is a quarter of the screen width less dp_35, and the label a quarter less
        // dp_60. If screenWidth is 1080 px and dp_35 resolves to 100 px, the cell is (1080-100)/4
        // = 245 px, with any fraction truncated by the cast.
        params.width= (int) ((Tools.screenWidth-mContext.getResources().getDimension(R.dimen.dp_35))/4);

        FrameLayout.LayoutParams params2= (FrameLayout.LayoutParams) helper.getView(R.id.tv_title).getLayoutParams();
        params2.width= (int)((Tools.screenWidth-mContext.getResources().getDimension(R.dimen.dp_60))/4);

        helper.setText(R.id.tv_title, po.name);
        helper.addOnClickListener(R.id.tv_title).addOnClickListener(R.id.iv_delete);
        helper.addOnLongClickListener(R.id.tv_title);
        // isSelected and isCustom must be non-null, since equals is called on them. "1" selects
        // the filled background with white text; any other value selects the light style.
        helper.setBackgroundRes(R.id.tv_title, po.isSelected.equals("1") ? R.drawable.shape_b6a15e_e1d2a2_0 : R.drawable.shape_f4f2e8_solid_0);
        helper.setTextColor(R.id.tv_title, po.isSelected.equals("1") ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_9f8e53));

        // Non-custom tags never show the delete icon, whatever the delete mode.
        if (po.isCustom.equals("0")) {
            helper.getView(R.id.iv_delete).setVisibility(View.GONE);
        } else {
            if (deleteMode) {
                helper.getView(R.id.iv_delete).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.iv_delete).setVisibility(View.GONE);
            }
        }


    }
}
