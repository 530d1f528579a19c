/*
 * Stand-in for RongCloud IMKit 2.x (not served): the app-facing IM API over the in-memory RongIMClient.
 * A received message, and a refreshed user or group user, redraws the shown conversation and lists; a message
 * then goes to the app's receive listener.
 * startConversation opens the conversation screen through
 * VIEW rong://<package>/conversation/<type>?targetId=..&title=.. (declared by the app's manifest).
 */
package io.rong.imkit;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import io.rong.common.SystemUtils;
import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private static final List<Class<? extends MessageContent>> messageTypes = new ArrayList<>();
    private static ConversationClickListener conversationClickListener;
    private static UserInfoProvider userInfoProvider;
    private static GroupUserInfoProvider groupUserInfoProvider;
    private static RongIMClient.OnReceiveMessageListener onReceiveMessageListener;
    private static final List<Runnable> receiveWatchers = new ArrayList<>();

    private final Map<String, UserInfo> userInfoCache = new HashMap<>();
    private final Map<String, GroupUserInfo> groupUserInfoCache = new HashMap<>();
    private final Map<String, Group> groupInfoCache = new HashMap<>();
    private final Map<String, String> titles = new HashMap<>();
    private final List<IContainerItemProvider.ConversationProvider> conversationTemplates = new ArrayList<>();
    private final List<IContainerItemProvider.MessageProvider> messageTemplates = new ArrayList<>();
    private UserInfo currentUserInfo;
    private boolean messageAttachedUserInfo;

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /**
     * This init only starts tracking activities and routing received messages. The library's init
     * also reads the app key from the manifest and sets up the IM client.
     */
    public static void init(Context context) {
        SystemUtils.trackActivities((Application) context.getApplicationContext());
        RongIMClient.setOnReceiveMessageListener((message, left) -> {
            redraw();
            return onReceiveMessageListener != null && onReceiveMessageListener.onReceived(message, left);
        });
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
        if (RongIMClient.getInstance().getCurrentUserId() != null) {
            for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) module.onConnect(token);
        }
    }

    /**
     * Only records the class in a list. The library also registers it with the IM client so that
     * messages of that type can be encoded and decoded.
     */
    public static void registerMessageType(Class<? extends MessageContent> type) {
        if (!messageTypes.contains(type)) messageTypes.add(type);
    }

    public static void setConversationClickListener(ConversationClickListener listener) {
        conversationClickListener = listener;
    }

    public static ConversationClickListener getConversationClickListener() {
        return conversationClickListener;
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        // The flag is ignored. Users fetched through getUserInfo are always cached, while in the
        // library this flag decides whether provided user info is cached.
        userInfoProvider = provider;
    }

    public static void setGroupUserInfoProvider(GroupUserInfoProvider provider, boolean isCacheGroupUserInfo) {
        // The flag is ignored here, and group user info is always cached, unlike in the library.
        groupUserInfoProvider = provider;
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        onReceiveMessageListener = listener;
    }

    /** A shown conversation or list is run on each received message (before the app's listener) until removed. */
    public static void addReceiveWatcher(Runnable watcher) {
        receiveWatchers.add(watcher);
    }

    public static void removeReceiveWatcher(Runnable watcher) {
        receiveWatchers.remove(watcher);
    }

    private static void redraw() {
        for (Runnable watcher : new ArrayList<>(receiveWatchers)) watcher.run();
    }

    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        startConversation(context, type, targetId, title, null);
    }

    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title, Bundle bundle) {
        Uri.Builder builder = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(type.getName())
                .appendQueryParameter("targetId", targetId);
        if (title != null) {
            builder.appendQueryParameter("title", title);
            titles.put(type.getName() + ":" + targetId, title);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, builder.build()).setPackage(context.getPackageName());
        if (bundle != null) intent.putExtras(bundle);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The title a conversation was last opened with, or null. */
    public String getConversationTitle(Conversation.ConversationType type, String targetId) {
        return titles.get(type.getName() + ":" + targetId);
    }

    public void logout() {
        RongIMClient.getInstance().logout();
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) module.onDisconnect();
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        currentUserInfo = userInfo;
        if (userInfo != null) userInfoCache.put(userInfo.getUserId(), userInfo);
    }

    public void setMessageAttachedUserInfo(boolean attached) {
        messageAttachedUserInfo = attached;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        userInfoCache.put(userInfo.getUserId(), userInfo);
        redraw();
    }

    public void refreshGroupInfoCache(Group group) {
        groupInfoCache.put(group.getId(), group);
    }

    /** From the cache, or null. */
    public Group getGroupInfo(String groupId) {
        // Reads only the cache, so a group never refreshed here gives null. The library falls back
        // to a registered group info provider.
        return groupInfoCache.get(groupId);
    }

    public void refreshGroupUserInfoCache(GroupUserInfo groupUserInfo) {
        groupUserInfoCache.put(groupUserInfo.getGroupId() + ":" + groupUserInfo.getUserId(), groupUserInfo);
        redraw();
    }

    /** From the cache, else from the user info provider. */
    public UserInfo getUserInfo(String userId) {
        UserInfo userInfo = userInfoCache.get(userId);
        if (userInfo == null && userInfoProvider != null && (userInfo = userInfoProvider.getUserInfo(userId)) != null) {
            userInfoCache.put(userId, userInfo);
        }
        return userInfo;
    }

    /** From the cache, else from the group user info provider. */
    public GroupUserInfo getGroupUserInfo(String groupId, String userId) {
        GroupUserInfo info = groupUserInfoCache.get(groupId + ":" + userId);
        if (info == null && groupUserInfoProvider != null && (info = groupUserInfoProvider.getGroupUserInfo(groupId, userId)) != null) {
            groupUserInfoCache.put(info.getGroupId() + ":" + info.getUserId(), info);
        }
        return info;
    }

    public void registerConversationTemplate(IContainerItemProvider.ConversationProvider provider) {
        conversationTemplates.add(provider);
    }

    /** The template tagged with this conversation type, or null. */
    public IContainerItemProvider.ConversationProvider getConversationTemplate(Conversation.ConversationType type) {
        for (IContainerItemProvider.ConversationProvider provider : conversationTemplates) {
            ConversationProviderTag tag = provider.getClass().getAnnotation(ConversationProviderTag.class);
            if (tag != null && tag.conversationType().equals(type.getName())) return provider;
        }
        return null;
    }

    public void registerMessageTemplate(IContainerItemProvider.MessageProvider provider) {
        messageTemplates.add(provider);
    }

    /** The template tagged with this content type, or null. */
    public IContainerItemProvider.MessageProvider getMessageTemplate(Class<? extends MessageContent> type) {
        for (IContainerItemProvider.MessageProvider provider : messageTemplates) {
            ProviderTag tag = provider.getClass().getAnnotation(ProviderTag.class);
            if (tag != null && tag.messageContent() == type) return provider;
        }
        return null;
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        if (messageAttachedUserInfo && currentUserInfo != null) message.getContent().setUserInfo(currentUserInfo);
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, callback);
    }

    public void getConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Conversation> callback) {
        RongIMClient.getInstance().getConversation(type, targetId, callback);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().setConversationToTop(type, targetId, isTop, callback);
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        RongIMClient.getInstance().getConversationNotificationStatus(type, targetId, callback);
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        RongIMClient.getInstance().setConversationNotificationStatus(type, targetId, status, callback);
    }

    public void getTotalUnreadCount(RongIMClient.ResultCallback<Integer> callback) {
        RongIMClient.getInstance().getTotalUnreadCount(callback);
    }

    public interface ConversationClickListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType type, UserInfo user, String targetId);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType type, UserInfo user, String targetId);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link, Message message);

        boolean onMessageLongClick(Context context, View view, Message message);
    }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface GroupUserInfoProvider {
        GroupUserInfo getGroupUserInfo(String groupId, String userId);
    }
}
