/*
 * For each comment the adapter fills the fixed fields, then rebuilds the reply rows from scratch
 * inside llt_reply, because recycled holders still carry the rows of an earlier comment. Each
 * reply row gets its own click handler. That handler captures the comment's data index and the
 * reply's index, and calls the listener set through setListener if there is one. Taps on the
 * comment text go the usual BaseQuickAdapter child click route instead.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.PostInfoBean;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;

import java.util.List;

/**
 * Comments under a post: head image, name, time, floor and text (tv_comment_content, a child
 * click), with the replies to each comment listed below it (item_reply_comment rows in llt_reply).
 * A tap on a reply reports the comment and reply positions to the listener.
 */
public class ReplyAdapter extends BaseQuickAdapter<PostInfoBean.DiscussListBean, BaseViewHolder> {

    public interface OnReplyClickListener {
        void onReplyClick(int discussPosition, int replyPosition);
    }

    /**
     * Optional; with none set, reply taps are ignored.
     */
    private OnReplyClickListener listener;

    public ReplyAdapter(int layoutResId, @Nullable List<PostInfoBean.DiscussListBean> data) {
        super(layoutResId, data);
    }

    public void setListener(OnReplyClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, PostInfoBean.DiscussListBean item) {
        GlideUtils.getInstance().displayCircleImage(mContext, (ImageView) helper.getView(R.id.iv_header), item.disHeadImg, R.mipmap.default_header);
        // Floor 1 shows the sofa string and floor 2 the bench string; any other floor fills the
        // floor format, for example 5 becomes that format with "5".
        String floor = item.floor == 1 ? mContext.getString(R.string.sofa) : item.floor == 2 ? mContext.getString(R.string.bench)
                : String.format(mContext.getString(R.string.floor), String.valueOf(item.floor));
        helper.setText(R.id.tv_name, item.disUsername)
                .setText(R.id.tv_time, Tools.millis2Date(item.disDate))
                .setText(R.id.tv_floor, floor)
                .setText(R.id.tv_comment_content, item.disContent)
                .addOnClickListener(R.id.tv_comment_content);
        LinearLayout replies = helper.getView(R.id.llt_reply);
        // Cleared before anything else, so a recycled row never shows the previous comment's
        // replies.
        replies.removeAllViews();
        // The container is hidden when there are no replies, and the method stops there.
        helper.setGone(R.id.llt_reply, !Tools.isEmptyList(item.replyList));
        if (Tools.isEmptyList(item.replyList)) {
            return;
        }
        // Header rows are subtracted so the value indexes the data list; for example, layout
        // position 3 with one header gives comment 2.
        int discussPosition = helper.getLayoutPosition() - getHeaderLayoutCount();
        for (int i = 0; i < item.replyList.size(); i++) {
            PostInfoBean.DiscussListBean.ReplyListBean reply = item.replyList.get(i);
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_reply_comment, replies, false);
            ((TextView) view.findViewById(R.id.tv_content)).setText(reply.replyUsername + " 回复 " + reply.replyToUsername + "：" + reply.replyContent);
            // The loop counter cannot be captured by the lambda, so each row gets its own copy of
            // its index.
            int replyPosition = i;
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onReplyClick(discussPosition, replyPosition);
                }
            });
            replies.addView(view);
        }
    }
}
