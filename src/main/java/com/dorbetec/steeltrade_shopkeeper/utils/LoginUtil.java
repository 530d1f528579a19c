/*
 * Keeps the signed-in user's session in shared preferences and gates actions on it. saveLoginInfo
 * writes the keys that isLogin, goLogin and the getters read back, and loginOut wipes them again,
 * so login must be saved before the getters return real values. The checkOpenShop and
 * checkShopStatus helpers look at the shop status string and either run the caller's action, show
 * a toast, or send the user to the shop-opening page.
 */
package com.dorbetec.steeltrade_shopkeeper.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.LoginBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.LoginActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.WeStoreWebsiteActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog2;
import com.jess.arms.integration.AppManager;
import com.umeng.analytics.MobclickAgent;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

public class LoginUtil {

    /**
     * Does nothing at all when the info or its status is null or empty. Status "1" runs the action
     * (if any), "4" only shows the banned toast, and every other value shows a dialog asking the
     * user to open a shop first.
     */
    public static void checkOpenShop(BaseNormalActivity mActivity, ShopInfoPo shopInfoPo, Runnable runnable) {
        if (shopInfoPo != null && !Tools.isEmptyStr(shopInfoPo.shopStatus)) {
            if (shopInfoPo.shopStatus.equals("1")) {
                if (runnable != null)
                    runnable.run();
            } else if (shopInfoPo.shopStatus.equals("4")) {
                ToastUtil.show("店铺已封禁");
            } else {
                new CommonDialog2.Builder(mActivity)
                        .setTitle(mActivity.getResources().getString(R.string.operation_hint))
                        .setMessage("请先开通店铺")
                        .setPositiveButton(mActivity.getResources().getString(R.string.to_open), dialog -> {
                            // The dialog is dismissed before the new activity starts, so it is not
                            // left on the activity being covered.
                            dialog.dismiss();
                            WeStoreWebsiteActivity.start((Context) mActivity);
                        })
                        .setNegativeButton(mActivity.getResources().getString(R.string.cancel), CommonDialog::dismiss)
                        .show();
            }
        }
    }

    /**
     * Variant for callers that already reduced the status to a flag: false goes straight to the
     * shop-opening page, with no dialog.
     */
    public static void checkOpenShop(BaseNormalActivity mActivity, boolean shopStatus, Runnable runnable) {
        if (shopStatus) {
            if (runnable != null)
                runnable.run();
        } else {
            WeStoreWebsiteActivity.start((Context) mActivity);
        }
    }

    /**
     * A true result means the caller should stop. Null info counts as blocked, status "4" is
     * blocked with a toast, and an empty or any other status returns false.
     */
    public static boolean checkShopStatus(ShopInfoPo shopInfoPo) {
        if (shopInfoPo == null) {
            return true;
        }
        if (shopInfoPo != null && !Tools.isEmptyStr(shopInfoPo.shopStatus) && shopInfoPo.shopStatus.equals("4")) {
            ToastUtil.show("店铺已禁封，无法查看更多");
            return true;
        }
        return false;
    }

    public static boolean isLogin() {
        // Login is judged only by a non-empty "user_id", which saveLoginInfo writes and loginOut
        // clears.
        if (Tools.isEmptyStr(SharedPreferencesUtil.getCommonString("user_id"))) {
            return false;
        }
        return true;
    }

    public static void goLogin(Context context, Runnable runnable) {
        String user_id = SharedPreferencesUtil.getCommonString("user_id");
        // When not logged in, the runnable is dropped rather than queued, so the caller must retry
        // after login; when logged in it runs at once and must not be null.
        if (TextUtils.isEmpty(user_id) || user_id == null) {
            //未登录，跳转登陆
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
            return;
        }
        runnable.run();
    }

    public static String getCity() {
        String city = SharedPreferencesUtil.getCommonString("city");
        if (!Tools.isEmptyStr(city)) {
            return city;
        }
        // Falls back to a fixed default city when none has been stored.
        return "北京";
    }

    public static String getUserId() {
        String user_id = SharedPreferencesUtil.getCommonString("user_id");
        if (!Tools.isEmptyStr(user_id)) {
            return user_id;
        }
        return "";
    }

    public static int getShopId() {
        // Reads the int saved under "shop_id" by saveLoginInfo.
        return SharedPreferencesUtil.getCommonInt("shop_id");
    }

    public static String getUserName() {
        String user_id = SharedPreferencesUtil.getCommonString("username");
        if (!Tools.isEmptyStr(user_id)) {
            return user_id;
        }
        return "";
    }

    public static String getStatus() {
        String authentication_status = SharedPreferencesUtil.getCommonString("authentication_status");
        if (!Tools.isEmptyStr(authentication_status)) {
            return authentication_status;
        }
        return "";
    }

    public static void loginOut(Context context) {
        // Push is stopped first; saveLoginInfo resumes it on the next login.
        cn.jpush.android.api.JPushInterface.stopPush(context);

        SharedPreferences sharedPreferences = context.getSharedPreferences("steel_values", Context.MODE_PRIVATE);
        SharedPreferencesUtil.deleteSingleString("shop_info");
        // Removes "shop_info" through the helper, then clears every key in the "steel_values" file
        // as well.
        sharedPreferences.edit().clear().apply();

        // All open activities are finished before the login screen starts, so the user cannot
        // navigate back into the signed-in screens.
        AppManager.getAppManager().killAll();
        LoginActivity.start(context);
        RongIMClient.getInstance().logout();
        RongIM.getInstance().logout();
        MobclickAgent.onProfileSignOff();

    }

    public static void saveLoginInfo(Context context, LoginBean loginBean) {
        // Undoes the stopPush done by loginOut, so a user who signed out and back in receives push
        // again.
        if (cn.jpush.android.api.JPushInterface.isPushStopped(context)) {
            cn.jpush.android.api.JPushInterface.resumePush(context);
        }
        SharedPreferencesUtil.saveCommonString("ticket", loginBean.ticket);
        SharedPreferencesUtil.saveCommonString("share_code", loginBean.shareCode);
        SharedPreferencesUtil.saveCommonString("user_id", String.valueOf(loginBean.managerUserId));
        SharedPreferencesUtil.saveCommonString("mobile", loginBean.phone);
        SharedPreferencesUtil.saveCommonString("user_header", loginBean.headImg);
        SharedPreferencesUtil.saveCommonInt("shop_id", loginBean.shopId);
        SharedPreferencesUtil.saveCommonString("nickname", loginBean.nickName);
        SharedPreferencesUtil.saveCommonString("first_login", loginBean.isFirstLogin);
        // An empty user name is not written, so any earlier "username" value stays in place.
        if (!Tools.isEmptyStr(loginBean.userName))
            SharedPreferencesUtil.saveCommonString("username", loginBean.userName);
        SharedPreferencesUtil.saveCommonString("rong_yun_token", String.valueOf(loginBean.rongYunToken));
        SharedPreferencesUtil.saveCommonString("is_password", String.valueOf(loginBean.isPwd));
    }
}
