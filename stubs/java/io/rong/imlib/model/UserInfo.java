/* Stand-in for RongCloud IMLib (not served): a user's id, name and extra label (the portrait is taken, not kept). */
package io.rong.imlib.model;

import android.net.Uri;

public class UserInfo {
    private final String userId;
    private final String name;
    private String extra;

    public UserInfo(String userId, String name, Uri portraitUri) {
        this.userId = userId;
        this.name = name;
    }

    public String getUserId() { return userId; }
    public String getName() { return name; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }
}
