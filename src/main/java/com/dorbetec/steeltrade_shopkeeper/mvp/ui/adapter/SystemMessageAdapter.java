/*
 * Binds system messages into rows with a time, title and content. Each row has an optional details
 * link, and a read status that controls the dot and text colours.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MessageBean;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;

import java.util.List;

public class SystemMessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    public SystemMessageAdapter(int layoutResId, @Nullable List<MessageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        // The details link and its divider are visible only when h5Link is non-empty. Taps on
        // tv_details go to the adapter's child-click listener. When readStatus is 0, the dot and
        // all texts are grey. Any other readStatus gets a gold dot, gold title and details, and
        // dark content text.
        helper.setText(R.id.tv_time, Tools.timeToDate(item.createTime))
                .setText(R.id.tv_title, item.title)
                .setText(R.id.tv_content, item.content)
                .setGone(R.id.tv_details, !Tools.isEmptyStr(item.h5Link))
                .setGone(R.id.view, !Tools.isEmptyStr(item.h5Link))
                .addOnClickListener(R.id.tv_details)
                .setBackgroundRes(R.id.iv_status, item.readStatus == 0 ? R.drawable.shape_circle_cccccc : R.drawable.shape_circle_b8a663)
                .setTextColor(R.id.tv_title, item.readStatus == 0 ? mContext.getResources().getColor(R.color.color_999999) : mContext.getResources().getColor(R.color.color_b8a663))
                .setTextColor(R.id.tv_details, item.readStatus == 0 ? mContext.getResources().getColor(R.color.color_999999) : mContext.getResources().getColor(R.color.color_b8a663))
                .setTextColor(R.id.tv_content, item.readStatus == 0 ? mContext.getResources().getColor(R.color.color_999999) : mContext.getResources().getColor(R.color.color_333333));
    }
}
