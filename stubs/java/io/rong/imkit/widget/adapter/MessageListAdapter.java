/*
 * Stand-in for RongCloud IMKit (not served): the message list of a conversation. A message whose content
 * type has a registered MessageProvider is drawn by it; any other shows as "sender: summary".
 */
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Items are plain Message objects in this stub; the real adapter holds UIMessage wrappers.
 */
public class MessageListAdapter extends BaseAdapter {
    protected final Context mContext;
    private final List<Message> messages = new ArrayList<>();

    public MessageListAdapter(Context context) {
        mContext = context;
    }

    public void clear() {
        messages.clear();
    }

    public void addCollection(Collection<Message> collection) {
        messages.addAll(collection);
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Message getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return messages.get(position).getMessageId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh view is built on every call and convertView is ignored, while the real adapter
        // reuses convertView.
        View v = newView(mContext, position, parent);
        bindView(v, position, getItem(position));
        return v;
    }

    protected View newView(Context context, int position, ViewGroup group) {
        IContainerItemProvider.MessageProvider provider = RongIM.getInstance().getMessageTemplate(getItem(position).getContent().getClass());
        return provider != null ? provider.newView(context, group) : new TextView(context);
    }

    protected void bindView(View v, int position, Message data) {
        IContainerItemProvider.MessageProvider provider = RongIM.getInstance().getMessageTemplate(data.getContent().getClass());
        if (provider != null) {
            provider.bindView(v, position, data);
        } else {
            ((TextView) v).setText(senderName(data) + ": " + getSummary(data.getContent()));
        }
    }

    /** The group nickname, else the user's name, else the sender's id. */
    public static String senderName(Message message) {
        String userId = message.getSenderUserId();
        if (message.getConversationType() == Conversation.ConversationType.GROUP) {
            GroupUserInfo info = RongIM.getInstance().getGroupUserInfo(message.getTargetId(), userId);
            if (info != null) return info.getNickname();
        }
        UserInfo user = message.getContent().getUserInfo() != null ? message.getContent().getUserInfo() : RongIM.getInstance().getUserInfo(userId);
        return user != null && user.getName() != null ? user.getName() : userId;
    }

    /** The text of a text message, the provider's summary, or the content type's name. */
    @SuppressWarnings("unchecked")
    public static CharSequence getSummary(MessageContent content) {
        if (content == null) return "";
        if (content instanceof TextMessage) return ((TextMessage) content).getContent();
        IContainerItemProvider.MessageProvider provider = RongIM.getInstance().getMessageTemplate(content.getClass());
        return provider != null ? provider.getContentSummary(content) : "[" + content.getClass().getSimpleName() + "]";
    }
}
