/*
 * Binds one reply record per list row: avatar, name, time, unread marker, an "original post" line,
 * a floor label, and a nested block of reply rows. The reply rows are inflated by hand into a
 * LinearLayout on every bind, because that block is not itself a RecyclerView. Each reply row's
 * text comes from one of two format templates. Both usernames are colored and a badge drawable is
 * spanned into the text. Which template and which offsets are used depends on whether the reply
 * targets disUserId, and that choice is inverted when first is not 1.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MyReplyBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.CenterAlignImageSpan;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;

import java.util.List;

/**
 * @Description 我的回复列表Adapter
 */

public class MyReplyAdapter extends BaseQuickAdapter<MyReplyBean, BaseViewHolder> {
    public MyReplyAdapter(int layoutResId, @Nullable List<MyReplyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyReplyBean itemBean) {
        // The avatar is drawn as a circle through GlideUtils, with R.mipmap.default_header passed
        // as the default image.
        GlideUtils.getInstance().displayCircleImage(mContext, (ImageView) helper.getView(R.id.iv_header), itemBean.disHeadImg, R.mipmap.default_header);
        // setGone shows iv_unread only when readStatus is exactly 1 and uses GONE for every other
        // value; disDate is a millisecond timestamp turned into text by Tools.millis2Date.
        helper.setText(R.id.tv_name, itemBean.disUsername)
                .setText(R.id.tv_time, Tools.millis2Date(itemBean.disDate))
                .setGone(R.id.iv_unread, itemBean.readStatus == 1)
                .setText(R.id.tv_comment_content, itemBean.disContent);
        //设置原贴
        SpannableString spannableStringRefuse = new SpannableString(String.format(mContext.getString(R.string.original_paste), itemBean.title));
        // Colors only characters 0 to 2 of the formatted text, so the original_paste template must
        // start with a two-character prefix before the title or the color lands on the wrong text.
        spannableStringRefuse.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_b8a663)), 0, 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        helper.setText(R.id.tv_original_paste, spannableStringRefuse);
        //楼层信息
        if (itemBean.floor == 1) {
            // Floor 1 and floor 2 get their own fixed labels; any other value, e.g. 5, is inserted
            // as the string "5" into the floor template.
            helper.setText(R.id.tv_floor, mContext.getString((R.string.sofa)));
        } else if (itemBean.floor == 2) {
            helper.setText(R.id.tv_floor, mContext.getString((R.string.bench)));
        } else {
            helper.setText(R.id.tv_floor, String.format(mContext.getString((R.string.floor)), String.valueOf(itemBean.floor)));
        }
        // The holder is recycled between items, so this container may still hold the reply rows of
        // a previously bound item.
        LinearLayout rvReplyComment = helper.getView(R.id.llt_reply);
        //清空上次的回复楼层
        rvReplyComment.removeAllViews();

        // With no replies the whole reply block is removed with GONE, so it takes no space in the
        // row.
        if (Tools.isEmptyList(itemBean.replyList)) {
            helper.setGone(R.id.llt_reply, false);
        } else {
            // This re-shows the block, which a previous bind of this recycled holder may have
            // hidden.
            helper.setVisible(R.id.llt_reply, true);
            // first == 1 pairs a reply aimed at disUserId with reply_landlord; any other value
            // swaps the two templates.
            if (itemBean.first == 1) {
                for (int i = 0; i < itemBean.replyList.size(); i++) {
                    // One row is inflated and added per reply, in list order, so the block always
                    // shows exactly replyList.size() rows after the clear above.
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_reply_comment, null);
                    //将view添加进父容器
                    rvReplyComment.addView(view);
                    //得到view里的控件
                    TextView tvContent = (TextView) view.findViewById(R.id.tv_content);

                    // This tests whether the reply is addressed to the poster of this item
                    // (disUserId).
                    if (itemBean.replyList.get(i).replyToUserId == itemBean.disUserId) {
                        // The format arguments are, in order, the replier's name, the target's
                        // name and the reply text; the span offsets below depend on that order.
                        SpannableString spannableStringRefuseReply = new SpannableString(String.format(mContext.getString(R.string.reply_landlord), itemBean.replyList.get(i).replyUsername, itemBean.replyList.get(i).replyToUsername, itemBean.replyList.get(i).replyContent));
                        // For names "Ann" and "Bob" (length 3 each), the replier's name is colored
                        // over 0 to 3 and the target's name over 5 to 8. This assumes exactly two
                        // template characters between the names.
                        spannableStringRefuseReply.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_b8a663)), 0, itemBean.replyList.get(i).replyUsername.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        spannableStringRefuseReply.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_b8a663)), itemBean.replyList.get(i).replyUsername.length() + 2, itemBean.replyList.get(i).replyUsername.length() + itemBean.replyList.get(i).replyToUsername.length() + 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        //添加楼主标签
                        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.biaoqian_louzhu);
                        // Gives the drawable its minimum width and height as bounds so the span
                        // has a non-zero size to draw.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        // The badge covers two characters starting one character after the target
                        // name; with the 3-letter names above that is 9 to 11.
                        spannableStringRefuseReply.setSpan(new CenterAlignImageSpan(drawable), itemBean.replyList.get(i).replyUsername.length() + itemBean.replyList.get(i).replyToUsername.length() + 3, itemBean.replyList.get(i).replyUsername.length() + itemBean.replyList.get(i).replyToUsername.length() + 5, 1);
                        tvContent.setText(spannableStringRefuseReply);
                    } else {
                        // In this template the badge sits right after the replier's name, and the
                        // target's name starts six characters after it.
                        SpannableString spannableStringRefuseReply = new SpannableString(String.format(mContext.getString(R.string.landlord_reply), itemBean.replyList.get(i).replyUsername, itemBean.replyList.get(i).replyToUsername, itemBean.replyList.get(i).replyContent));
                        spannableStringRefuseReply.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_b8a663)), 0, itemBean.replyList.get(i).replyUsername.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        // With "Ann" and "Bob" the target name is colored over 9 to 12, while the
                        // replier's name is still 0 to 3.
                        spannableStringRefuseReply.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_b8a663)), itemBean.replyList.get(i).replyUsername.length() + 6, itemBean.replyList.get(i).replyUsername.length() + itemBean.replyList.get(i).replyToUsername.length() + 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.biaoqian_louzhu);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        // The badge covers the two characters at 4 to 6 for a 3-letter replier
                        // name, i.e. directly after that name plus one character.
                        spannableStringRefuseReply.setSpan(new CenterAlignImageSpan(drawable), itemBean.replyList.get(i).replyUsername.length() + 1, itemBean.replyList.get(i).replyUsername.length() + 3, 1);
                        tvContent.setText(spannableStringRefuseReply);
                    }
                }
            } else {
                // This mirrors the branch above with the template choice reversed; the offsets
                // stay tied to each template, not to the condition.
                for (int i = 0; i < itemBean.replyList.size(); i++) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_reply_comment, null);
                    //将view添加进父容器
                    rvReplyComment.addView(view);
                    //得到view里的控件
                    TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
                    // Here a reply aimed at disUserId uses landlord_reply, so the badge follows
                    // the replier's name instead of the target's.
                    if (itemBean.replyList.get(i).replyToUserId == itemBean.disUserId) {
                        SpannableString spannableStringRefuseReply = new SpannableString(String.format(mContext.getString(R.string.landlord_reply), itemBean.replyList.get(i).replyUsername, itemBean.replyList.get(i).replyToUsername, itemBean.replyList.get(i).replyContent));
                        spannableStringRefuseReply.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_b8a663)), 0, itemBean.replyList.get(i).replyUsername.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        spannableStringRefuseReply.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_b8a663)), itemBean.replyList.get(i).replyUsername.length() + 6, itemBean.replyList.get(i).replyUsername.length() + itemBean.replyList.get(i).replyToUsername.length() + 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.biaoqian_louzhu);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        spannableStringRefuseReply.setSpan(new CenterAlignImageSpan(drawable), itemBean.replyList.get(i).replyUsername.length() + 1, itemBean.replyList.get(i).replyUsername.length() + 3, 1);
                        tvContent.setText(spannableStringRefuseReply);
                    } else {
                        // Uses the reply_landlord layout, so its offsets match the first == 1
                        // branch's matching case: target name at len+2, badge at len+len+3.
                        SpannableString spannableStringRefuseReply = new SpannableString(String.format(mContext.getString(R.string.reply_landlord), itemBean.replyList.get(i).replyUsername, itemBean.replyList.get(i).replyToUsername, itemBean.replyList.get(i).replyContent));
                        spannableStringRefuseReply.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_b8a663)), 0, itemBean.replyList.get(i).replyUsername.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        spannableStringRefuseReply.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_b8a663)), itemBean.replyList.get(i).replyUsername.length() + 2, itemBean.replyList.get(i).replyUsername.length() + itemBean.replyList.get(i).replyToUsername.length() + 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        //添加楼主标签
                        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.biaoqian_louzhu);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        spannableStringRefuseReply.setSpan(new CenterAlignImageSpan(drawable), itemBean.replyList.get(i).replyUsername.length() + itemBean.replyList.get(i).replyToUsername.length() + 3, itemBean.replyList.get(i).replyUsername.length() + itemBean.replyList.get(i).replyToUsername.length() + 5, 1);
                        tvContent.setText(spannableStringRefuseReply);
                    }
                }
            }
        }
    }
}
