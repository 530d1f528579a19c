/*
 * Robolectric tests drive the region picker, the order place picker, the avatar photo picker and
 * the web page host, and check each result where its caller receives it. The backend starts once
 * per class, and each test begins from fresh() signed in as 13800000002. A picker is opened with
 * the exact intent its caller fired, which next() captures. Results between screens are handed
 * back by hand through ShadowActivity.receiveResult, with that same intent as the request. So each
 * screen in a chain only sees its child's result after the test forwards it.
 */
package com.dorbetec.steeltrade_shopkeeper.jobs;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.dorbetec.steeltrade_shopkeeper.AppHost;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.OrderCityActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.PersonalInfoActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ProvinceActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ProvinceCityActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ProvincialCapitalActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SpotMallActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.WebViewActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.gallery.GalleryPopFragment;
import com.dorbetec.steeltrade_shopkeeper.utils.JavaScriptInterface;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import static com.dorbetec.steeltrade_shopkeeper.AppHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs M (108-111): pickers and the web page host, checked at their callers, as seed user 13800000002. */
@RunWith(RobolectricTestRunner.class)
public class PickerJobsTest {
    /**
     * The application context is shared by the tests: it grants permissions, resolves strings,
     * holds the photo's cache directory and starts the spot mall.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    /**
     * Every open in this class passes 1000 to AppHost.open, where MoneyJobsTest passes 2000.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return AppHost.open(type, intent, 1000);
    }

    @Before
    public void setUp() {
        // Tests that need the other seed user sign in again on top of this, as orderPlacePicked
        // does.
        fresh();
        signIn("13800000002", "abc123");
    }

    // job 108 (with 105): the profile's region goes through province and city; the picked pair is saved and shown; a located
    // place (province in full) finds the spot mall's products as the picked one does
    @Test
    public void regionPickedForProfile() {
        PersonalInfoActivity profile = open(PersonalInfoActivity.class, new Intent());
        click(profile, R.id.rlt_city);
        // The captured intent is kept because the result at the end must be delivered against this
        // same request.
        Intent pick = next(profile, 0);
        ProvinceActivity provinces = open(ProvinceActivity.class, pick);
        assertTrue(texts(provinces).toString(), texts(provinces).containsAll(java.util.Arrays.asList("江苏", "辽宁")));
        tap(root(provinces), "辽宁");
        Intent cityPick = next(provinces, 0);
        ProvinceCityActivity cities = open(ProvinceCityActivity.class, cityPick);
        tap(root(cities), "鞍山市");
        // The city screen only sets its result, so its result code and intent are read from its
        // shadow and forwarded to the province screen. The province screen then builds its own
        // result with province, city and cityCode.
        ShadowActivity city = Shadows.shadowOf(cities);
        assertEquals(Activity.RESULT_OK, city.getResultCode());
        Shadows.shadowOf(provinces).receiveResult(cityPick, Activity.RESULT_OK, city.getResultIntent());
        Intent picked = Shadows.shadowOf(provinces).getResultIntent();
        assertEquals("辽宁", picked.getStringExtra("province"));
        assertEquals("鞍山市", picked.getStringExtra("city"));
        assertEquals("2103", picked.getStringExtra("cityCode"));
        // The pair is shown joined with no separator, so 辽宁 plus 鞍山市 becomes 辽宁鞍山市. The reloaded
        // screen shows the same text, which proves it was saved and not just displayed.
        Shadows.shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, picked);
        settle(1000);
        assertEquals("辽宁鞍山市", text(profile, R.id.tv_city));
        PersonalInfoActivity reloaded = open(PersonalInfoActivity.class, new Intent());
        assertEquals("辽宁鞍山市", text(reloaded, R.id.tv_city));
        // A located place carries the province in full, 辽宁省 rather than the picker's 辽宁. Row 1
        // must still list 工字钢, as it does for the short form.
        Activity mall = AppHost.open(() -> SpotMallActivity.start(app), 1500); // located there: the province in full
        click(mall, R.id.ll_all_country);
        Shadows.shadowOf(mall).receiveResult(next(mall, 0), Activity.RESULT_OK, new Intent().putExtra("province", "辽宁省").putExtra("city", "鞍山市"));
        settle(1500);
        assertTrue(allTexts(item(root(mall), R.id.swipe_target, 1)).toString().contains("工字钢")); // as the picked 辽宁/鞍山市 lists it
        // The same check is repeated with a full autonomous region name, which should list 槽钢 as
        // 广西/柳州市 does.
        click(mall, R.id.ll_all_country); // an autonomous region, as located: in full
        Shadows.shadowOf(mall).receiveResult(next(mall, 0), Activity.RESULT_OK, new Intent().putExtra("province", "广西壮族自治区").putExtra("city", "柳州市"));
        settle(1500);
        assertTrue(allTexts(item(root(mall), R.id.swipe_target, 1)).toString().contains("槽钢")); // as the picked 广西/柳州市 lists it
    }

    // job 109: the order place picker offers the places of my orders in progress (13800000001's) and returns the picked city
    @Test
    public void orderPlacePicked() {
        // This signs in again as 13800000001, whose orders in progress supply the places. That is
        // why 上海 appears and 辽宁 does not.
        signIn("13800000001", "123456");
        ProvincialCapitalActivity provinces = open(ProvincialCapitalActivity.class,
                new Intent().putExtra("order_status", 80));
        assertTrue(texts(provinces).toString(), texts(provinces).contains("上海") && !texts(provinces).contains("辽宁"));
        tap(root(provinces), "上海");
        Intent cityPick = next(provinces, 0);
        OrderCityActivity cities = open(OrderCityActivity.class, cityPick);
        tap(root(cities), "上海市");
        // As in the profile chain, the city screen's result is forwarded by hand before the
        // province screen's own result can be read.
        Shadows.shadowOf(provinces).receiveResult(cityPick, Activity.RESULT_OK, Shadows.shadowOf(cities).getResultIntent());
        Intent picked = Shadows.shadowOf(provinces).getResultIntent();
        assertEquals("上海市", picked.getStringExtra("city"));
        assertEquals("3101", picked.getStringExtra("cityCode"));
        assertEquals("上海", picked.getStringExtra("province"));
    }

    // job 109: with no orders in progress the order place picker shows the empty state
    @Test
    public void orderPlacesNoneShowsEmpty() {
        // Without the extra sign-in, 13800000002 has no orders in progress, so the same picker
        // with the same order_status shows the no_data text.
        ProvincialCapitalActivity provinces = open(ProvincialCapitalActivity.class, new Intent().putExtra("order_status", 80));
        assertTrue(texts(provinces).toString(), texts(provinces).contains(app.getString(R.string.no_data)));
    }

    // job 110: a picked photo is uploaded to OSS and becomes the avatar
    @Test
    public void avatarPickedAndUploaded() throws Exception {
        PersonalInfoActivity profile = open(PersonalInfoActivity.class, new Intent());
        String before = SharedPreferencesUtil.getCommonString("user_header");
        // Both storage permissions are granted before the header is tapped, so the album entry in
        // the popup can proceed.
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        click(profile, R.id.iv_header);
        android.widget.PopupWindow popup = Shadows.shadowOf(app).getLatestPopupWindow();
        tap(popup.getContentView(), "从相册选择");
        settle(500);
        // The gallery fragment is looked up in the profile's fragment manager after the popup
        // choice. This is because the test hands it the picked photo directly.
        GalleryPopFragment gallery = fragment(profile.getSupportFragmentManager(), GalleryPopFragment.class);
        File photo = new File(app.getCacheDir(), "avatar.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4});
        }
        // This delivers a small file from the cache directory as the gallery's result, with
        // request code 2 and RESULT_OK, instead of going through a real picker.
        gallery.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        settle(3000);
        String after = SharedPreferencesUtil.getCommonString("user_header");
        // The saved avatar must now be a URL under the upload prefix and must differ from the
        // value read before the pick.
        assertTrue(after, after.startsWith("http://example-bucket.oss.example/app/") && !after.equals(before));
    }

    // job 111: the web page host loads its caller's page, offers the app to it as "App" and keeps the real-name status
    @Test
    public void webPageHostLoadsCallersPage() {
        // The status is blanked first, so the "0" read later can only have been written while the
        // page host loaded.
        SharedPreferencesUtil.saveCommonString("authentication_status", "");
        WebViewActivity lottery = launch(WebViewActivity.class, new Intent()
                .putExtra("type", 11).putExtra("title", "").putExtra("url", "https://h5.steelshop.example/steel/lottery.html"));
        WebView web = lottery.findViewById(R.id.web_view);
        assertEquals("https://h5.steelshop.example/steel/lottery.html", Shadows.shadowOf(web).getLastLoadedUrl());
        assertTrue(Shadows.shadowOf(web).getJavascriptInterface("App") instanceof JavaScriptInterface);
        settle(1000);
        assertEquals("0", SharedPreferencesUtil.getCommonString("authentication_status"));
        // Type 8 takes its page from the "withdrawal" extra, not from "url". The check confirms
        // that this page is the one loaded.
        WebViewActivity rules = launch(WebViewActivity.class, new Intent()
                .putExtra("withdrawal", "https://h5.steelshop.example/withdraw-rules.html").putExtra("type", 8));
        assertEquals("https://h5.steelshop.example/withdraw-rules.html", Shadows.shadowOf((WebView) rules.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
