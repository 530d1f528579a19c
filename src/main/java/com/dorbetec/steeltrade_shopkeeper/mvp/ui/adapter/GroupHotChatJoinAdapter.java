/*
 * Renders a two-level expandable list of group chats. Level-0 rows are ChatLv0Po headers that
 * expand or collapse in place. Level-1 rows are ChatListPo groups showing an avatar, member count,
 * introduction and join state. convert picks its branch from the holder's view type, which the
 * library maps to the layouts registered in the constructor. joinType is fixed at construction and
 * decides whether the join button appears at all. Row taps log a Umeng "group" event with the
 * group name, then either toggle the header or open the group.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ChatListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ChatLv0Po;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.GroupInfoActivity;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.umeng.analytics.MobclickAgent;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 讨论组 热门聊天参与
 */
public class GroupHotChatJoinAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * View type keys: each item's getItemType must return one of these so it gets the matching
     * layout and the matching cast in convert.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    /**
     * Compared with "2" on every level-1 bind; only that value shows the join button.
     */
    private String joinType;

    public GroupHotChatJoinAdapter(List<MultiItemEntity> data, String joinType) {
        super(data);
        this.joinType = joinType;
        addItemType(TYPE_LEVEL_0, R.layout.group_hot_chat_fragment_item0);
        addItemType(TYPE_LEVEL_1, R.layout.group_hot_chat_fragment_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Each case casts without checking, so items of type 0 must be ChatLv0Po and items of type
        // 1 must be ChatListPo, or a ClassCastException is thrown.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final ChatLv0Po chat = (ChatLv0Po) item;
                helper.setText(R.id.tv_title, chat.chartGroupName + "(" + chat.num + ")");
                // A header without a group name hides its content container.
                if (Tools.isEmptyStr(chat.chartGroupName)) {
                    helper.getView(R.id.ll_content).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.ll_content).setVisibility(View.VISIBLE);
                }

                // view0 is hidden only when the name is empty and the count is zero, so an unnamed
                // header that has members still shows it.
                if (Tools.isEmptyStr(chat.chartGroupName)&& chat.num == 0) {
                    helper.getView(R.id.view0).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.view0).setVisibility(View.VISIBLE);
                }
                // The arrow icon reflects the header's expanded flag at bind time.
                helper.setImageResource(R.id.iv, chat.isExpanded() ? R.mipmap.caigou_shangla : R.mipmap.caigou_xiala);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, String> map=new HashMap<>();
                        map.put("group_name",chat.chartGroupName);
                        MobclickAgent.onEvent(mContext,"group",map);
                        // The position is read at click time, not bind time, because expanding or
                        // collapsing an earlier header inserts or removes rows and shifts this
                        // header's index.
                        int pos = helper.getAdapterPosition();
                        String logText = "Level 0 item pos: " + pos;
                        // The header's expanded flag picks the action: collapse removes its sub
                        // items from the list, and expand inserts them directly below it.
                        if (chat.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                final ChatListPo chat1 = (ChatListPo) item;
                GlideUtils.getInstance().glideLoadWithFragContext(mContext, chat1.chatPic, (ImageView) helper.getView(R.id.head_iv));
                helper.setText(R.id.tv_title, chat1.chatName);
                helper.setText(R.id.tv_company, chat1.userCount);
                helper.setText(R.id.tv_collection, chat1.introduct);
                // Visibility is set on every bind because holders are recycled; when joinType is
                // not "2" the button is still styled below but stays hidden.
                helper.getView(R.id.tv_join).setVisibility(joinType.equals("2") ? View.VISIBLE : View.GONE);
                // An empty joinStatus means not joined, so the button reads "加入" (join) and is
                // enabled. "1" reads "已加入" (joined), and any other non-empty value reads "审核中"
                // (under review); both of those are greyed and disabled.
                if (Tools.isEmptyStr(chat1.joinStatus)) {
                    helper.setText(R.id.tv_join, "加入");
                    helper.getView(R.id.tv_join).setBackgroundResource(R.drawable.shape_b8a663_solid_17);
                    helper.getView(R.id.tv_join).setEnabled(true);
                    helper.getView(R.id.tv_join).setClickable(true);
                } else {
                    helper.setText(R.id.tv_join, (chat1.joinStatus.equals("1") ? "已加入" : "审核中"));
                    helper.getView(R.id.tv_join).setBackgroundResource(R.drawable.shape_cccccc_solid_17);
                    helper.getView(R.id.tv_join).setEnabled(false);
                    helper.getView(R.id.tv_join).setClickable(false);
                }
                // Registers tv_join for the adapter's child-click callback; disabled views ignore
                // taps, so only rows with an empty joinStatus can reach it.
                helper.addOnClickListener(R.id.tv_join);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, String> map=new HashMap<>();
                        map.put("group_name",chat1.chatName);
                        MobclickAgent.onEvent(mContext,"group",map);
                        // A group opens directly as a RongIM group conversation only when
                        // joinStatus is "1", the id is non-empty and a RongIM instance exists;
                        // every other row falls through to the group info screen.
                        if (!Tools.isEmptyStr(chat1.joinStatus) && chat1.joinStatus.equals("1") && RongIM.getInstance() != null && !Tools.isEmptyStr(chat1.id)) {
                            RongIM.getInstance().startConversation(mContext, Conversation.ConversationType.GROUP, chat1.id, chat1.chatName);
                        } else {
                            // The boolean is true exactly when joinStatus is "1", which is the
                            // same test used above.
                            GroupInfoActivity.start(mContext, chat1.id, !Tools.isEmptyStr(chat1.joinStatus) && chat1.joinStatus.equals("1"));
                        }
                    }
                });
                break;
        }
    }
}
