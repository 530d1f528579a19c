/*
 * Stand-in for RongCloud IMKit (not served): item views of the conversation list (ConversationProvider,
 * tagged with ConversationProviderTag) and of a conversation's messages (MessageProvider, tagged with ProviderTag).
 */
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public interface IContainerItemProvider<T> {
    View newView(Context context, ViewGroup group);

    void bindView(View v, int position, T data);

    interface ConversationProvider<T> extends IContainerItemProvider<T> {
        String getTitle(String targetId);
    }

    abstract class MessageProvider<T extends MessageContent> implements IContainerItemProvider<Message> {
        @Override
        @SuppressWarnings("unchecked")
        public void bindView(View v, int position, Message data) {
            bindView(v, position, (T) data.getContent(), data);
        }

        public abstract void bindView(View v, int position, T content, Message message);

        public abstract Spannable getContentSummary(T data);

        public abstract void onItemClick(View view, int position, T content, Message message);
    }
}
