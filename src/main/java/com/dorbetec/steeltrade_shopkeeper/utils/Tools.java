package com.dorbetec.steeltrade_shopkeeper.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.base.SteelApplication;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BannerEntity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.HotEventsDetailActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SellerHomePageActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.BaseBottomDialog;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.CenterDialog;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 通用工具：空判断、尺寸换算、日期和数字格式、手机号/密码规则、商品标签、广告跳转等。
 */
public class Tools {
    /** Screen size in pixels, from the system display metrics. */
    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

    public static Context getContext() {
        return SteelApplication.getInstance();
    }

    /** null, blank or the text "null". */
    public static boolean isEmptyStr(String s) {
        return s == null || s.trim().length() == 0 || "null".equals(s);
    }

    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static int dip2px(float dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(float px, Context context) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showSoftInput(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    // ---------- 日期 ----------

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    private static long parse(String pattern, String date) {
        try {
            return new SimpleDateFormat(pattern).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** Chart label, e.g. "07.15". */
    public static String timeDate(long millis) {
        return format("MM.dd", millis);
    }

    /** Short date of a range, e.g. "07.15". */
    public static String millisTimeToDates(long millis) {
        return format("MM.dd", millis);
    }

    /** Full date, e.g. "2019.07.15". */
    public static String milliTimeToDates(long millis) {
        return format("yyyy.MM.dd", millis);
    }

    public static String timeMillisToDate(Long millis) {
        return millis == null ? "" : format("yyyy.MM.dd", millis);
    }

    public static String timesToMillis(long millis) {
        return format("yyyy.MM.dd", millis);
    }

    public static String timesToMillis2(Long millis) {
        return millis == null ? "" : format("yyyy.MM.dd HH:mm", millis);
    }

    public static String millis2Date(Long millis) {
        return millis == null ? "" : format("yyyy.MM.dd HH:mm", millis);
    }

    public static String millis2Date2(Long millis) {
        return millis == null ? "" : format("MM.dd HH:mm", millis);
    }

    public static String millisToDate(long millis) {
        return format("yyyy.MM.dd HH:mm:ss", millis);
    }

    public static String timeToDate(long millis) {
        return format("yyyy.MM.dd HH:mm", millis);
    }

    /** "yyyy.MM.dd" to millis; 0 when it does not parse. */
    public static long dateToMillis(String date) {
        return parse("yyyy.MM.dd", date);
    }

    /** "yyyy.MM" to millis; 0 when it does not parse. */
    public static long dateToMillis2(String date) {
        return parse("yyyy.MM", date);
    }

    /** A server date (millis, "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd") as "yyyy.MM.dd"; "" when it does not parse. */
    public static String dateToMillis3(String date) {
        if (isEmptyStr(date)) {
            return "";
        }
        long millis;
        if (date.matches("\\d+")) {
            millis = Long.parseLong(date);
        } else {
            millis = parse(date.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd", date);
            if (millis == 0) {
                return "";
            }
        }
        return format("yyyy.MM.dd", millis);
    }

    /** Remaining time as "X天X小时X分"; a past deadline gives zeros. */
    public static String getCountTimeByLong(long millis) {
        long minutes = Math.max(0, millis) / 60000;
        return minutes / 1440 + "天" + minutes % 1440 / 60 + "小时" + minutes % 60 + "分";
    }

    // ---------- 数字 ----------

    public static String returnFormatString(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String returnFormatString(Double value, int scale) {
        return returnFormatString(value == null ? 0 : value.doubleValue(), scale);
    }

    /** The amount without trailing zeros, e.g. "12.50" gives "12.5". */
    public static String returnFormatNumber(String money) {
        return new BigDecimal(money).stripTrailingZeros().toPlainString();
    }

    /** Two decimals, null as 0.00. */
    public static String revenueStatistics(BigDecimal money) {
        return (money == null ? BigDecimal.ZERO : money).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static double round(float value, int scale) {
        return new BigDecimal(Float.toString(value)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    private static String ton(String weight) {
        DecimalFormat df = new DecimalFormat("0.0##");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(isEmptyStr(weight) ? BigDecimal.ZERO : new BigDecimal(weight.trim()));
    }

    /** Weight in tons, rounded half-up to at most 3 decimals, e.g. "2.5" or "10.0". */
    public static String setTonHalfUp(String weight) {
        return ton(weight);
    }

    /** Monthly sales line, e.g. "月销12.5吨". */
    public static String setTonMust(String sales) {
        return "月销" + ton(sales) + "吨";
    }

    public static String setTons(Double tons) {
        return ton(tons == null ? null : BigDecimal.valueOf(tons).toPlainString());
    }

    public static String setCollectPerson(Integer count) {
        return (count == null ? 0 : count) + "人收藏";
    }

    /** 1 吨, 2 件; anything else is shown as 吨. */
    public static String setUnit(Integer units) {
        return units != null && units == 2 ? "件" : "吨";
    }

    /** Good-comment rate in percent, empty as 0. */
    public static void setCommentRate(String rate, TextView textView) {
        textView.setText("好评率" + (isEmptyStr(rate) ? "0" : returnFormatString(Double.parseDouble(rate), 0)) + "%");
    }

    public static String showTopicTag(String topic) {
        return "#" + topic + "#";
    }

    /**
     * Shop grade from its points: one level per 100 points (at least 1 when it has points), levels
     * 1-5 are stars and 6-10 diamonds; the views show that many icons and the rest are hidden.
     */
    public static void calculatorGrade(Integer integral, ImageView[] views) {
        int points = integral == null ? 0 : integral;
        int level = points <= 0 ? 0 : Math.min(10, points / 100 + 1);
        int count = level > 5 ? level - 5 : level;
        for (int i = 0; i < views.length; i++) {
            views[i].setImageResource(level > 5 ? R.mipmap.icon_grade_diamond : R.mipmap.icon_grade_star);
            views[i].setVisibility(i < count ? View.VISIBLE : View.GONE);
        }
    }

    // ---------- 商品标签 ----------

    /** Opens the amount dialog (commission_dialog) for a tapped tag. */
    private static void showAmountDialog(BaseNormalActivity activity, String amount, String flag, int rule) {
        final BaseBottomDialog[] dialog = new BaseBottomDialog[1];
        dialog[0] = CenterDialog.create(activity.getSupportFragmentManager()).setViewListener(v -> {
            ((TextView) v.findViewById(R.id.tv_price)).setText(returnFormatString(isEmptyStr(amount) ? 0 : Double.parseDouble(amount), 0));
            ((TextView) v.findViewById(R.id.tv_flag)).setText(flag);
            ((TextView) v.findViewById(R.id.tv_guize)).setText(activity.getString(rule));
            v.findViewById(R.id.tv_sure).setOnClickListener(view -> dialog[0].dismiss());
        }).setLayoutRes(R.layout.commission_dialog)
                .setDimAmount(0.5f)
                .setTag("Tools")
                .show();
    }

    /** 返佣: shown when the seller set a commission ("Y"); a tap shows the amount. */
    public static void setCommission(BaseNormalActivity activity, String flag, String amount, TextView textView) {
        boolean on = "Y".equals(flag);
        textView.setVisibility(on ? View.VISIBLE : View.GONE);
        if (on) {
            textView.setText("返佣");
            textView.setOnClickListener(v -> showAmountDialog(activity, amount, "该商品商家返佣金额", R.string.yongjin));
        }
    }

    /** 补贴: shown when the product takes part in the platform subsidy ("Y"); a tap shows the amount when one is set. */
    public static void setSubsidy(BaseNormalActivity activity, String flag, String money, String click, TextView textView) {
        boolean on = "Y".equals(flag);
        textView.setVisibility(on ? View.VISIBLE : View.GONE);
        if (on) {
            textView.setText("补贴");
            textView.setOnClickListener(v -> {
                if (!isEmptyStr(money) && !"0".equals(money)) {
                    showAmountDialog(activity, money, "该商品平台补贴金额", R.string.butie);
                }
            });
        }
    }

    /** 返现: shown when the product is promoted ("Y"); a tap shows the amount when the click rebate is on ("Y"/"1"). */
    public static void setReturnToCash(BaseNormalActivity activity, String status, String manager, String click, TextView textView) {
        boolean on = "Y".equals(status);
        textView.setVisibility(on ? View.VISIBLE : View.GONE);
        if (on) {
            textView.setText("返现");
            textView.setOnClickListener(v -> {
                if ("Y".equals(click) || "1".equals(click)) {
                    showAmountDialog(activity, manager, "该商品平台返现金额", R.string.fanxian);
                }
            });
        }
    }

    // ---------- 规则 ----------

    /** 138****1234 for an 11-digit number; other values unchanged, null as "". */
    public static String getPhone(String phone) {
        if (phone == null) {
            return "";
        }
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    /** Only letters and digits, with at least one of each. */
    public static boolean isLetterDigit(String s) {
        return s != null && s.matches("^(?=.*[0-9])(?=.*[a-zA-Z])[0-9a-zA-Z]+$");
    }

    public static boolean isEmail(String s) {
        return s != null && s.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    }

    /** Keeps Chinese characters, letters and digits. */
    public static String stringFilter(String s) {
        return s.replaceAll("[^a-zA-Z0-9\\u4E00-\\u9FA5]", "");
    }

    // ---------- 用户 ----------

    /** Nickname, else user name, else the masked mobile. */
    public static String showName() {
        String name = SharedPreferencesUtil.getCommonString("nickname");
        if (isEmptyStr(name)) {
            name = SharedPreferencesUtil.getCommonString("username");
        }
        return isEmptyStr(name) ? getPhone(SharedPreferencesUtil.getCommonString("mobile")) : name;
    }

    public static String showLogo() {
        return SharedPreferencesUtil.getCommonString("user_header");
    }

    // ---------- 应用 ----------

    private static String metaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle data = info.metaData;
            Object value = data == null ? null : data.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Manifest meta-data UMENG_CHANNEL, "" when absent. */
    public static String getChannelName(Context context) {
        return metaData(context, "UMENG_CHANNEL");
    }

    /** Manifest meta-data RONG_CLOUD_APP_KEY, "" when absent. */
    public static String getAppRongKey(Context context) {
        return metaData(context, "RONG_CLOUD_APP_KEY");
    }

    private static PackageInfo packageInfo(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context, context.getPackageName());
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context, context.getPackageName());
        return info == null ? 0 : info.versionCode;
    }

    public static boolean isApplicationAvilible(Context context, String packageName) {
        return packageInfo(context, packageName) != null;
    }

    /** Opens the dialer with the number filled in. */
    public static void call(Context context, String phone) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    // ---------- 拍照 ----------

    /** Folder for camera photos (app pictures folder, created when missing). */
    public static File mkFile(Context context) {
        File dir = context.getExternalFilesDir("photo");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "photo");
        }
        dir.mkdirs();
        return dir;
    }

    /** Starts the camera writing to file; the result comes back to the activity with request code 1. */
    public static void camera(Activity activity, File file) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".FileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        activity.startActivityForResult(intent, 1);
    }

    // ---------- 广告 ----------

    /**
     * Opens what a banner points at: type 2 opens the shop's home page (shopId), any other banner
     * with a jumpUrl opens it in the event page with the banner's share data. Nothing happens for a
     * position outside the list or a banner with nowhere to go.
     */
    public static void adsJump(Context context, List<BannerEntity> banners, int position) {
        if (isEmptyList(banners) || position < 0 || position >= banners.size()) {
            return;
        }
        BannerEntity banner = banners.get(position);
        if (banner.type != null && banner.type == 2 && banner.shopId > 0) {
            SellerHomePageActivity.start(context, String.valueOf(banner.shopId));
        } else if (!isEmptyStr(banner.jumpUrl)) {
            HotEventsDetailActivity.start2(context, banner.jumpUrl, banner.shareUrl, null, banner);
        }
    }
}
