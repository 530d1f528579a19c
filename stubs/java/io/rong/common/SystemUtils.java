/*
 * Stand-in for RongCloud's io.rong.common.SystemUtils (not served): an app counts as running while it has
 * live activities (counted from RongIM.init on).
 */
package io.rong.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class SystemUtils {
    private static Application tracked;
    private static int liveActivities;

    public static void trackActivities(Application app) {
        if (tracked == app) return;
        tracked = app;
        liveActivities = 0;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { liveActivities++; }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { liveActivities--; }
        });
    }

    /**
     * Answers only from this app's own count of live activities, so any other package name gives
     * false; the library asks the system's ActivityManager instead.
     */
    public static boolean isAppRunning(Context context, String packageName) {
        return packageName.equals(context.getPackageName()) && liveActivities > 0;
    }
}
