/*
 * Stand-in for JPush Android (not served): push on/off state and the alias. An alias change is answered
 * like JPush does, by broadcasting cn.jpush.android.intent.RECEIVE_MESSAGE to the app's
 * JPushMessageReceiver, which calls onAliasOperatorResult.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

public class JPushInterface {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    private static boolean pushStopped;

    public static void setAlias(Context context, int sequence, String alias) {
        context.sendBroadcast(new Intent(ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName())
                .putExtra("operation", "alias").putExtra("alias", alias).putExtra("errorCode", 0));
    }

    public static boolean isPushStopped(Context context) {
        return pushStopped;
    }

    public static void stopPush(Context context) {
        pushStopped = true;
    }

    public static void resumePush(Context context) {
        pushStopped = false;
    }
}
