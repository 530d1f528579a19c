/*
 * Broadcast receiver that accepts any delivered broadcast and returns without acting on its
 * context or intent.
 */
package com.dorbetec.steeltrade_shopkeeper.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CustomNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

    }
}
