/*
 * Connects to the Rong IM service with a token and publishes the current user's display info. Name
 * and logo come from Tools on both paths, and an empty name is sent as "" while an empty logo is
 * sent as no URI.
 */
package com.dorbetec.steeltrade_shopkeeper.utils;

import android.net.Uri;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

/**
 * description 融云帮助类
 */
public class RongLoginUtil {

    public static void connectRong(final String token) {
        // Every callback only logs except onSuccess, so a bad token or a connection error is not
        // reported to the caller.
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                DLog.log("onTokenIncorrect");
            }

            @Override
            public void onSuccess(String s) {
                DLog.log("登录融云-token:::" + s);
                String showName = Tools.showName();
                String showLogo = Tools.showLogo();

                if (Tools.isEmptyStr(showName)) {
                    showName = "";
                }

                //这个地方获取当前登陆用户
                UserInfo userInfo = new UserInfo(s, showName, Tools.isEmptyStr(showLogo) ? null : Uri.parse(showLogo));
                userInfo.setExtra("掌柜");
                // The user id here is the one returned by the connect call.
                // setMessageAttachedUserInfo makes outgoing messages carry this info.
                RongIM.getInstance().setCurrentUserInfo(userInfo);
                RongIM.getInstance().setMessageAttachedUserInfo(true);
            }

            @Override
            public void onError(final RongIMClient.ErrorCode errorCode) {
                DLog.log("errorCode::" + errorCode);
            }
        });
    }

    public static UserInfo refreshUserInfo() {
        // Uses the value stored under "rong_yun_token" as the user id. It returns null when
        // nothing is stored, and otherwise still returns the user when no RongIM instance is
        // available.
        String showId = SharedPreferencesUtil.getCommonString("rong_yun_token");
        if (!Tools.isEmptyStr(showId)) {
            String showName = Tools.showName();
            String showLogo = Tools.showLogo();
            if (Tools.isEmptyStr(showName)) {
                showName = "";
            }

            //这个地方获取当前登陆用户
            UserInfo user = new UserInfo(showId, showName, Tools.isEmptyStr(showLogo) ? null : Uri.parse(showLogo));
            user.setExtra("掌柜");
            if (RongIM.getInstance() != null) {
                RongIM.getInstance().setCurrentUserInfo(user);
            }
            return user;
        }
        return null;
    }
}
