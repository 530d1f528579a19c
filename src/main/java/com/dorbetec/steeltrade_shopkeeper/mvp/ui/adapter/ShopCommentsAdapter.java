/*
 * Binds shop review rows: an image loaded through GlideUtils, a masked reviewer name, createTime
 * formatted by Tools.millis2Date, the comment text as a single tag in an AutoContainerView, and a
 * type label with an icon. The review type is first mapped to an index, and the second switch
 * picks the text and icon.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CommentListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.AutoContainerView;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class ShopCommentsAdapter extends BaseQuickAdapter<CommentListPo, BaseViewHolder> {
    public ShopCommentsAdapter(int layoutResId, @Nullable List<CommentListPo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListPo item) {
        GlideUtils.getInstance().glideLoadWithActContext(mContext, item.logo, (ImageView) helper.getView(R.id.iv));
        // Only the first character of the name shows, followed by "***", so "Abc" becomes "A***".
        // An empty name gives an empty label.
        helper.setText(R.id.tv_name, Tools.isEmptyStr(item.optUserName) ? "" : item.optUserName.substring(0, 1) + "***");
        helper.setText(R.id.tv_time, Tools.millis2Date(item.createTime));
        addCommentTag((AutoContainerView) helper.getView(R.id.auto_container_view), item.commentContent);

        // "1", "2" and "3" map to 0, 1 and 2. Any other value keeps -1, and then neither text nor
        // icon is set, so a recycled row keeps the previous review's type. A null type throws,
        // because a switch on a null String does so in Java.
        int index = -1;
        switch (item.type) {
            case "1"://好评
                index = 0;
                break;

            case "2"://中评
                index = 1;
                break;

            case "3"://差评
                index = 2;
                break;
        }
        switch (index) {
            case 0:
                helper.setText(R.id.tv_commment_type, "好评");
                helper.setImageResource(R.id.iv_comment_type, R.mipmap.pingjia_haoping);
                break;

            case 1:
                helper.setText(R.id.tv_commment_type, "中评");
                helper.setImageResource(R.id.iv_comment_type, R.mipmap.pingjia_zhongping);
                break;

            case 2:
                helper.setText(R.id.tv_commment_type, "差评");
                helper.setImageResource(R.id.iv_comment_type, R.mipmap.pingjia_chaping);
                break;
        }
    }


    /**
     * 添加评论关键字
     */
    private void addCommentTag(AutoContainerView container, String tag) {
        // The whole comment becomes one label. Clearing the container first stops a recycled row
        // from piling up the tags of earlier reviews.
        List<String> labels = new ArrayList<>();
        labels.add(tag);
        container.removeAllViews();
        container.addViews(mContext, R.layout.steel_market_product_detail_comment_list_auto_item, R.id.tv_auto, labels, null);
    }
}
