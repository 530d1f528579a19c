/*
 * Stand-in for RongCloud IMKit (not served): the conversation list (title, latest message, unread count).
 * A conversation type with a registered ConversationProvider is drawn by it. A tap opens the conversation.
 * While shown it is refreshed on each received message.
 */
package io.rong.imkit.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class ConversationListFragment extends Fragment {
    private ArrayAdapter<Conversation> adapter;
    private final Runnable refresh = this::refresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // A bare ListView is built in code here; the real fragment inflates its own layout, with
        // portraits and times on each row.
        ListView list = new ListView(context);
        adapter = new ArrayAdapter<Conversation>(context, 0) {
            @Override
            @SuppressWarnings("unchecked")
            public View getView(int position, View convertView, ViewGroup parent) {
                Conversation conversation = getItem(position);
                IContainerItemProvider.ConversationProvider template = RongIM.getInstance().getConversationTemplate(conversation.getConversationType());
                if (template != null) {
                    View v = template.newView(context, parent);
                    template.bindView(v, position, conversation);
                    return v;
                }
                TextView v = new TextView(context);
                String text = getTitle(conversation) + "\n" + MessageListAdapter.getSummary(conversation.getLatestMessage());
                v.setText(conversation.getUnreadMessageCount() > 0 ? text + "  (" + conversation.getUnreadMessageCount() + ")" : text);
                return v;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            Conversation conversation = adapter.getItem(position);
            RongIM.getInstance().startConversation(getActivity(), conversation.getConversationType(), conversation.getTargetId(), getTitle(conversation));
        });
        return list;
    }

    /** The template's title, else the title it was opened with, else the user's name, else the id. */
    private String getTitle(Conversation conversation) {
        IContainerItemProvider.ConversationProvider template = RongIM.getInstance().getConversationTemplate(conversation.getConversationType());
        String title = template != null ? template.getTitle(conversation.getTargetId()) : null;
        if (title == null) title = RongIM.getInstance().getConversationTitle(conversation.getConversationType(), conversation.getTargetId());
        UserInfo user = title == null ? RongIM.getInstance().getUserInfo(conversation.getTargetId()) : null;
        if (user != null) title = user.getName();
        return title != null ? title : conversation.getTargetId();
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIM.addReceiveWatcher(refresh);
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        RongIM.removeReceiveWatcher(refresh);
    }

    private void refresh() {
        adapter.clear();
        adapter.addAll(RongIMClient.getInstance().getConversationList());
    }
}
