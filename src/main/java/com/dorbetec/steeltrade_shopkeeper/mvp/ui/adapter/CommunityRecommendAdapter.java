/*
 * Binds community posts to feed rows and dims the posts the user has already opened. Rows come in
 * three item types that choose how pictures are shown: none, one large picture, or a grid of up to
 * four. pageType decides whether the delete icon shows, and it shows only for "community_mine".
 * Clicks on the delete icon and the like area are passed to the adapter's child-click callback for
 * the owning screen to handle. A tap on the row marks the post read, redraws the list and opens
 * the post's detail screen.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CommunityPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.InformationDetailsActivity;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.TimeUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class CommunityRecommendAdapter extends BaseMultiItemQuickAdapter<CommunityPo, BaseViewHolder> {

    /**
     * Matched against "community_mine" in convert to show the delete icon.
     */
    private String pageType;

    public CommunityRecommendAdapter(@Nullable List<CommunityPo> data, String pageType) {
        super(data);

        this.pageType = pageType;

        // Types 0 and 2 share one layout, and convert shows or hides the picture row to tell them
        // apart.
        addItemType(0, R.layout.community_recommend_fragment_item0);
        addItemType(1, R.layout.community_recommend_fragment_item1);
        addItemType(2, R.layout.community_recommend_fragment_item0);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityPo item) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) helper.getView(R.id.item).getLayoutParams();
        // Only the row in position 0 gets the dp_8 top margin. Every other row resets it to 0, so
        // a recycled view that was once first does not keep the gap.
        if (helper.getLayoutPosition() == 0) {
            layoutParams.topMargin = (int) mContext.getResources().getDimension(R.dimen.dp_8);
        } else {
            layoutParams.topMargin = 0;
        }
        // Read posts ("1") get grey text, a grey topic tag and grey badges. Unread posts ("0") get
        // the normal colours. Any other value leaves the colours the recycled view already had.
        if (item.readStatus.equals("1")) {
            ((TextView) helper.getView(R.id.tv_nick)).setTextColor(mContext.getResources().getColor(R.color.color_999999));
            ((TextView) helper.getView(R.id.tv_title)).setTextColor(mContext.getResources().getColor(R.color.color_999999));
            ((TextView) helper.getView(R.id.tv_content)).setTextColor(mContext.getResources().getColor(R.color.color_999999));
            ((TextView) helper.getView(R.id.tv_topic)).setTextColor(mContext.getResources().getColor(R.color.color_999999));
            helper.getView(R.id.tv_topic).setBackgroundResource(R.drawable.shape_999999_10);
            helper.setImageResource(R.id.iv_top, R.mipmap.shequ_zhiding_hui);
            helper.setImageResource(R.id.iv_jing, R.mipmap.shequ_jingxuan_hui);
        } else if (item.readStatus.equals("0")) {
            ((TextView) helper.getView(R.id.tv_nick)).setTextColor(mContext.getResources().getColor(R.color.black));
            ((TextView) helper.getView(R.id.tv_title)).setTextColor(mContext.getResources().getColor(R.color.color_333333));
            ((TextView) helper.getView(R.id.tv_content)).setTextColor(mContext.getResources().getColor(R.color.color_666666));
            ((TextView) helper.getView(R.id.tv_topic)).setTextColor(mContext.getResources().getColor(R.color.color_0052d7));
            helper.getView(R.id.tv_topic).setBackgroundResource(R.drawable.shape_0052d7_solid_10);
            helper.setImageResource(R.id.iv_top, R.mipmap.shequ_zhiding_lan);
            helper.setImageResource(R.id.iv_jing, R.mipmap.shequ_jingxuan_hong);
        }

        //头像
        GlideUtils.getInstance().glideLoadWithFragContext2(mContext, item.headImg, (ImageView) helper.getView(R.id.head_iv));
        //标题
        helper.setText(R.id.tv_title, item.title);
        // Stays 1 unless a non-empty text block is found. The content view is hidden in that case
        // rather than cleared, so stale text from a recycled row never shows.
        int noText = 1;
        if (!Tools.isEmptyList(item.content)) {
            for (int i = 0; i < item.content.size(); i++) {
                if (!Tools.isEmptyStr(item.content.get(i).item)) {
                    helper.setText(R.id.tv_content, item.content.get(i).item);
                    noText = 0;
                    break;
                }
            }
        }
        if (noText == 1) {
            helper.getView(R.id.tv_content).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_content).setVisibility(View.VISIBLE);
        }
        //昵称
        helper.setText(R.id.tv_nick, item.nickName);
        //时间
        helper.setText(R.id.tv_time, TimeUtils.getFriendlytime(item.pubDate));
        //精选
        helper.getView(R.id.iv_jing).setVisibility(item.boutique.equals("1") ? View.VISIBLE : View.GONE);
        //置顶
        helper.getView(R.id.iv_top).setVisibility(item.indexTop.equals("1") ? View.VISIBLE : View.GONE);
        //删除
        helper.getView(R.id.iv_del).setVisibility(pageType.equals("community_mine") ? View.VISIBLE : View.GONE);
        helper.addOnClickListener(R.id.iv_del);

        if (Tools.isEmptyList(item.topicList) || Tools.isEmptyStr(item.topicList.get(0).themeName)) {
            helper.setText(R.id.tv_topic, "");
            helper.getView(R.id.tv_topic).setVisibility(View.GONE);
        } else {
            // Only the first topic is used, and its name is passed through Tools.showTopicTag
            // before display. The label is hidden when there is no topic or its name is empty.
            helper.setText(R.id.tv_topic, Tools.showTopicTag(item.topicList.get(0).themeName));
            helper.getView(R.id.tv_topic).setVisibility(View.VISIBLE);
        }

        //点赞评论数
        helper.setText(R.id.tv_support, item.likeCount + "");
        // The comment count is the size of the loaded discussList, and shows "0" when that list is
        // empty.
        helper.setText(R.id.tv_comment, Tools.isEmptyList(item.discussList) ? "0" : item.discussList.size() + "");
        helper.setText(R.id.tv_share, item.shareCount);
        //点赞状态
        ((ImageView) helper.getView(R.id.iv_support)).setImageResource(item.likeStatus.equals("1") ? R.mipmap.shequ_dianzan_yidianji : R.mipmap.shequ_dianzan_weidianji);
        ((TextView) helper.getView(R.id.tv_support)).setTextColor(item.likeStatus.equals("1") ? mContext.getResources().getColor(R.color.color_fa604d) : mContext.getResources().getColor(R.color.color_666666));
        // Like taps are left to the owner through the adapter's child-click callback, which
        // receives this view's id.
        helper.addOnClickListener(R.id.ll_support);

        switch (helper.getItemViewType()) {
            case 0:
                helper.getView(R.id.ll_images).setVisibility(View.GONE);
                break;
            case 1:
                // Loads the first content block that has a non-empty picture into the single large
                // image view.
                for (int i = 0; i < item.content.size(); i++) {
                    if (!Tools.isEmptyStr(item.content.get(i).img)) {
                        GlideUtils.getInstance().glideLoadWithFragContext(mContext, item.content.get(i).img,
                                (ImageView) helper.getView(R.id.iv_content));
                        break;
                    }
                }
                break;
            case 2:
                //带有图片
                helper.getView(R.id.ll_images).setVisibility(View.VISIBLE);

                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) helper.getView(R.id.iv1).getLayoutParams();
                // Each grid cell is a square a quarter of the screen width minus the dp_74
                // dimension. For example, with a screenWidth of 1080 and dp_74 at 222 px, the cell
                // is (1080 - 222) / 4 = 214.5, truncated to 214 px.
                layoutParams1.width = (int) ((Tools.screenWidth - mContext.getResources().getDimension(R.dimen.dp_74)) / 4f);
                layoutParams1.height = (int) ((Tools.screenWidth - mContext.getResources().getDimension(R.dimen.dp_74)) / 4f);

                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) helper.getView(R.id.iv2).getLayoutParams();
                layoutParams2.width = (int) ((Tools.screenWidth - mContext.getResources().getDimension(R.dimen.dp_74)) / 4f);
                layoutParams2.height = (int) ((Tools.screenWidth - mContext.getResources().getDimension(R.dimen.dp_74)) / 4f);

                LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) helper.getView(R.id.iv3).getLayoutParams();
                layoutParams3.width = (int) ((Tools.screenWidth - mContext.getResources().getDimension(R.dimen.dp_74)) / 4f);
                layoutParams3.height = (int) ((Tools.screenWidth - mContext.getResources().getDimension(R.dimen.dp_74)) / 4f);

                LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) helper.getView(R.id.iv4).getLayoutParams();
                layoutParams4.width = (int) ((Tools.screenWidth - mContext.getResources().getDimension(R.dimen.dp_74)) / 4f);
                layoutParams4.height = (int) ((Tools.screenWidth - mContext.getResources().getDimension(R.dimen.dp_74)) / 4f);

                // Picture URLs are gathered in content order, skipping blocks without a picture,
                // and the count picks how many cells to fill.
                List<String> resList = new ArrayList<>();
                for (int i = 0; i < item.content.size(); i++) {
                    if (!Tools.isEmptyStr(item.content.get(i).img)) {
                        resList.add(item.content.get(i).img);
                    }
                }
                // Unused cells are set INVISIBLE, not GONE, so the cells that are shown keep their
                // width. With fewer than two pictures no branch runs, and the cells keep their
                // earlier visibility. With more than four, only the first four are shown.
                if (resList.size() == 2) {
                    helper.getView(R.id.iv1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv3).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.iv4).setVisibility(View.INVISIBLE);

                    GlideUtils.getInstance().glideLoadWithFragContext(mContext, resList.get(0),
                            (ImageView) helper.getView(R.id.iv1));
                    GlideUtils.getInstance().glideLoadWithFragContext(mContext, resList.get(1),
                            (ImageView) helper.getView(R.id.iv2));
                } else if (resList.size() == 3) {
                    helper.getView(R.id.iv1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv3).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv4).setVisibility(View.INVISIBLE);

                    GlideUtils.getInstance().glideLoadWithFragContext(mContext, resList.get(0),
                            (ImageView) helper.getView(R.id.iv1));
                    GlideUtils.getInstance().glideLoadWithFragContext(mContext, resList.get(1),
                            (ImageView) helper.getView(R.id.iv2));
                    GlideUtils.getInstance().glideLoadWithFragContext(mContext, resList.get(2),
                            (ImageView) helper.getView(R.id.iv3));

                } else if (resList.size() >= 4) {
                    helper.getView(R.id.iv1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv3).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv4).setVisibility(View.VISIBLE);

                    GlideUtils.getInstance().glideLoadWithFragContext(mContext, resList.get(0),
                            (ImageView) helper.getView(R.id.iv1));
                    GlideUtils.getInstance().glideLoadWithFragContext(mContext, resList.get(1),
                            (ImageView) helper.getView(R.id.iv2));
                    GlideUtils.getInstance().glideLoadWithFragContext(mContext, resList.get(2),
                            (ImageView) helper.getView(R.id.iv3));
                    GlideUtils.getInstance().glideLoadWithFragContext(mContext, resList.get(3),
                            (ImageView) helper.getView(R.id.iv4));
                }
                break;
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The post is marked read on the item object before the redraw, so its row comes
                // back dimmed. The detail screen is then opened with the post id as "post_id".
                item.readStatus = "1";
                CommunityRecommendAdapter.this.notifyDataSetChanged();
                mContext.startActivity(new Intent(mContext, InformationDetailsActivity.class)
                        .putExtra("post_id", item.id));
            }
        });

    }

}
