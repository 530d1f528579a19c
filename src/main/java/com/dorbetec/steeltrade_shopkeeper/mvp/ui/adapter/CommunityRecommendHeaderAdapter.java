/*
 * Binds each recommended group chat to a card that shows its picture, name, member count and
 * introduction, and makes the whole card clickable. A tap first sends a Umeng analytics event
 * carrying the group name. It then either opens the group conversation in RongIM or falls back to
 * the group info screen.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ChatListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.GroupInfoActivity;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.umeng.analytics.MobclickAgent;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommunityRecommendHeaderAdapter  extends BaseQuickAdapter<ChatListPo, BaseViewHolder> {

    public CommunityRecommendHeaderAdapter(int layoutResId, @Nullable List<ChatListPo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatListPo item) {
        ChatListPo chat = item;
        GlideUtils.getInstance().glideLoadWithFragContext(mContext, chat.chatPic, (ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.tv_title0, chat.chatName);
        helper.setText(R.id.tv_num, chat.userCount);
        helper.setText(R.id.tv_content, chat.introduct);
        helper.itemView.setOnClickListener(v -> {
            //友盟统计
            Map<String, String> map = new HashMap<>();
            map.put("group_name", chat.chatName);
            MobclickAgent.onEvent(mContext, "group", map);
            // The chat opens directly only when joinStatus is exactly "1", RongIM.getInstance() is
            // non-null and Tools.isEmptyStr rejects neither joinStatus nor id. A joined group that
            // fails the RongIM or id test still lands on the info screen.
            if (!Tools.isEmptyStr(chat.joinStatus) && chat.joinStatus.equals("1") && RongIM.getInstance() != null && !Tools.isEmptyStr(chat.id)) {
                RongIM.getInstance().startConversation(mContext, Conversation.ConversationType.GROUP, chat.id, chat.chatName);
            } else {
                // The third argument repeats the joinStatus "1" test, so here it is true only when
                // the direct path failed on RongIM or the id.
                GroupInfoActivity.start(mContext, chat.id, (!Tools.isEmptyStr(chat.joinStatus) && chat.joinStatus.equals("1")), true);
            }
        });
    }


}
