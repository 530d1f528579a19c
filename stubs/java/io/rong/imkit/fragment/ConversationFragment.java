/*
 * Stand-in for RongCloud IMKit (not served): a conversation screen. Its Uri
 * (rong://<package>/conversation/<type>?targetId=..) names the conversation; it lists the conversation's
 * messages, marks them read, and sends typed text. Input-bar plugins come from the extension modules.
 * While shown it is redrawn on each received message and refreshed user info, as a conversation list is.
 */
package io.rong.imkit.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ConversationFragment extends Fragment {
    private Conversation.ConversationType conversationType;
    private String targetId;
    private MessageListAdapter adapter;
    private final List<IPluginModule> plugins = new ArrayList<>();
    private final Runnable redraw = () -> adapter.notifyDataSetChanged();

    public void setUri(Uri uri) {
        if (getArguments() == null) setArguments(new Bundle());
        getArguments().putParcelable("uri", uri);
    }

    public Uri getUri() {
        return getArguments() == null ? null : (Uri) getArguments().getParcelable("uri");
    }

    public MessageListAdapter onResolveAdapter(Context context) {
        return new MessageListAdapter(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        Uri uri = getUri();
        conversationType = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
        targetId = uri.getQueryParameter("targetId");

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(context);
        adapter = onResolveAdapter(context);
        list.setAdapter(adapter);
        list.setOnItemClickListener(this::onMessageClick);
        // When there is no click listener, or it returns false, a long press does nothing here.
        // The library's fragment then shows its own message options.
        list.setOnItemLongClickListener((parent, view, position, id) -> RongIM.getConversationClickListener() != null
                && RongIM.getConversationClickListener().onMessageLongClick(getActivity(), view, adapter.getItem(position)));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        RongExtension extension = new RongExtension(context, conversationType, targetId);
        EditText input = new EditText(context);
        extension.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> sendText(input));
        extension.addView(send);
        plugins.clear();
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            List<IPluginModule> modulePlugins = module.getPluginModules(conversationType);
            if (modulePlugins != null) plugins.addAll(modulePlugins);
        }
        for (IPluginModule plugin : plugins) {
            Button button = new Button(context);
            button.setText(plugin.obtainTitle(context));
            button.setOnClickListener(v -> plugin.onClick(this, extension));
            extension.addView(button);
        }
        root.addView(extension);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIM.addReceiveWatcher(redraw);
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        RongIM.removeReceiveWatcher(redraw);
    }

    /** Shows the conversation's messages, oldest first, and marks them read. */
    public void refresh() {
        // Loads the whole history in one call. The client returns it newest first, which is why it
        // is reversed. The library's fragment loads history a page at a time as the user scrolls
        // up.
        List<Message> history = RongIMClient.getInstance().getHistoryMessages(conversationType, targetId, -1, Integer.MAX_VALUE);
        Collections.reverse(history);
        adapter.clear();
        adapter.addCollection(history);
        adapter.notifyDataSetChanged();
        RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId);
    }

    private void sendText(EditText input) {
        String text = input.getText().toString();
        if (text.trim().isEmpty()) return;
        RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType, TextMessage.obtain(text)), null, null,
                new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {
                        input.setText("");
                        refresh();
                    }

                    // A failed send changes nothing on screen and the text stays in the box. The
                    // library shows the message with a failed mark.
                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    }
                });
    }

    @SuppressWarnings("unchecked")
    private void onMessageClick(AdapterView<?> parent, View view, int position, long id) {
        Message message = adapter.getItem(position);
        RongIM.ConversationClickListener listener = RongIM.getConversationClickListener();
        if (listener != null && listener.onMessageClick(getActivity(), view, message)) return;
        IContainerItemProvider.MessageProvider provider = RongIM.getInstance().getMessageTemplate(message.getContent().getClass());
        if (provider != null) provider.onItemClick(view, position, message.getContent(), message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every plugin gets every result with the raw request code. In the library the extension
        // passes a result only to the plugin that started that request.
        for (IPluginModule plugin : plugins) plugin.onActivityResult(requestCode, resultCode, data);
        refresh();
    }
}
