/*
 * Robolectric tests drive the sharing, poster, promotion and link-conversion screens against a
 * backend that is started once for the class, each test running as the same seeded shopkeeper.
 * Before each test, setUp calls fresh() and then signs in through loginOnScreen, so every test
 * begins from one known user. Each test opens a screen through AppHost, acts on views found by id
 * or by their text, and then checks toasts, the clipboard, the next started intent, the result
 * intent, or backend state read back through api(...). Some steps change what later steps see,
 * such as installing a WeChat package on the shadow package manager or recording a share on the
 * shop.
 */
package com.dorbetec.steeltrade_shopkeeper.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.AppHost;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.BuyerCommunicationProductsActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ExclusiveCustomerActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.HistoryShareActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.HotEventsActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.HotEventsDetailActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.IdentityAuthenticationResultActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.LinkConversionActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.MyBenefitsActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.OpenShopFirstActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.PosterActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.PosterProductActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareEarnActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SharePosterActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShopPreviewActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.WeStoreWebsiteActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.WebViewActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.BuyerCommunicationProducts2Fragment;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import static com.dorbetec.steeltrade_shopkeeper.AppHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs D (34-46): sharing, posters and promotion, as shopkeeper 13800000001 (shop 2001, proxies 6001-6003). */
@RunWith(RobolectricTestRunner.class)
public class SharingJobsTest {
    /**
     * Robolectric's application serves as the Context for screen starters and system services, and
     * as the target of permission grants and package installs.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * JUnit runs this once before any test of the class, so all tests share the same backend;
     * JUnit requires the method to be static.
     */
    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    @Before
    public void setUp() {
        // The sign-in comes after fresh(), so it is the last setup step before each test.
        fresh();
        loginOnScreen("13800000001", "123456");
    }

    /**
     * Wraps the starter-style launches, which call a screen's static start method, so that they
     * all pass the same 1500 to AppHost.open.
     */
    private Activity open(Runnable starter) {
        return AppHost.open(starter, 1500);
    }

