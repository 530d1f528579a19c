/*
 * Static wrappers that push two per-conversation flags to the IM kit through RongIM: pinned, and
 * notification on or off. Both calls are asynchronous and fire-and-forget. Success is ignored and
 * an error is only logged through DLog, so the caller gets no signal either way and cannot assume
 * the change took effect.
 */
package com.dorbetec.steeltrade_shopkeeper.rongyun;

import android.content.Context;

import com.dorbetec.steeltrade_shopkeeper.utils.DLog;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * Local IM settings of one conversation: pinned to the top of the list, and do-not-disturb (no notification).
 */
public final class ConversationSettings {
    /**
     * A private constructor means the class is never instantiated.
     */
    private ConversationSettings() {
    }

    public static void setTop(Context context, Conversation.ConversationType type, String targetId, boolean isTop) {
        RongIM.getInstance().setConversationToTop(type, targetId, isTop, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                DLog.log("置顶失败：" + errorCode);
            }
        });
    }

    public static void setDoNotDisturb(Context context, Conversation.ConversationType type, String targetId, boolean doNotDisturb) {
        // true maps to DO_NOT_DISTURB and false to NOTIFY.
        RongIM.getInstance().setConversationNotificationStatus(type, targetId,
                doNotDisturb ? Conversation.ConversationNotificationStatus.DO_NOT_DISTURB : Conversation.ConversationNotificationStatus.NOTIFY,
                new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus status) {
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        DLog.log("免打扰设置失败：" + errorCode);
                    }
                });
    }
}
