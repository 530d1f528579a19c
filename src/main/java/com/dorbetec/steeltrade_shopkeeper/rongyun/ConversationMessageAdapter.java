package com.dorbetec.steeltrade_shopkeeper.rongyun;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * Message list of ConversationFragmentEx: in a private chat a received plain message is shown under the
 * conversation title (the other party's name) instead of the sender id.
 */
public class ConversationMessageAdapter extends MessageListAdapter {
    private final String title;

    public ConversationMessageAdapter(Context context, String title) {
        super(context);
        this.title = title;
    }

    @Override
    protected void bindView(View v, int position, Message data) {
        super.bindView(v, position, data);
        if (v instanceof TextView && !TextUtils.isEmpty(title)
                && data.getConversationType() == Conversation.ConversationType.PRIVATE
                && data.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            ((TextView) v).setText(title + ": " + getSummary(data.getContent()));
        }
    }
}