    // job 34: the share text of two products names the first and counts both; copy clips it; WeChat, not installed, fails, else gets the share's link
    @Test
    public void shareEarnBuildsAndCopiesShareText() {
        // The ids are passed in the order 6003 then 6001, and the check below expects the text to
        // begin with one product's name and to count two goods.
        Activity screen = open(() -> ShareEarnActivity.start(app, true, "6003,6001", null, 1));
        String text = text(screen, R.id.et_content);
        // The assertion message is the share text itself, so a failing run prints the whole text
        // that was built.
        assertTrue(text, text.startsWith("【商品】角钢") && text.contains("……等2件商品") && text.contains("【下单链接】https://h5.steelshop.example/s/"));
        click(screen, R.id.tv_copy_text);
        assertEquals("复制成功", toast());
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must equal the edit field's text exactly, so any trimming or
        // reformatting when copying fails here.
        assertEquals(text, cm.getPrimaryClip().getItemAt(0).getText().toString());
        // Storage is granted before the WeChat taps, so the first tap's failure toast is checked
        // while no WeChat package is installed.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(screen, R.id.tv_we_chat);
        assertEquals("发送失败", toast());
        installWeChat();
        click(screen, R.id.tv_we_chat);
        settle(1000);
        // getNextStartedActivity consumes the started intent. The link it carries is the share
        // page, not the order link that appears in the edit text.
        assertTrue(Shadows.shadowOf(screen).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT).contains("https://h5.steelshop.example/share.html?id="));
    }

    /**
     * Registers a PackageInfo that sets only the WeChat package name. Nothing uninstalls it within
     * the test, so every later tap in the same test sees WeChat as present.
     */
    private void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        Shadows.shadowOf(app.getPackageManager()).installPackage(weChat);
    }

    // jobs 35, 36: creative posters: goods and store templates load; the store tab caches the shop and opens its poster
    @Test
    public void posterScreenLoadsTemplatesAndCachesShop() {
        // Opened with an empty intent, so the screen needs no extras to load its templates.
        PosterActivity screen = AppHost.open(PosterActivity.class, new Intent(), 2000);
        // The screen must have written the shop name under the "shopname" key while it opened,
        // because the test reads that key straight from SharedPreferences.
        assertEquals("老王钢材铺", SharedPreferencesUtil.getCommonString("shopname"));
        int items = items(screen);
        // At least two items are expected, and the failure message includes the count that was
        // found.
        assertTrue("poster items: " + items, items >= 2);
    }

    // jobs 37, 35: the poster product picker needs a pick; the one picked of 我的商品 goes on to its poster
    @Test
    public void posterProductPickLeadsToPoster() {
        // The 2 passed here is the poster id that the next screen receives, as the poster_id check
        // below shows.
        Activity screen = open(() -> PosterProductActivity.launch(app, 2));
        // In this picker, the add-select icon on the first row is hidden.
        assertEquals(View.GONE, item(root(screen), R.id.swipe_target, 0).findViewById(R.id.iv_add_select_product).getVisibility());
        // Each tab's background is checked by the drawable resource it was created from, which
        // shows the tab state without comparing pixels.
        assertEquals(R.drawable.shape_b6a15e_e1d2a2_solid_lc20, Shadows.shadowOf(screen.findViewById(R.id.tv_title_l).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.shape_b8a663_rc20, Shadows.shadowOf(screen.findViewById(R.id.tv_title_r).getBackground()).getCreatedFromResId());
        // Confirming before anything is picked must only show a toast.
        tap(root(screen), "确定");
        assertEquals("请选择商品", toast());
        tap(root(screen), "我的商品");
        settle(1500);
        // The local views() keeps only shown views, so get(0) is the first visible selection
        // circle in the container.
        click(views(screen.findViewById(R.id.container), R.id.iv_selected).get(0));
        click(screen, R.id.header_right);
        Intent next = next(screen, 0);
        assertEquals(SharePosterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("poster_id", 0));
        // The expected id is read from the fragment's first data row, which matches the first
        // selection circle tapped above.
        String picked = ((ProductInfoPo) rows(fragment(((PosterProductActivity) screen).getSupportFragmentManager(),
                BuyerCommunicationProducts2Fragment.class).getView(), R.id.swipe_target).get(0)).productId;
        assertEquals(picked, next.getStringExtra("product_id"));
        // The intent captured from the picker is replayed here, so the poster screen gets exactly
        // the extras the picker sent.
        Activity poster = AppHost.open(SharePosterActivity.class, next, 1500);
        String page = Shadows.shadowOf(AppHost.views(root(poster), WebView.class).get(0)).getLastLoadDataWithBaseURL().data;
        // The poster's WebView must have been given the backend's htmlUrl for poster 2 and the
        // picked product as its loaded data, not as a URL.
        assertEquals(api("manager/poster/productView", "{\"posterId\":2,\"managerProductId\":\"" + picked + "\"}").getAsJsonObject().get("htmlUrl").getAsString(), page);
    }

    // job 38: the chat product picker lists the market's products; the second one picked is sent back after confirming
    @Test
    public void chatProductPickReturnsProduct() {
        // Started in the IM product-selection mode, whose confirmation is answered with a result
        // rather than a new screen.
        Activity screen = open(() -> BuyerCommunicationProductsActivity.start(app, BuyerCommunicationProductsActivity.SELECT_IM_PRODUCT));
        click(screen, R.id.header_right);
        assertEquals("请选择商品", toast());
        RecyclerView rv = screen.findViewById(R.id.swipe_target);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // Adapter positions count header rows first. With one header, position 2 holds data item
        // 1, which is the second product, matching adapter.getData().get(1) below.
        int row = adapter.getHeaderLayoutCount() + 1;
        // findViewByPosition returns null for a position that has not been laid out, so the row is
        // scrolled into view first.
        rv.scrollToPosition(row);
        settle(100);
        click(rv.getLayoutManager().findViewByPosition(row).findViewById(R.id.iv_selected));
        click(screen, R.id.header_right);
        click(dialog().findViewById(R.id.tv_sure));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        // The chosen product comes back as a Serializable under the "bundle" key.
        ProductInfoPo sent = (ProductInfoPo) Shadows.shadowOf(screen).getResultIntent().getSerializableExtra("bundle");
        assertEquals(((ProductInfoPo) adapter.getData().get(1)).productId, sent.productId);
    }

    // job 42: the hot activities list shows both activities; a lottery opens the web page (type 11), others the activity page
    @Test
    public void hotEventsOpenLotteryAndActivityPages() {
        Activity screen = open(() -> HotEventsActivity.start(app));
        List<String> texts = texts(screen);
        assertTrue(texts.toString(), texts.contains("邀请有礼") && texts.contains("幸运抽奖"));
        RecyclerView rv = screen.findViewById(R.id.swipe_target);
        // getChildAt counts only the laid-out children. The test expects child 0 to be the
        // invitation activity and child 1 to be the lottery.
        click(rv.getChildAt(0));
        Intent first = next(screen, 0);
        assertEquals(HotEventsDetailActivity.class.getName(), first.getComponent().getClassName());
        assertEquals("https://h5.steelshop.example/invite.html", first.getStringExtra("url"));
        click(rv.getChildAt(1));
        Intent second = next(screen, 0);
        assertEquals(WebViewActivity.class.getName(), second.getComponent().getClassName());
        // The lottery is sent to the generic web screen, which tells it apart by type 11 and not
        // by its URL.
        assertEquals(11, second.getIntExtra("type", 0));
    }

    // job 43: the activity page loads its URL; its bridge opens the real-name result (verified: type 3) and the benefits
    @Test
    public void hotEventPageLoadsUrlAndAnswersBridge() {
        // The first URL argument is the one the WebView must load. The second URL and the share
        // code are also passed, and the last argument is null.
        Activity screen = open(() -> HotEventsDetailActivity.start2(app, "https://h5.steelshop.example/invite.html", "https://h5.steelshop.example/s/invite", "SC1001", null));
        ShadowWebView web = Shadows.shadowOf(AppHost.views(root(screen), WebView.class).get(0));
        assertEquals("https://h5.steelshop.example/invite.html", web.getLastLoadedUrl());
        // The bridge is fetched under the name "App" and its methods are called directly, just as
        // page script would call them.
        HotEventsDetailActivity.JsBridge bridge = (HotEventsDetailActivity.JsBridge) web.getJavascriptInterface("App");
        bridge.toAppCertification();
        Intent next = next(screen, 0);
        assertEquals(IdentityAuthenticationResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("type", 0));
        bridge.inviteCashOut();
        assertEquals(MyBenefitsActivity.class.getName(), nextName(screen));
    }

    // job 43: an activity without a page URL closes instead of crashing
    @Test
    public void hotEventWithoutUrlCloses() {
        // With no extras there is no page URL, and the screen must already be finishing once
        // launch returns.
        assertTrue(launch(HotEventsDetailActivity.class, new Intent()).isFinishing());
    }

    // job 39: two products shared at once show in the history; clearing empties it
    @Test
    public void shareHistoryListsSharesAndClears() {
        // Opening share-earn for 6001 and 6003 comes first, so the history opened next is expected
        // to list both.
        AppHost.open(ShareEarnActivity.class, new Intent().putExtra("multiple", true).putExtra("productId", "6001,6003"), 1000);
        HistoryShareActivity screen = AppHost.open(HistoryShareActivity.class, new Intent(), 1500);
        // The seven-day range is the filter checked by default.
        assertTrue(checked(screen, R.id.rb_seven));
        List<String> ids = new ArrayList<>();
        // The last assertion reads this same list reference after clearing, so it relies on rows()
        // returning the list that the clear empties.
        List<?> rows = rows(root(screen), R.id.swipe_target);
        for (Object p : rows) {
            // Matches on the row's id field, not on productId.
            ids.add(((ProductInfoPo) p).id);
        }
        assertTrue(ids.toString(), ids.contains("6001") && ids.contains("6003"));
        // The first history row shows the plus icon on its add-select control.
        assertEquals(R.drawable.icon_jia, art(item(root(screen), R.id.swipe_target, 0), R.id.iv_add_select_product));
        click(screen, R.id.header_right);
        dialog().findViewById(R.id.tv_sure).performClick();
        settle(1500);
        assertEquals(0, rows.size());
    }

    // job 40: a link to no product is refused (链接错误); a pasted product link is converted; the change-link button opens share-earn with the converted URL
    @Test
    public void linkConversionOffersShareWithConvertedUrl() {
        LinkConversionActivity screen = launch(LinkConversionActivity.class, new Intent());
        // Converting with an empty field must not open the SyncShop dialog fragment.
        click(screen, R.id.tv_conversion);
        settle(500);
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("SyncShop"));
        type(screen, R.id.et_url, "https://h5.steelshop.example/about.html");
        click(screen, R.id.tv_conversion);
        settle(1500);
        // The error dialog's text is found and tapped, so this step fails if the link was not
        // refused with that message.
        tap(dialog(), "链接错误");
        // The link carries id=4003 plus an extra query parameter. The expected product id is 4003,
        // and the converted share URL must end in &id=4003.
        type(screen, R.id.et_url, "https://h5.steelshop.example/managedetail?id=4003&from=pc");
        click(screen, R.id.tv_conversion);
        settle(1500);
        View view = screen.getSupportFragmentManager().findFragmentByTag("SyncShop").getView();
        assertEquals("检测到可转换的商品", text(view, R.id.tv_top));
        // Tapping the dialog's share button must start share-earn with the product id and the
        // converted URL.
        tap(view, "分享赚");
        Intent next = next(screen, 0);
        assertEquals(ShareEarnActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4003", next.getStringExtra("productId"));
        assertTrue(next.getStringExtra("shareUrl").endsWith("&id=4003"));
    }

    // job 41: returning to the foreground with a product link on the clipboard shows the conversion dialog; at a phone's
    // size its 查看商品 shows and a tap on it opens that product's detail
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void clipboardLinkIsDetectedOnForeground() {
        // The link is placed on the clipboard before the screen opens, so it is detected as the
        // screen comes to the foreground and not from any tap.
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("x", "https://h5.steelshop.example/shopkeeperdetails?id=4001"));
        LinkConversionActivity screen = AppHost.open(LinkConversionActivity.class, new Intent(), 1500);
        Fragment dialog = screen.getSupportFragmentManager().findFragmentByTag("SyncShop");
        assertEquals("检测到可转换的商品", text(dialog.getView(), R.id.tv_top));
        View look = dialog.getView().findViewById(R.id.tv_look_product);
        // The button must be shown and have a non-zero size, which the phone-sized qualifiers and
        // native graphics mode make checkable.
        assertTrue(look.isShown() && look.getWidth() > 0 && look.getHeight() > 0);
        // A dispatched touch, unlike performClick, goes through the view's own touch handling as a
        // finger would.
        touch(look);
        assertEquals("沙钢", text(follow(screen, 0), R.id.tv_factory));
    }

    // job 44: the exclusive-customer page shows the shop and its share code
    @Test
    public void exclusiveCustomerShowsShareCode() {
        Activity screen = AppHost.open(ExclusiveCustomerActivity.class, new Intent(), 1000);
        List<String> texts = texts(screen);
        // The shop name and its share code must both appear somewhere among the screen's texts.
        assertTrue(texts.toString(), texts.contains("老王钢材铺") && texts.contains("SC1001"));
    }

    // job 45: the preview shows my shop and only 6001 on sale; sharing needs WeChat, then goes there and is recorded
    @Test
    public void shopPreviewShowsShopAndProducts() {
        Activity screen = open(() -> ShopPreviewActivity.start(app));
        assertEquals("老王钢材铺", text(screen, R.id.tv_shop_name));
        String texts = texts(screen).toString();
        // Of the seeded products, only the one on sale may be listed, so the other two names must
        // be absent.
        assertTrue(texts, texts.contains("热轧卷板  Q235B  5.75*1500*C  宝钢") && !texts.contains("工字钢") && !texts.contains("角钢"));
        // The count is read before sharing. It must stay the same after the failed tap and rise by
        // exactly one after the sent share.
        int shares = shareCount();
        click(screen, R.id.tv_header_right);
        assertEquals("请先安装微信", toast());
        assertEquals(shares, shareCount());
        installWeChat();
        click(screen, R.id.tv_header_right);
        settle(1000);
        Intent sent = next(screen, 0);
        // The share intent is aimed at the WeChat package, not at a chooser.
        assertEquals("com.tencent.mm", sent.getPackage());
        com.google.gson.JsonObject shop = api("manager/shop/info", "{}").getAsJsonObject();
        // The shared text is three lines from the shop info: name, introduction and shop URL,
        // joined by newlines.
        assertEquals(shop.get("shopName").getAsString() + "\n" + shop.get("shopIntroduce").getAsString() + "\n" + shop.get("managerShopUrl").getAsString(),
                sent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(shares + 1, shareCount());
    }

    private static int shareCount() {
        // A shop with no shareCount field counts as 0, so a shop that has never shared reads 0 and
        // not an error.
        com.google.gson.JsonElement count = api("manager/shop/info", "{}").getAsJsonObject().get("shareCount");
        return count == null ? 0 : count.getAsInt();
    }

    // job 46: the open-a-micro-store entry leads on to the open-shop steps
    @Test
    public void weStoreEntryLeadsToOpenShop() {
        Activity screen = open(() -> WeStoreWebsiteActivity.start(app));
        assertTrue(texts(screen).contains("开通微店"));
        click(screen, R.id.tv_open);
        assertEquals(OpenShopFirstActivity.class.getName(), nextName(screen));
    }

    /** The shown views with this id under root. */
    private static List<View> views(View root, int id) {
        List<View> out = new ArrayList<>();
        for (View v : AppHost.views(root, View.class)) {
            if (v.getId() == id && v.isShown()) {
                out.add(v);
            }
        }
        return out;
    }
}
