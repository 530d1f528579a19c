/*
 * Builds each private conversation row as a plain TextView. The title comes from cached user info,
 * then the kit's conversation title, then the target id. The last-message summary is taken
 * directly from the Conversation object, with no history lookup.
 */
package com.dorbetec.steeltrade_shopkeeper.rongyun;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

//会话列表中的单聊：对方名称、最后一条消息、未读数
@ConversationProviderTag(conversationType = "private", portraitPosition = 1)
public class PrivateConversationTemplate implements IContainerItemProvider.ConversationProvider<Conversation> {

    @Override
    public View newView(Context context, ViewGroup group) {
        return new TextView(context);
    }

    @Override
    public void bindView(View v, int position, Conversation data) {
        // For example, "Shop A" with 2 unread shows "Shop A", a newline, the summary, then "
        // (2)". With 0 unread the count is left off.
        String text = getTitle(data.getTargetId()) + "\n" + MessageListAdapter.getSummary(data.getLatestMessage());
        ((TextView) v).setText(data.getUnreadMessageCount() > 0 ? text + "  (" + data.getUnreadMessageCount() + ")" : text);
    }

    @Override
    public String getTitle(String targetId) {
        UserInfo userInfo = RongIM.getInstance().getUserInfo(targetId);
        // A missing or blank user name falls through to the next source, so the title is never
        // null.
        if (userInfo != null && userInfo.getName() != null && !userInfo.getName().isEmpty()) {
            return userInfo.getName();
        }
        String title = RongIM.getInstance().getConversationTitle(Conversation.ConversationType.PRIVATE, targetId);
        return title != null ? title : targetId;
    }
}
