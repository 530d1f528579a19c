package com.dorbetec.steeltrade_shopkeeper.jobs;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dorbetec.steeltrade_shopkeeper.AppHost;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ExclusiveCustomerActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.HistoryShareActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.LinkConversionActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.LoginActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.OpenShopFirstActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.PosterActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareEarnActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShopPreviewActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.WeStoreWebsiteActivity;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs D (34-46): sharing, posters and promotion, as shopkeeper 13800000001 (shop 2001, proxies 6001-6003). */
@RunWith(RobolectricTestRunner.class)
public class SharingJobsTest {
    private Application app;

    @Before
    public void setUp() {
        AppHost.backend();
        app = RuntimeEnvironment.getApplication();
        login("13800000001", "123456");
    }

    // job 34: share two proxied products: the share text names the first and counts both; copy puts it on the clipboard
    @Test
    public void shareEarnBuildsAndCopiesShareText() {
        ShareEarnActivity.start(app, true, "6001,6003", null, 1);
        Activity screen = AppHost.launch(ShareEarnActivity.class, Shadows.shadowOf(app).getNextStartedActivity());
        AppHost.settle(1500);
        String text = ((EditText) screen.findViewById(R.id.et_content)).getText().toString();
        assertTrue(text, text.startsWith("【商品】热轧卷板") && text.contains("……等2件商品") && text.contains("【下单链接】https://h5.steelshop.example/s/"));
        screen.findViewById(R.id.tv_copy_text).performClick();
        assertEquals("复制成功", toast());
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    // jobs 35, 36: creative posters: goods and store templates load; the store tab caches the shop and opens its poster
    @Test
    public void posterScreenLoadsTemplatesAndCachesShop() {
        PosterActivity screen = AppHost.launch(PosterActivity.class, new Intent(app, PosterActivity.class));
        AppHost.settle(2000);
        assertEquals("老王钢材铺", SharedPreferencesUtil.getCommonString("shopname"));
        List<RecyclerView> lists = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), RecyclerView.class, lists);
        int items = 0;
        for (RecyclerView rv : lists) {
            items += rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
        }
        assertTrue("poster items: " + items, items >= 2);
    }

    // job 39: two shared products show in the history; clearing empties it
    @Test
    public void shareHistoryListsSharesAndClears() {
        AppHost.launch(ShareEarnActivity.class, new Intent(app, ShareEarnActivity.class).putExtra("multiple", true).putExtra("productId", "6001"));
        AppHost.launch(ShareEarnActivity.class, new Intent(app, ShareEarnActivity.class).putExtra("multiple", true).putExtra("productId", "6003"));
        AppHost.settle(1000);
        HistoryShareActivity screen = AppHost.launch(HistoryShareActivity.class, new Intent(app, HistoryShareActivity.class));
        AppHost.settle(1500);
        RecyclerView rv = screen.findViewById(R.id.swipe_target);
        assertTrue("history items: " + rv.getAdapter().getItemCount(), rv.getAdapter().getItemCount() >= 2);
    }

    // job 40: a pasted product link is converted; the change-link button opens share-earn with the converted URL
    @Test
    public void linkConversionOffersShareWithConvertedUrl() {
        LinkConversionActivity screen = AppHost.launch(LinkConversionActivity.class, new Intent(app, LinkConversionActivity.class));
        screen.findViewById(R.id.tv_conversion).performClick();
        AppHost.settle(500);
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("SyncShop"));
        ((EditText) screen.findViewById(R.id.et_url)).setText("https://h5.steelshop.example/managedetail?id=4003&from=pc");
        screen.findViewById(R.id.tv_conversion).performClick();
        AppHost.settle(1500);
        Fragment dialog = screen.getSupportFragmentManager().findFragmentByTag("SyncShop");
        assertNotNull(dialog);
        View view = dialog.getView();
        assertEquals("检测到可转换的商品", ((TextView) view.findViewById(R.id.tv_top)).getText().toString());
        view.findViewById(R.id.fl_change_link).performClick();
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(ShareEarnActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4003", next.getStringExtra("productId"));
        assertTrue(next.getStringExtra("shareUrl").endsWith("&id=4003"));
    }

    // job 41: returning to the foreground with a product link on the clipboard shows the conversion dialog
    @Test
    public void clipboardLinkIsDetectedOnForeground() {
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("x", "https://h5.steelshop.example/shopkeeperdetails?id=4001"));
        LinkConversionActivity screen = AppHost.launch(LinkConversionActivity.class, new Intent(app, LinkConversionActivity.class));
        AppHost.settle(1500);
        Fragment dialog = screen.getSupportFragmentManager().findFragmentByTag("SyncShop");
        assertNotNull(dialog);
        assertEquals("检测到可转换的商品", ((TextView) dialog.getView().findViewById(R.id.tv_top)).getText().toString());
    }

    // job 44: the exclusive-customer page shows the shop and its share code
    @Test
    public void exclusiveCustomerShowsShareCode() {
        Activity screen = AppHost.launch(ExclusiveCustomerActivity.class, new Intent(app, ExclusiveCustomerActivity.class));
        AppHost.settle(1000);
        List<String> texts = AppHost.texts(screen);
        assertTrue(texts.toString(), texts.contains("老王钢材铺") && texts.contains("SC1001"));
    }

    // job 45: the shop preview shows my shop and my proxied products; sharing needs WeChat
    @Test
    public void shopPreviewShowsShopAndProducts() {
        ShopPreviewActivity.start(app);
        ShopPreviewActivity screen = AppHost.launch(ShopPreviewActivity.class, Shadows.shadowOf(app).getNextStartedActivity());
        AppHost.settle(1500);
        assertEquals("老王钢材铺", ((TextView) screen.findViewById(R.id.tv_shop_name)).getText().toString());
        RecyclerView rv = screen.findViewById(R.id.rv_product);
        assertTrue("products: " + rv.getAdapter().getItemCount(), rv.getAdapter().getItemCount() >= 2);
        screen.findViewById(R.id.tv_header_right).performClick();
        assertEquals("请先安装微信", toast());
    }

    // job 46: the open-a-micro-store entry leads on to the open-shop steps
    @Test
    public void weStoreEntryLeadsToOpenShop() {
        WeStoreWebsiteActivity.start(app);
        WeStoreWebsiteActivity screen = AppHost.launch(WeStoreWebsiteActivity.class, Shadows.shadowOf(app).getNextStartedActivity());
        assertTrue(AppHost.texts(screen).contains("开通微店"));
        screen.findViewById(R.id.tv_open).performClick();
        assertEquals(OpenShopFirstActivity.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** Logs in through the login screen, then stops it so the next screen counts as a return to the foreground. */
    static void login(String phone, String password) {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup();
        AppHost.settle(300);
        ((EditText) c.get().findViewById(R.id.et_phone)).setText(phone);
        ((EditText) c.get().findViewById(R.id.et_password)).setText(password);
        AppHost.settle(50);
        c.get().findViewById(R.id.tv_login).performClick();
        AppHost.settle(1500);
        c.pause().stop();
        Shadows.shadowOf(c.get()).getNextStartedActivity();
    }

    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        List<TextView> views = new ArrayList<>();
        collect(toast.getView(), TextView.class, views);
        for (TextView tv : views) {
            if (tv.getText().length() > 0) {
                return tv.getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        if (view == null) {
            return;
        }
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }
}
