/* Stand-in for RongCloud push (not served): third-party push settings; none are used here. */
package io.rong.push.pushconfig;

public class PushConfig {
    public static class Builder {
        public PushConfig build() {
            return new PushConfig();
        }
    }
}
