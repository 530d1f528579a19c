/*
 * Binds a list of name labels, giving each label a quarter of the screen width left after a
 * dimension is subtracted.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareEResumeChildPo;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;

import java.util.List;

public class ShareECommonTypeAdapter extends BaseQuickAdapter<ShareEResumeChildPo, BaseViewHolder> {

    public ShareECommonTypeAdapter(int layoutResId, @Nullable List<ShareEResumeChildPo> data) {
        super(layoutResId, data);
    }

    /**
     * The cast applies to the float difference before the division: a screen width of 1080 and a
     * dimension of 405.0 pixels give (int) 675.0 = 675, then 675 / 4 = 168 by integer division,
     * dropping the remainder.
     */
    @Override
    protected void convert(BaseViewHolder helper, ShareEResumeChildPo item) {
        ((LinearLayout.LayoutParams)helper.getView(R.id.tv_auto).getLayoutParams()).width =
                (int)(Tools.screenWidth - mContext.getResources().getDimension(R.dimen.dp_135)) / 4;
        // Only the name is shown, inside the sized label.
        helper.setText(R.id.tv_auto, item.name);
    }
}
