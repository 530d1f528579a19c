/* Stand-in for RongCloud push (not served): takes the push settings; there is no push channel here. */
package io.rong.push;

import io.rong.push.pushconfig.PushConfig;

public class RongPushClient {
    public static void setPushConfig(PushConfig config) {
    }
}
