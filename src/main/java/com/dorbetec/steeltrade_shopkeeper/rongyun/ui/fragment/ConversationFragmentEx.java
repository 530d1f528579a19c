/*
 * Conversation screen from the io.rong.imkit library whose message list uses
 * ConversationMessageAdapter built with a title. newInstance stores the title in the fragment
 * arguments, and onResolveAdapter reads it back when the library asks for an adapter.
 */
package com.dorbetec.steeltrade_shopkeeper.rongyun.ui.fragment;

import android.content.Context;
import android.os.Bundle;

import com.dorbetec.steeltrade_shopkeeper.rongyun.ConversationMessageAdapter;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.widget.adapter.MessageListAdapter;

public class ConversationFragmentEx extends ConversationFragment {
    private String title;
    /**
     * Create the fragment through this factory; built with the plain constructor it has no "title"
     * argument, and the adapter then gets a null title.
     */
    public static ConversationFragmentEx newInstance(String title) {
        ConversationFragmentEx ex = new ConversationFragmentEx();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        ex.setArguments(bundle);
        return ex;
    }

    @Override
    public MessageListAdapter onResolveAdapter(Context context) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
        }
        ConversationMessageAdapter conversationMessageAdapter = new ConversationMessageAdapter(context, title);
        return conversationMessageAdapter;
    }
}
