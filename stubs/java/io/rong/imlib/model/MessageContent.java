/* Stand-in for RongCloud IMLib (not served): the base of every message body; subclasses carry a MessageTag. */
package io.rong.imlib.model;

public abstract class MessageContent {
    private UserInfo userInfo;

    public abstract byte[] encode();

    public UserInfo getUserInfo() { return userInfo; }
    public void setUserInfo(UserInfo userInfo) { this.userInfo = userInfo; }
}
