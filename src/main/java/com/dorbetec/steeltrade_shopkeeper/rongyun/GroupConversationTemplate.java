/*
 * Builds each group row's text in the conversation list. The second line comes from a local
 * history lookup for the newest message. The title comes from cached group info, falling back to
 * the kit's conversation title and then to the raw target id.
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
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;

import java.util.List;

import io.rong.imlib.RongIMClient;

//会话列表中的群聊：群名、“发送者: 最后一条消息”、未读数
@ConversationProviderTag(conversationType = "group", portraitPosition = 1)
public class GroupConversationTemplate implements IContainerItemProvider.ConversationProvider<Conversation> {

    @Override
    public View newView(Context context, ViewGroup group) {
        return new TextView(context);
    }

    @Override
    public void bindView(View v, int position, Conversation data) {
        // Asks history for a single message, with -1 as the starting message id. When nothing
        // comes back, the second line is left empty.
        List<Message> last = RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP, data.getTargetId(), -1, 1);
        String summary = last.isEmpty() ? "" : MessageListAdapter.senderName(last.get(0)) + ": " + MessageListAdapter.getSummary(last.get(0).getContent());
        // For example, a group named "Steel A" with 3 unread shows "Steel A", a newline, the
        // summary, then "  (3)". With 0 unread the count is omitted.
        String text = getTitle(data.getTargetId()) + "\n" + summary;
        ((TextView) v).setText(data.getUnreadMessageCount() > 0 ? text + "  (" + data.getUnreadMessageCount() + ")" : text);
    }

    @Override
    public String getTitle(String targetId) {
        Group group = RongIM.getInstance().getGroupInfo(targetId);
        // A group name is used only when it is cached and non-empty. The target id is the last
        // fallback, so the title is never null.
        if (group != null && group.getName() != null && !group.getName().isEmpty()) {
            return group.getName();
        }
        String title = RongIM.getInstance().getConversationTitle(Conversation.ConversationType.GROUP, targetId);
        return title != null ? title : targetId;
    }
}
