/*
 * Wires up the IM kit. The user-info provider answers only for the logged-in user's id and returns
 * null for any other id. The order message card is registered once. Every received message posts a
 * MsgUnreadEvent on the EventBus.
 */
package com.dorbetec.steeltrade_shopkeeper.rongyun;

import android.content.Context;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MsgUnreadEvent;
import com.dorbetec.steeltrade_shopkeeper.rongyun.order.message.OrderMessageProvider;
import com.dorbetec.steeltrade_shopkeeper.utils.RongLoginUtil;

import org.simple.eventbus.EventBus;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

//融云初始化：当前用户信息、订单消息卡片、收到消息时通知刷新未读数
public class RongInitializer {
    private static boolean initialized;

    public static void init(Context context) {
        RongIM.setUserInfoProvider(userId -> {
            UserInfo current = RongLoginUtil.refreshUserInfo();
            return current != null && current.getUserId().equals(userId) ? current : null;
        }, true);
        // The static flag stops repeated init calls from registering the order template twice. The
        // provider and the receive listener are simply set again on each call.
        if (!initialized) {
            initialized = true;
            RongIM.getInstance().registerMessageTemplate(new OrderMessageProvider());
        }
        RongIM.setOnReceiveMessageListener((message, left) -> {
            EventBus.getDefault().post(new MsgUnreadEvent());
            return false;
        });
    }
}
