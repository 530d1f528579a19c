package com.dorbetec.steeltrade_shopkeeper.wxapi;

/**
 * Event posted with the tag "payResult". A WeChat payment result carries the client's resultCode
 * (0 paid, -1 failed, -2 cancelled); the community screens use the same tag to pass whether there
 * are unread replies (hasUnread).
 */
public class PayResultEvent {
    public int resultCode;
    public boolean hasUnread;
}
