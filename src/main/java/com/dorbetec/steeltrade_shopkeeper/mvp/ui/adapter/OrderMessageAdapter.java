/*
 * Binds one message per row with its title, content and formatted creation time, styled by read
 * state.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MessageBean;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;

import java.util.List;

public class OrderMessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    public OrderMessageAdapter(int layoutResId, @Nullable List<MessageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MessageBean item) {
        // readStatus 0 gives the cccccc circle and 999999 text for both title and content. Any
        // other value gives the b8a663 circle, a b8a663 title and 666666 content. Every bind sets
        // both color properties, so a recycled row never keeps the previous message's styling.
        helper.setText(R.id.tv_msg_title, item.title)
                .setText(R.id.tv_message, item.content)
                .setText(R.id.tv_time, Tools.millis2Date(item.createTime))
                .setBackgroundRes(R.id.iv_status,item.readStatus == 0 ? R.drawable.shape_circle_cccccc : R.drawable.shape_circle_b8a663)
                .setTextColor(R.id.tv_msg_title,item.readStatus == 0?mContext.getResources().getColor(R.color.color_999999) :mContext.getResources().getColor(R.color.color_b8a663))
                .setTextColor(R.id.tv_message,item.readStatus == 0?mContext.getResources().getColor(R.color.color_999999) :mContext.getResources().getColor(R.color.color_666666));
    }
}
