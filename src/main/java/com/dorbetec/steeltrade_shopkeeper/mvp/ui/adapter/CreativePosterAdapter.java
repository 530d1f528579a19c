/*
 * Shows each creative poster as one image, loaded from the bean's url into the row's image view,
 * with R.mipmap.default_image passed as the default image resource. The caller picks the row
 * layout through layoutResId, and the adapter adds no click handling.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CreativePosterBean;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;

import java.util.List;

public class CreativePosterAdapter extends BaseQuickAdapter<CreativePosterBean, BaseViewHolder> {

    public CreativePosterAdapter(int layoutResId, @Nullable List<CreativePosterBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CreativePosterBean item) {
        CreativePosterBean listBean = item;
        GlideUtils.getInstance().displayImage(mContext, (ImageView) holder.getView(R.id.image),listBean.url,R.mipmap.default_image);
    }
}
