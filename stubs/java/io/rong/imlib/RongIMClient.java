/*
 * Stand-in for RongCloud IMLib (not served): an in-memory IM client, and the IM server between the users
 * of this process. connect takes the token (as the app's backend hands it out) as the user's id; each user
 * keeps their own conversations and messages. A message sent is kept for its addressees (the target user
 * of a private conversation; the other users who have sent to a group) and reaches each through the
 * receive listener when that user connects (in this process the connected user is the sender). Received
 * messages count as unread in their conversation until it is read; one's own sent ones don't.
 */
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static OnReceiveMessageListener onReceiveMessageListener;

    private final Map<String, List<Message>> inbox = new HashMap<>();
    private final Map<String, Set<String>> groupMembers = new HashMap<>();
    private final Map<String, Local> locals = new HashMap<>();
    private String currentUserId;
    private int lastMessageId;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * In this stub connect answers before it returns and only a null or empty token is refused,
     * while the real client reaches the server, which checks the token, and reports the result
     * later.
     */
    public static void connect(String token, ConnectCallback callback) {
        if (token == null || token.isEmpty()) {
            callback.onTokenIncorrect();
            return;
        }
        INSTANCE.currentUserId = token;
        callback.onSuccess(token);
        INSTANCE.receive();
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        onReceiveMessageListener = listener;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    /**
     * Logout only forgets the current user here; no connection exists to close, and that user's
     * conversations stay in memory for a later connect.
     */
    public void logout() {
        currentUserId = null;
    }

    /**
     * Callbacks run inside sendMessage in this stub; with no connected user it fails at once with
     * RC_NET_UNAVAILABLE, while the real client calls onAttached first and onSuccess or onError
     * once the server answers.
     */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        if (currentUserId == null) {
            if (callback != null) callback.onError(message, ErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        message.setSenderUserId(currentUserId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        store(message);
        if (callback != null) {
            callback.onAttached(message);
            callback.onSuccess(message);
        }
        boolean group = message.getConversationType() == Conversation.ConversationType.GROUP;
        Set<String> addressees = new LinkedHashSet<>();
        if (group) {
            Set<String> members = groupMembers.computeIfAbsent(message.getTargetId(), id -> new LinkedHashSet<>());
            members.add(currentUserId);
            addressees.addAll(members);
        } else {
            addressees.add(message.getTargetId());
        }
        addressees.remove(currentUserId);
        for (String addressee : addressees) {
            Message copy = Message.obtain(group ? message.getTargetId() : currentUserId, message.getConversationType(), message.getContent());
            copy.setSenderUserId(currentUserId);
            copy.setMessageDirection(Message.MessageDirection.RECEIVE);
            inbox.computeIfAbsent(addressee, id -> new ArrayList<>()).add(copy);
        }
    }

    /** Hands the connected user's waiting messages to the receive listener; each counts as unread. */
    private void receive() {
        List<Message> waiting = currentUserId == null ? null : inbox.remove(currentUserId);
        if (waiting == null) return;
        for (int i = 0; i < waiting.size(); i++) {
            Message message = waiting.get(i);
            Conversation conversation = store(message);
            conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
            if (onReceiveMessageListener != null) onReceiveMessageListener.onReceived(message, waiting.size() - 1 - i);
        }
    }

    private Conversation store(Message message) {
        message.setMessageId(++lastMessageId);
        message.setSentTime(System.currentTimeMillis());
        Conversation conversation = conversation(message.getConversationType(), message.getTargetId(), true);
        conversation.setLatestMessage(message.getContent());
        conversation.setSentTime(message.getSentTime());
        local().messages.get(key(message.getConversationType(), message.getTargetId())).add(message);
        return conversation;
    }

    /** The connected user's conversations and messages. */
    private Local local() {
        return locals.computeIfAbsent(currentUserId, id -> new Local());
    }

    private Conversation conversation(Conversation.ConversationType type, String targetId, boolean create) {
        String key = key(type, targetId);
        Local local = local();
        if (create && !local.conversations.containsKey(key)) {
            local.conversations.put(key, new Conversation(type, targetId));
            local.messages.put(key, new ArrayList<>());
        }
        return local.conversations.get(key);
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getName() + ":" + targetId;
    }

    /** Top conversations first, then the most recent. */
    public List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<>(local().conversations.values());
        Collections.sort(list, (a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1) : Long.compare(b.getSentTime(), a.getSentTime()));
        return list;
    }

    /** Up to count messages older than oldestMessageId (-1: the newest), newest first. */
    public List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count) {
        List<Message> result = new ArrayList<>();
        List<Message> all = local().messages.get(key(type, targetId));
        if (all == null) return result;
        for (int i = all.size() - 1; i >= 0 && result.size() < count; i--) {
            if (oldestMessageId < 0 || all.get(i).getMessageId() < oldestMessageId) result.add(all.get(i));
        }
        return result;
    }

    public boolean clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        Conversation conversation = conversation(type, targetId, false);
        if (conversation != null) conversation.setUnreadMessageCount(0);
        return true;
    }

    /**
     * The callback runs before this method returns here, unlike the real client, which answers on
     * a later callback.
     */
    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        callback.onSuccess(conversation(type, targetId, false));
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, ResultCallback<Boolean> callback) {
        conversation(type, targetId, true).setTop(isTop);
        if (callback != null) callback.onSuccess(true);
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        Conversation conversation = conversation(type, targetId, false);
        callback.onSuccess(conversation == null ? Conversation.ConversationNotificationStatus.NOTIFY : conversation.getNotificationStatus());
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        conversation(type, targetId, true).setNotificationStatus(status);
        if (callback != null) callback.onSuccess(status);
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        int count = 0;
        for (Conversation conversation : local().conversations.values()) count += conversation.getUnreadMessageCount();
        callback.onSuccess(count);
    }

    private static class Local {
        final Map<String, Conversation> conversations = new LinkedHashMap<>();
        final Map<String, List<Message>> messages = new LinkedHashMap<>();
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    /**
     * Only one code is defined in this stub; the real ErrorCode enum has many.
     */
    public enum ErrorCode { RC_NET_UNAVAILABLE }
}
