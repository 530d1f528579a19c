/*
 * Binds community posts to list rows for a manage screen where posts can be picked for bulk
 * actions. Rows come in three item types: type 1 uses its own layout, and types 0 and 2 share a
 * layout. convert fills text, badges, like state and pictures, then wires the row and the
 * selection tick. selectedItems is shared between selectAll, getSelectedItems and the tick's click
 * handler, and each tap reports to the SelectionListener whether every post is now chosen.
 * setEditMode only stores a flag that convert reads, so the caller must refresh the list for rows
 * already on screen to change.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public class CommunityPostManagerAdapter extends BaseMultiItemQuickAdapter<CommunityPo, BaseViewHolder> {

    /**
     * Read in convert to choose the row width and whether the selection tick is shown. It does not
     * trigger a redraw by itself.
     */
    private boolean editMode = false;
    private SelectionListener listener;
    /**
     * Posts the user has ticked, checked with contains. The list is returned as is by
     * getSelectedItems, so the caller sees later changes.
     */
    private List<CommunityPo> selectedItems = new ArrayList<>();

    /**
     * The layout is chosen from each post's item type. Types 0 and 2 share one layout, and convert
     * tells them apart by showing or hiding the picture row.
     */
    public CommunityPostManagerAdapter(@Nullable List<CommunityPo> data, SelectionListener listener) {
        super(data);

        this.listener = listener;

        addItemType(0, R.layout.community_post_manager_activity_item0);
        addItemType(1, R.layout.community_post_manager_activity_item1);
        addItemType(2, R.layout.community_post_manager_activity_item0);
    }

    /**
     * Clearing before addAll keeps the list free of duplicates when everything is selected twice.
     * notifyDataSetChanged rebinds every row so each tick icon matches the new state.
     */
    public void selectAll(boolean state) {
        if (state) {
            selectedItems.clear();
            selectedItems.addAll(getData());
        } else {
            selectedItems.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Rows already bound keep their old width and tick visibility until they are rebound, so call
     * notifyDataSetChanged afterwards.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public List<CommunityPo> getSelectedItems() {
        return selectedItems;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityPo item) {
        if (editMode) {
            // In edit mode the card is narrowed by the dp_33 dimension instead of dp_30, which
            // leaves room for the tick icon beside it.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) helper.getView(R.id.item).getLayoutParams();
            layoutParams.width = Tools.screenWidth - (int) mContext.getResources().getDimension(R.dimen.dp_33);

            helper.getView(R.id.iv_selected).setVisibility(View.VISIBLE);

        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) helper.getView(R.id.item).getLayoutParams();
            layoutParams.width = Tools.screenWidth - (int) mContext.getResources().getDimension(R.dimen.dp_30);

            helper.getView(R.id.iv_selected).setVisibility(View.GONE);
        }

        //头像
        GlideUtils.getInstance().glideLoadWithFragContext(mContext, item.headImg, (ImageView) helper.getView(R.id.head_iv));
        //标题
        helper.setText(R.id.tv_title, item.title);
        // The text is cleared first so a recycled row does not keep the previous post's text when
        // this post has no text block. Only the first non-empty text block is shown.
        helper.setText(R.id.tv_content, "");
        if (!Tools.isEmptyList(item.content)) {
            for (int i = 0; i < item.content.size(); i++) {
                if (!Tools.isEmptyStr(item.content.get(i).item)) {
                    helper.setText(R.id.tv_content, item.content.get(i).item);
                    break;
                }
            }
        }
        //昵称
        helper.setText(R.id.tv_nick, item.nickName);
        //时间
        helper.setText(R.id.tv_time, TimeUtils.getFriendlytime(item.pubDate));
        //精选
        helper.getView(R.id.iv_jing).setVisibility(item.boutique.equals("1") ? View.VISIBLE : View.GONE);
        //置顶
        helper.getView(R.id.iv_top).setVisibility(item.indexTop.equals("1") ? View.VISIBLE : View.GONE);
        //点赞  评论 分享
        helper.setText(R.id.tv_support, item.likeCount + "");
        // The comment count is the size of the loaded discussList, and shows "0" when that list is
        // empty.
        helper.setText(R.id.tv_comment, Tools.isEmptyList(item.discussList) ? "0" : item.discussList.size() + "");
        helper.setText(R.id.tv_share, item.shareCount);
        //点赞状态
        ((ImageView) helper.getView(R.id.iv_support)).setImageResource(item.likeStatus.equals("1") ? R.mipmap.shequ_dianzan_yidianji : R.mipmap.shequ_dianzan_weidianji);
        // Liked posts ("1") get the highlight colour on the count, and any other value gets grey.
        helper.setTextColor(R.id.tv_support, item.likeStatus.equals("1") ? mContext.getResources().getColor(R.color.color_fa604d) : mContext.getResources().getColor(R.color.color_999999));
        //删除
        helper.getView(R.id.iv_del).setVisibility(View.GONE);
        // Taps on the like area go to the adapter's child-click callback, so the screen that owns
        // the adapter handles the like request.
        helper.addOnClickListener(R.id.ll_support);

        // Only the first topic is shown. If there is no topic, or its name is empty, the label is
        // cleared and hidden.
        if (Tools.isEmptyList(item.topicList) || Tools.isEmptyStr(item.topicList.get(0).themeName)) {
            helper.setText(R.id.tv_topic, "");
            helper.getView(R.id.tv_topic).setVisibility(View.GONE);
        } else {
            helper.setText(R.id.tv_topic, item.topicList.get(0).themeName);
            helper.getView(R.id.tv_topic).setVisibility(View.VISIBLE);
        }

        // The item type picks how pictures are shown. Type 0 hides the picture row, type 1 loads
        // one picture, and type 2 fills a grid of up to four pictures.
        switch (helper.getItemViewType()) {
            case 0:
                helper.getView(R.id.ll_images).setVisibility(View.GONE);
                break;
            case 1:
                // Loads the first content block that has a non-empty picture into iv_content and
                // stops there.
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
                // Each cell is a square a quarter of the screen width minus the dp_65 dimension.
                // For example, with a screenWidth of 1080 and dp_65 at 195 px, the cell is (1080 -
                // 195) / 4 = 221.25, truncated to 221 px.
                layoutParams1.width = (int) ((Tools.screenWidth - mContext.getResources().getDimension(R.dimen.dp_65)) / 4f);
                layoutParams1.height = (int) ((Tools.screenWidth - mContext.getResources().getDimension(R.dimen.dp_65)) / 4f);

                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) helper.getView(R.id.iv2).getLayoutParams();
                layoutParams2.width = (int) ((Tools.screenWidth - mContext.getResources().getDimension(R.dimen.dp_65)) / 4f);
                layoutParams2.height = (int) ((Tools.screenWidth - mContext.getResources().getDimension(R.dimen.dp_65)) / 4f);

                LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) helper.getView(R.id.iv3).getLayoutParams();
                layoutParams3.width = (int) ((Tools.screenWidth - mContext.getResources().getDimension(R.dimen.dp_65)) / 4f);
                layoutParams3.height = (int) ((Tools.screenWidth - mContext.getResources().getDimension(R.dimen.dp_65)) / 4f);

                LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) helper.getView(R.id.iv4).getLayoutParams();
                layoutParams4.width = (int) ((Tools.screenWidth - mContext.getResources().getDimension(R.dimen.dp_65)) / 4f);
                layoutParams4.height = (int) ((Tools.screenWidth - mContext.getResources().getDimension(R.dimen.dp_65)) / 4f);

                // Collects the picture URLs in content order and skips blocks without a picture.
                List<String> resList = new ArrayList<>();
                for (int i = 0; i < item.content.size(); i++) {
                    if (!Tools.isEmptyStr(item.content.get(i).img)) {
                        resList.add(item.content.get(i).img);
                    }
                }
                // Unused cells are set INVISIBLE, not GONE, so the cells that are shown keep their
                // quarter-width spacing. With fewer than two pictures no branch runs, and the
                // cells keep the visibility they had before.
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

        // Tapping the card opens the post's detail screen, passing the post id as "post_id".
        helper.getView(R.id.item).setOnClickListener(view -> mContext.startActivity(new Intent(mContext,
                InformationDetailsActivity.class)
                .putExtra("post_id", item.id)));

        ((ImageView) helper.getView(R.id.iv_selected)).setImageResource(selectedItems.contains(item) ?
                R.mipmap.icon_yixuanze : R.mipmap.icon_weixuan);
        // Toggles this post in selectedItems and swaps the icon right away, without a rebind. The
        // listener then gets true only when the count equals the data size. For example, with 5
        // posts and 4 ticked, ticking the fifth reports true, and unticking any one reports false.
        helper.getView(R.id.iv_selected).setOnClickListener(view -> {
            if (selectedItems.contains(item)) {
                ((ImageView) view).setImageResource(R.mipmap.icon_weixuan);
                selectedItems.remove(item);
            } else {
                ((ImageView) view).setImageResource(R.mipmap.icon_yixuanze);
                selectedItems.add(item);
            }

            if (selectedItems.size() == getData().size()) {
                listener.onSelectionChanged(true);
            } else {
                listener.onSelectionChanged(false);
            }
        });
    }

    /**
     * Lets the owning screen keep its "select all" control in step with the ticks chosen one by
     * one.
     */
    public interface SelectionListener {
        void onSelectionChanged(boolean isAllSelected);
    }

}
