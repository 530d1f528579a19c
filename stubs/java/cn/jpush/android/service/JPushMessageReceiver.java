/* Stand-in for JPush Android (not served): receives JPushInterface's RECEIVE_MESSAGE broadcasts and reports alias results. */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // This stub handles only alias broadcasts; JPush's real receiver also dispatches messages
        // and notifications.
        if (JPushInterface.ACTION_RECEIVE_MESSAGE.equals(intent.getAction()) && "alias".equals(intent.getStringExtra("operation"))) {
            onAliasOperatorResult(context, new JPushMessage(intent.getStringExtra("alias"), intent.getIntExtra("errorCode", 0)));
        }
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
