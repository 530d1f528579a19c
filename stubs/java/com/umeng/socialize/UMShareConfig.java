/* Stand-in for Umeng share (not served): the sign-in setting the app sets; nothing reads it here. */
package com.umeng.socialize;

public class UMShareConfig {
    public void isNeedAuthOnGetUserInfo(boolean need) {
    }
}
