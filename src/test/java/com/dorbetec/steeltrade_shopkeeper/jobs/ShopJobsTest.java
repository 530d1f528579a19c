/*
 * Robolectric tests cover opening and running a shop: identity checks and photo upload, the shop
 * and category steps, renaming and the introduction, reviews, the bond recharge and refund,
 * brand-certification payment and the payment result page. The backend starts once for the class,
 * and setUp calls only fresh(), so each test signs in on its own, either through the login screen
 * or through signIn. One account has a shop; the other is used for opening steps and, in one test,
 * gets its shop through a shop/add call. Tests check toasts, started and result intents, and
 * backend state from api(...), and photo uploads are checked by fetching the stored bytes over
 * HTTP.
 */
package com.dorbetec.steeltrade_shopkeeper.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dorbetec.steeltrade_shopkeeper.AppHost;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ApplyBrandActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.BoldActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.BoldDetailsActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.BoldRechargeActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.CashierActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.IdentityAuthenticationActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.IdentityAuthenticationResultActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.MainActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.MainProductActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.OpenShopFirstActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.OpenShopSecondActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.RechargeResultActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShopCommentActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShopIntroductionActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShopMainProductsActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SharePosterActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShopManageActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShopNameUpdateActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShopPreviewActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.gallery.GalleryPopFragment;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import backend.BackendServer;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static com.dorbetec.steeltrade_shopkeeper.AppHost.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs E (47-57): opening and managing the shop. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {
    /**
     * Robolectric's application, used as the Context for intents, string lookups and permission
     * grants.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs once before any test, so every test in the class shares the backend and whatever
     * earlier tests stored in it.
     */
    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    @Before
    public void setUp() {
        // No sign-in happens here, because the tests use different accounts and different ways of
        // signing in.
        fresh();
    }

    /**
     * Opens a screen class with the given intent, always passing 1500 to AppHost.open.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return AppHost.open(type, intent, 1500);
    }

    // jobs 47, 54: the identity step checks name, ID number and each photo in turn
    @Test
    public void identityStepChecksItsInput() {
        loginOnScreen("13800000002", "abc123");
        // The same checks run on both identity screens; only the id of the submit button differs.
        for (Class<? extends Activity> type : new Class[]{OpenShopFirstActivity.class, IdentityAuthenticationActivity.class}) {
            Activity screen = launch(type, new Intent(app, type));
            int submit = type == OpenShopFirstActivity.class ? R.id.tv_next_step : R.id.tv_submit;
            click(screen, submit);
            assertEquals(app.getString(R.string.toast_correct_name), toast());
            type(screen, R.id.et_real_name, "李小明");
            // A 4-character ID number must be refused. The 18-character number typed next passes,
            // and the check moves on to the photos, starting with the front photo.
            type(screen, R.id.et_identity, "3201");
            click(screen, submit);
            assertEquals(app.getString(R.string.toast_correct_identity), toast());
            type(screen, R.id.et_identity, "32050119900101123X");
            click(screen, submit);
            assertEquals(app.getString(R.string.toast_upload_identity_positive), toast());
        }
    }

    // jobs 47, 54: the ID photos picked go to OSS and are submitted with name and ID; each screen moves on to its next
    @Test
    public void identityPhotosUploadedAndSubmitted() throws Exception {
        loginOnScreen("13800000002", "abc123");
        MainActivity main = launch(MainActivity.class, new Intent());
        // The tools tab is opened before the identity screens, so it exists to receive the event
        // checked at the end of this test.
        click(main, R.id.tabLayout3);
        settle(1500);
        // The gallery pick needs both storage permissions granted up front.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        int[] tiles = {R.id.iv_positive, R.id.iv_opposite, R.id.iv_hand_identity};
        // Parallel to tiles: the photo picked for tiles[i] must be stored under fields[i]. For
        // example, iv_opposite goes to idCardBackUrl.
        String[] fields = {"idCardFrontUrl", "idCardBackUrl", "idCardHandUrl"};
        for (Class<? extends FragmentActivity> type : new Class[]{OpenShopFirstActivity.class, IdentityAuthenticationActivity.class}) {
            FragmentActivity screen = launch(type, new Intent(app, type));
            type(screen, R.id.et_real_name, "李小明");
            type(screen, R.id.et_identity, "32050119900101123X");
            List<byte[]> photos = new ArrayList<>();
            for (int tile : tiles) {
                photos.add(pickPhoto(screen, tile));
            }
            click(screen.findViewById(type == OpenShopFirstActivity.class ? R.id.tv_next_step : R.id.tv_submit));
            settle(2000);
            JsonObject user = api("manager/user/info", "{}").getAsJsonObject();
            assertEquals("李小明", user.get("userName").getAsString());
            assertEquals("32050119900101123X", user.get("idCard").getAsString());
            for (int i = 0; i < tiles.length; i++) {
                // The backend URL for each field is fetched, and its bytes must match the bytes
                // written for that tile, so two swapped photos fail here.
                assertArrayEquals(fields[i], photos.get(i), stored(user.get(fields[i]).getAsString()));
            }
            // After submission, the shop info's realStatus must read "1".
            assertEquals("1", api("manager/shop/info", "{}").getAsJsonObject().get("realStatus").getAsString());
            Class<?> next = type == OpenShopFirstActivity.class ? OpenShopSecondActivity.class : IdentityAuthenticationResultActivity.class;
            assertEquals(next.getName(), nextName(screen));
            assertTrue(screen.isFinishing());
        }
        // the tools tab heard the identity screen's UpdateToolIdEvent
        assertEquals("1", SharedPreferencesUtil.getCommonString("authentication_status"));
        // the result page for a verified user (type 3) masks name and ID
        Activity result = open(IdentityAuthenticationResultActivity.class,
                new Intent().putExtra("type", 3));
        // The stored name and ID are masked. "李小明" keeps its first character and becomes "李**".
        // The 18-character ID keeps its first 6 and last 4 characters with 8 stars between them,
        // giving 320501********123X.
        assertEquals(app.getString(R.string.certification_success), text(result, R.id.tv_status));
        assertEquals("李**", text(result, R.id.tv_name));
        assertEquals("320501********123X", text(result, R.id.tv_id));
    }

    /** Picks a photo for a tile from the gallery; returns its bytes. */
    private byte[] pickPhoto(FragmentActivity screen, int tile) throws Exception {
        // Tapping a tile opens a popup window, whose select-photo button opens the gallery
        // fragment found below.
        click(screen, tile);
        settle(200);
        Shadows.shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_select_photo).performClick();
        settle(500);
        GalleryPopFragment gallery = fragment(screen.getSupportFragmentManager(), GalleryPopFragment.class);
        // Each photo gets a random UUID, so the three photos differ. ISO_8859_1 turns every
        // character into exactly one byte.
        byte[] photo = ("\u00ff\u00d8 photo " + UUID.randomUUID()).getBytes(StandardCharsets.ISO_8859_1);
        File file = new File(app.getCacheDir(), UUID.randomUUID() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(photo);
        }
        // The system picker is skipped: the file's Uri goes straight to the fragment's
        // onActivityResult with a success code.
        gallery.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        settle(3000);
        return photo;
    }

    private static byte[] stored(String url) throws Exception {
        try (Response reply = new OkHttpClient().newCall(new Request.Builder()
                .url(BackendServer.start().hostUrl() + HttpUrl.parse(url).encodedPath().substring(1)).build()).execute()) {
            return reply.body().bytes();
        }
    }

    // jobs 47, 48: the shop step checks logo, name and main categories before shop/add
    @Test
    public void openShopStepChecksLogoFirst() {
        loginOnScreen("13800000002", "abc123");
        Activity screen = launch(OpenShopSecondActivity.class, new Intent());
        // Completing with nothing filled in must first complain about the logo.
        click(screen, R.id.tv_complete);
        assertEquals(app.getString(R.string.toast_update_logo), toast());
    }

    // job 49: the category grid pre-checks the given categories and returns the picked ones joined with 、
    @Test
    public void mainProductsReturnsPickedCategories() {
        loginOnScreen("13800000002", "abc123");
        // "螺纹钢" is passed in as already chosen, so the grid opens with it checked.
        MainProductActivity screen = open(MainProductActivity.class,
                new Intent().putExtra("main_product", "螺纹钢"));
        CheckBox other = item(root(screen), R.id.recycler_view, 1).findViewById(R.id.checkbox);
        click(other);
        // The back key is delivered through onKeyDown, and that alone must set the result.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowActivity shadow = Shadows.shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The result joins the pre-checked category and the one picked, in that order, with 、. For
        // example, if row 1 were 型材, the result would be "螺纹钢、型材".
        assertEquals("螺纹钢、" + other.getText(), shadow.getResultIntent().getStringExtra("main_product"));
    }

    // jobs 50, 51, 52: the hub loads and caches the shop; a new name and introduction are stored and shown in the preview
    @Test
    public void shopManageRenameAndIntroduction() {
        loginOnScreen("13800000001", "123456");
        open(ShopManageActivity.class, new Intent());
        // Opening the hub must leave the shop cached as a ShopInfoPo under "shop_info".
        assertEquals("老王钢材铺", ((ShopInfoPo) SharedPreferencesUtil.getSingleObject("shop_info", ShopInfoPo.class)).shopName);

        // The backend is shared across the class, so the rename is undone in finally even when an
        // assertion fails.
        try {
            assertEquals("王记钢铁", rename("老王钢材铺", "王记钢铁"));

            ShopIntroductionActivity intro = launch(ShopIntroductionActivity.class,
                    new Intent().putExtra("introduce", "旧介绍"));
            type(intro, R.id.et_proposal, "螺纹钢、盘螺现货，当天发货");
            click(intro, R.id.btn_commit);
            settle(1500);

            // The preview must show the new name and introduction as the backend now holds them.
            ShopPreviewActivity preview = open(ShopPreviewActivity.class, new Intent());
            assertEquals("王记钢铁", text(preview, R.id.tv_shop_name));
            assertEquals("螺纹钢、盘螺现货，当天发货", text(preview, R.id.tv_introduce));
        } finally {
            rename("王记钢铁", "老王钢材铺"); // the other tests expect the seed's name
        }
    }

    // job 51: the main categories replace the loading layout; a third one picked is stored and handed back
    @Test
    public void mainCategoriesShowAndPick() {
        loginOnScreen("13800000001", "123456");
        Activity screen = open(ShopMainProductsActivity.class,
                new Intent().putExtra("mainProduct", "螺纹钢、热轧板卷"));
        assertTrue(texts(screen).toString(), texts(screen).containsAll(java.util.Arrays.asList("螺纹钢", "热轧板卷", "型材")));
        // Tapping "型材" must add it to the shop's categories at the backend right away, before
        // leaving the screen.
        tap(screen.findViewById(R.id.recycler_view), "型材");
        settle(1500);
        assertEquals("螺纹钢、热轧板卷、型材", api("manager/shop/info", "{}").getAsJsonObject().get("mainType").getAsString());
        click(screen, R.id.header_back);
        // Going back hands the three joined categories to the caller under "mainProduct".
        assertEquals("螺纹钢、热轧板卷、型材", Shadows.shadowOf(screen).getResultIntent().getStringExtra("mainProduct"));
    }

    private String rename(String from, String to) {
        // Renames through the screen and returns the name that the screen handed back in its
        // result intent.
        ShopNameUpdateActivity screen = launch(ShopNameUpdateActivity.class,
                new Intent().putExtra("shopName", from));
        type(screen, R.id.et_name, to);
        click(screen, R.id.tv_ok);
        settle(1500);
        return Shadows.shadowOf(screen).getResultIntent().getStringExtra("shopName");
    }

    // job 53: the reviews page shows the rate header and the shop's comments
    @Test
    public void shopCommentsShowRates() {
        loginOnScreen("13800000001", "123456");
        Activity screen = open(ShopCommentActivity.class, new Intent());
        // Both rate figures and a seeded comment must be shown.
        boolean rates = texts(screen).contains("好评 100%") && texts(screen).contains("差评 0%");
        assertTrue(texts(screen).toString(), rates && texts(screen).contains("老王服务好"));
    }

    // job 53: the reviews page left before its first page arrives: the page no longer reaches the closed screen
    @Test
    public void shopCommentsLeftWhileLoading() {
        // Signs in without the login screen, so the comments screen can be built by hand.
        signIn("13800000001", "123456");
        // A manual controller drives the lifecycle, so the screen can be destroyed before its
        // first page arrives.
        org.robolectric.android.controller.ActivityController<ShopCommentActivity> c = Robolectric.buildActivity(ShopCommentActivity.class).create().start().resume();
        // The adapter's data list is captured before destroy so that it can still be checked
        // afterwards.
        List<?> comments = c.get().mPresenter.adapter.getData();
        c.pause().stop().destroy();
        settle(2500);
        // After the wait, the list must still be empty, which means the late first page did not
        // fill the closed screen's list.
        assertTrue(comments.toString(), comments.isEmpty());
    }

    // job 55: the bond recharge checks the amount; a payment ends unpaid; WeChat's cancel is told
    @Test
    public void bondRechargeChecksAmountAndEndsUnpaid() {
        loginOnScreen("13800000001", "123456");
        BoldRechargeActivity screen = open(BoldRechargeActivity.class, new Intent());
        // Alipay is the method checked by default.
        assertTrue(checked(screen, R.id.rb_alipay));
        EditText money = screen.findViewById(R.id.et_money);
        // Three amounts are rejected in turn: empty, zero and one too large. Each must give its
        // own toast before 6000 is tried.
        money.setText("");
        click(screen, R.id.tv_submit);
        assertEquals(app.getString(R.string.toast_enter_recharge_money), toast());
        money.setText("0");
        click(screen, R.id.tv_submit);
        assertEquals(app.getString(R.string.toast_recharge_no_zero), toast());
        money.setText("30000000000");
        click(screen, R.id.tv_submit);
        assertEquals(app.getString(R.string.toast_max_recharge_money), toast());
        money.setText("6000");
        touch(screen.findViewById(R.id.rb_we_chat)); // the circle: its row picks 微信
        click(screen, R.id.tv_submit);
        settle(1500);
        // WeChat is not installed, so paying by WeChat must show the install toast.
        assertEquals(app.getString(R.string.toast_install_we_chat), toast());
        // The errCode -2 reported by the WeChat SDK is its user-cancel code, and it must turn into
        // the cancel toast.
        weChatAnswers(-2);
        assertEquals(app.getString(R.string.payment_cancel), toast());
    }

    // job 55: a bond held can be refunded: 退保证金 confirmed starts the refund, and the refund under way hides the button
    @Test
    public void bondRefund() {
        loginOnScreen("13800000001", "123456");
        Activity screen = open(BoldActivity.class, new Intent());
        click(screen, R.id.tv_refund_deposit);
        // The confirmation dialog's button, which has the same label as the page's button, starts
        // the refund.
        tap(dialog(), app.getString(R.string.refund_deposit));
        settle(2000);
        // While the refund is under way, the refund button must be hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.tv_refund_deposit).getVisibility());
        // The newest bond record, at row 0, must show the refund of the whole bond.
        assertEquals("退保证金 -5000.0", MoneyJobsTest.row(open(BoldDetailsActivity.class, new Intent()), 0, R.id.tv_money));
    }

    // jobs 50, 55: a shop just opened shows its card poster, and pays at least the whole bond
    @Test
    public void newShopCardAndBondMinimum() {
        signIn("13800000002", "abc123");
        // The shop is created straight through the API, so this account has a brand-new shop.
        api("manager/shop/add", "{\"logoUrl\":\"https://cdn.example/l.png\",\"shopName\":\"李记钢材\",\"mainType\":\"螺纹钢\"}");
        Activity manage = open(ShopManageActivity.class, new Intent());
        click(manage, R.id.ll_shop_card);
        // The hub's next intent is replayed to open the card, and the card page's loaded HTML must
        // contain the new shop's name.
        Activity card = open(SharePosterActivity.class, Shadows.shadowOf(manage).getNextStartedActivity());
        assertTrue(Shadows.shadowOf(views(card.getWindow().getDecorView(), WebView.class).get(0)).getLastLoadDataWithBaseURL().data.contains("李记钢材"));
        BoldRechargeActivity screen = open(BoldRechargeActivity.class, new Intent());
        type(screen, R.id.et_money, "100");
        click(screen, R.id.tv_submit);
        // For a new shop, 100 falls below the minimum bond, so it is refused.
        assertEquals(app.getString(R.string.toast_recharge_min_money), toast());
    }

    // job 56: paying needs the terms agreed; the brand fee reaches the cashier; paying ends unpaid; WeChat's cancel is told
    @Test
    public void brandCertificationPaymentEndsUnpaid() {
        loginOnScreen("13800000001", "123456");
        ApplyBrandActivity apply = open(ApplyBrandActivity.class, new Intent());
        View payButton = apply.findViewById(R.id.tv_immediate_payment);
        CheckBox terms = apply.findViewById(R.id.checkbox);
        // The pay button follows the terms checkbox: it is disabled while unchecked and enabled
        // once checked.
        terms.setChecked(false);
        assertFalse(payButton.isEnabled());
        terms.setChecked(true);
        assertTrue(payButton.isEnabled());
        click(payButton);
        Intent pay = next(apply, 0);
        assertEquals(CashierActivity.class.getName(), pay.getComponent().getClassName());
        // The fee reaches the cashier as the string "1000.00", together with the store-type
        // suffix.
        assertEquals("1000.00", pay.getStringExtra("payment_money"));
        assertEquals("旗舰店", pay.getStringExtra("suffix"));
        CashierActivity cashier = launch(CashierActivity.class, pay);
        assertTrue(checked(cashier, R.id.rb_alipay));
        // The WeChat row is clicked to switch away from the default Alipay.
        click(cashier, R.id.rlt_we_chat);
        click(cashier, R.id.tv_submit);
        settle(1500);
        assertEquals(app.getString(R.string.toast_install_we_chat), toast());
        // Without WeChat, paying must start no activity.
        assertEquals(null, next(cashier, 0));
        weChatAnswers(-2);
        assertEquals(app.getString(R.string.payment_cancel), toast());
    }

    /** WeChat's answer to a payment, as its callback screen gets it. */
    private static void weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // Only create() runs on the callback screen, and onResp is then called directly with the
        // given code.
        Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(resp);
        settle(300);
    }

    // job 57: the result page shows a failed payment and a refund from its extras
    @Test
    public void rechargeResultShowsFailureAndRefund() {
        // Type 1 with 2 under the key "1" is expected to show the payment-failed text; type 2 with
        // a "refund" amount shows the refund text.
        Activity failed = launch(RechargeResultActivity.class,
                new Intent().putExtra("type", 1).putExtra("1", 2));
        assertTrue(texts(failed).contains(app.getString(R.string.payment_failed)));
        Activity refund = launch(RechargeResultActivity.class,
                new Intent().putExtra("type", 2).putExtra("refund", "5000"));
        assertTrue(texts(refund).contains(app.getString(R.string.refund_result)));
    }
}
