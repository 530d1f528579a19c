/* Stand-in for Umeng analytics (the served analytics 8.0.0 jar needs classes the served common 1.5.4 lacks,
   so every call threw NoClassDefFoundError): event and profile reporting, which has no receiver here. */
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {
    public static void onEvent(Context context, String eventId, String label) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> attributes) {
    }

    public static void onProfileSignIn(String userId) {
    }

    public static void onProfileSignOff() {
    }
}
