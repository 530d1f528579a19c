/*
 * Renders each content block of a post as either a text view or a rounded image, inflated into the
 * row's llt_content container on every bind.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.PostInfoBean;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class PostInfoAdapter extends BaseQuickAdapter<PostInfoBean.ContentBean, BaseViewHolder> {

    public PostInfoAdapter(int layoutResId, @Nullable List<PostInfoBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PostInfoBean.ContentBean item) {
        LinearLayout linearLayout = helper.getView(R.id.llt_content);
        // Clearing first stops recycled rows from stacking views left by earlier binds, since each
        // bind adds a fresh child.
        linearLayout.removeAllViews();

        // Text wins when both fields are set. A block with neither leaves the container empty.
        if(!Tools.isEmptyStr(item.item)){
            // With a null parent, the inflated root's own layout attributes are not applied when
            // it is added to the container.
            View layout = LayoutInflater.from(mContext).inflate(R.layout.item_text,null);
            linearLayout.addView(layout);
            TextView textView = layout.findViewById(R.id.text);
            textView.setText(item.item);
        }else if(!Tools.isEmptyStr(item.img)){

            View layout = LayoutInflater.from(mContext).inflate(R.layout.item_post_info_image,null);
            linearLayout.addView(layout);
            RoundedImageView imageView = layout.findViewById(R.id.image);
            GlideUtils.getInstance().displayImage(mContext, imageView, item.img,R.mipmap.image_zixunxiangqing);
        }
    }
}
