/*
 * Shows a list of poster images, each with a checked state kept in checkedMap. The state toggles
 * between two image views loaded from the same URL.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CreativePosterBean;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;

import java.util.HashMap;
import java.util.List;

public class PosterAdapter extends BaseQuickAdapter<CreativePosterBean, BaseViewHolder> {

    /**
     * Keyed by layout position, not by bean. Callers read and change it through the accessors, and
     * a row shows the change on its next bind.
     */
    private HashMap<Integer, Boolean> checkedMap = new HashMap<>();

    public PosterAdapter(int layoutResId, @Nullable List<CreativePosterBean> data) {
        super(layoutResId, data);
        // Seeds every initial position as unchecked. The loop reads data.size(), so this
        // constructor needs a non-null list.
        for (int idx = 0; idx < data.size(); idx++) {
            checkedMap.put(idx, false);
        }
    }

    /**
     * Returns the live map, so changes made through it take effect on the next bind without any
     * further call.
     */
    public HashMap<Integer, Boolean> getCheckedMap() {
        return checkedMap;
    }

    public void setCheckedMap(HashMap<Integer, Boolean> checkedMap) {
        this.checkedMap = checkedMap;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CreativePosterBean item) {

        // Both views load the same URL and placeholder; only their visibility depends on the
        // checked state.
        GlideUtils.getInstance().displayImage(mContext, (ImageView) helper.getView(R.id.image), item.url, R.mipmap.default_image);

        GlideUtils.getInstance().displayImage(mContext, (ImageView) helper.getView(R.id.image1), item.url, R.mipmap.default_image);

        // A position missing from the map is added as false and shown as unchecked
        // on this bind. Checked and unchecked entries swap which of image and image1 is shown.
        if (checkedMap.get(helper.getLayoutPosition()) == null) {
            checkedMap.put(helper.getLayoutPosition(), false);
            helper.setGone(R.id.image1, true).setGone(R.id.image, false);
        } else if (checkedMap.get(helper.getLayoutPosition())) {
            helper.setGone(R.id.image1, false).setGone(R.id.image, true);
        } else {
            helper.setGone(R.id.image1, true).setGone(R.id.image, false);
        }
    }


}
