// Stand-in for MVPArms (me.jessyan:arms, not served): start an activity and show a message from anywhere.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.Snackbar;

import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    /** Shows the text in a Snackbar on the activity in front; with none in front nothing is shown. */
    public static void snackbarText(String text) {
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        if (activity != null) {
            Snackbar.make(activity.findViewById(android.R.id.content), text, Snackbar.LENGTH_SHORT).show();
        }
    }
}
