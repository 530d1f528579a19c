/*
 * Handles JPush broadcasts. It logs the action and a dump of the extras, then picks a branch by
 * the intent action. Custom messages and opened notifications both carry an EXTRA JSON string
 * whose "response" field is itself a JSON string holding messageType and objectId. Both branches
 * parse it the same way and store objectId in a field. A custom message of type 12 writes objectId
 * into the saved shop info as its status, while an opened notification is routed to an activity
 * chosen by messageType. Registration, received-notification, rich-push and connection broadcasts
 * are only logged.
 */
package com.dorbetec.steeltrade_shopkeeper.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.MainActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.MyBenefitsActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.MyOrderActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SystemMessageActivity;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;

import io.rong.common.SystemUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    /**
     * Holds the objectId from the most recent payload parsed by this instance. The routing cases
     * read it right after routeNotificationOpened sets it and pass it on as order_id.
     */
    String objectId = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any Exception thrown while handling, including from a null extras bundle, ends handling
        // and is logged.
        try {
            Bundle bundle = intent.getExtras();
            DLog.log("[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + describeExtras(bundle));

            // Registration only logs the id; nothing is stored here.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                DLog.log("[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                DLog.log("[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                try {
                    // Parses the nested payload. For example, EXTRA
                    // {"response":"{\"messageType\":12,\"objectId\":\"5\"}"} gives messageType 12
                    // and objectId "5". When a field is absent, optInt gives 0 and optString gives
                    // an empty string, so such a message matches no type.
                    String msgBody = new JSONObject(bundle.getString("cn.jpush.android.EXTRA")).getString("response");
                    JSONObject object = new JSONObject(msgBody);
                    int messageType = object.optInt("messageType");
                    objectId = object.optString("objectId");
                    DLog.log("2:" + messageType);
                    DLog.log("3:" + objectId);
                    //messageType 12 携带店铺状态
                    if (messageType == 12) {
                        // Loads the saved shop info, or starts a fresh one when none is stored.
                        // Only shopStatus is replaced before the object is saved back under the
                        // same key, so the other saved fields are kept.
                        ShopInfoPo shopInfoPo = (ShopInfoPo) SharedPreferencesUtil.getSingleObject("shop_info", ShopInfoPo.class);
                        if (shopInfoPo == null) {
                            shopInfoPo = new ShopInfoPo();
                        }
                        shopInfoPo.shopStatus = objectId;
                        SharedPreferencesUtil.saveSingleObject("shop_info", shopInfoPo);
                    }
                } catch (Exception e) {
                    // A missing EXTRA, a missing "response" field or malformed JSON lands here and
                    // ends handling with the shop info unchanged.
                    DLog.log("Unexpected: extras is not a valid json" + e);
                    return;
                }
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                DLog.log("[MyReceiver] 接收到推送下来的通知");
                // Bundle.getInt yields 0 when the id extra is absent.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                DLog.log("[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
                DLog.log("[MyReceiver] 接收Registration Id : " + bundle.getString("cn.jpush.android.REGISTRATION_ID"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                DLog.log("[MyReceiver] 用户点击打开了通知");
                routeNotificationOpened(context, bundle);
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                DLog.log("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the extra is absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                DLog.log("[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                DLog.log("[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            DLog.log("[MyReceiver] onReceive failed: " + e);
        }
    }

    private void handleUnusedBundle(Context context, Bundle bundle) {
    }


    /**
     * 路由通知的打开
     */
    private void routeNotificationOpened(Context context, Bundle bundle) {
        // Parses the same nested payload as custom messages, then picks the target by messageType.
        // Type 2 opens SystemMessageActivity, 60 and 61 open MyOrderActivity with objectId as
        // order_id and type 0 or 2, and 62 opens MyBenefitsActivity; any other type starts
        // nothing. When the app is running, each case stacks MainActivity under the target.
        // Otherwise it starts the app's launch intent with a "route" extra for startup code to act
        // on: "1", "2", "3" and "3" for the four types in that order.
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        int messageType = -1;
        try {
            String msgBody = new JSONObject(extras).getString("response");
            JSONObject object = new JSONObject(msgBody);
            messageType = object.optInt("messageType");
            objectId = object.optString("objectId");
            DLog.log("2:" + messageType);
            DLog.log("3:" + objectId);
        } catch (Exception e) {
            // A missing or malformed EXTRA ends routing here without starting any activity.
            DLog.log("Unexpected: extras is not a valid json" + e);
            return;
        }

        switch (messageType) {
            case 2://系统消息
            {
                // When SystemUtils reports the package running, MainActivity and the target start
                // together, so the target sits on top and Back returns to MainActivity.
                if (SystemUtils.isAppRunning(context, "com.dorbetec.steeltrade_shopkeeper")) {
                    Intent home_intent = new Intent(context, MainActivity.class);
                    // Only the first intent gets FLAG_ACTIVITY_NEW_TASK, because starting
                    // activities from a receiver's non-activity context requires it on that first
                    // intent.
                    home_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    Intent goods_detail = new Intent(context, SystemMessageActivity.class);
                    Intent[] intents = {home_intent,goods_detail};
                    context.startActivities(intents);
                }else {
                    // getLaunchIntentForPackage can return null; the resulting exception is caught
                    // and logged by onReceive.
                    Intent startIntent = context.getPackageManager().getLaunchIntentForPackage("com.dorbetec.steeltrade_shopkeeper");
                    startIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startIntent.putExtra("route", "1");//自定义,用于APP启动之后判断跳转路由
                    context.startActivity(startIntent);
                }
            }
            break;
            case 60:
            {
                if (SystemUtils.isAppRunning(context, "com.dorbetec.steeltrade_shopkeeper")) {
                    Intent home_intent = new Intent(context, MainActivity.class);
                    home_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intent goods_detail = new Intent(context, MyOrderActivity.class);
                    goods_detail.putExtra("order_id", objectId);
                    goods_detail.putExtra("type", 0);
                    Intent[] intents = {home_intent,goods_detail};
                    context.startActivities(intents);
                } else {
                    Intent startIntent = context.getPackageManager().getLaunchIntentForPackage("com.dorbetec.steeltrade_shopkeeper");
                    startIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startIntent.putExtra("route", "2");// 自定义,用于APP启动之后判断跳转路由
                    startIntent.putExtra("order_id", objectId);// 订单ID
                    startIntent.putExtra("type", 0);
                    context.startActivity(startIntent);
                }

            }
                break;
            case 61:
            {
                if (SystemUtils.isAppRunning(context, "com.dorbetec.steeltrade_shopkeeper")) {
                    Intent home_intent = new Intent(context, MainActivity.class);
                    home_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intent goods_detail = new Intent(context, MyOrderActivity.class);
                    goods_detail.putExtra("order_id", objectId);
                    goods_detail.putExtra("type", 2);
                    Intent[] intents = {home_intent,goods_detail};
                    context.startActivities(intents);
                } else {
                    Intent startIntent = context.getPackageManager().getLaunchIntentForPackage("com.dorbetec.steeltrade_shopkeeper");
                    startIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startIntent.putExtra("route", "3");// 自定义,用于APP启动之后判断跳转路由
                    startIntent.putExtra("order_id", objectId);// 订单ID
                    startIntent.putExtra("type", 2);
                    context.startActivity(startIntent);
                }

            }
                break;
            case 62:
            {
                if (SystemUtils.isAppRunning(context, "com.dorbetec.steeltrade_shopkeeper")) {
                    Intent home_intent = new Intent(context, MainActivity.class);
                    home_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    Intent goods_detail = new Intent(context, MyBenefitsActivity.class);
                    Intent[] intents = {home_intent,goods_detail};
                    context.startActivities(intents);
                }else {
                    Intent startIntent = context.getPackageManager().getLaunchIntentForPackage("com.dorbetec.steeltrade_shopkeeper");
                    startIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startIntent.putExtra("route", "3");//自定义,用于APP启动之后判断跳转路由
                    context.startActivity(startIntent);
                }
            }
            break;
        }
    }

    /**
     * 解析notification中extras的信息
     * 字段表示更多关于新通知的信息 - JSON 格式字符串。
     */
    private static String describeExtras(Bundle bundle) {
        // Builds a log string with one "\nkey:..., value:..." line per bundle key, reading
        // NOTIFICATION_ID as an int and CONNECTION_CHANGE as a boolean. A null bundle throws here,
        // and onReceive catches it.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // EXTRA is expanded into one line per top-level JSON key; for example,
                // {"response":"x"} adds "key:cn.jpush.android.EXTRA, value: [response - x]". An
                // empty EXTRA adds no line, only a log message.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    DLog.log("This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Malformed EXTRA JSON adds no line for that key, but the remaining keys are
                    // still described.
                    DLog.log("Get message extra JSON error!");
                }

            } else {
                // Any other key is printed through the untyped Bundle.get.
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }
}
