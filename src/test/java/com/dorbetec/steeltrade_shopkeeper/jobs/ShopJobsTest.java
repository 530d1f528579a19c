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

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs E (47-57): opening and managing the shop. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    @Before
    public void setUp() {
        AppHost.fresh();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return AppHost.open(type, intent, 1500);
    }

    // jobs 47, 54: the identity step checks name, ID number and each photo in turn
    @Test
    public void identityStepChecksItsInput() {
        AppHost.loginOnScreen("13800000002", "abc123");
        for (Class<? extends Activity> type : new Class[]{OpenShopFirstActivity.class, IdentityAuthenticationActivity.class}) {
            Activity screen = AppHost.launch(type, new Intent(app, type));
            int submit = type == OpenShopFirstActivity.class ? R.id.tv_next_step : R.id.tv_submit;
            AppHost.click(screen, submit);
            assertEquals(app.getString(R.string.toast_correct_name), AppHost.toast());
            AppHost.type(screen, R.id.et_real_name, "李小明");
            AppHost.type(screen, R.id.et_identity, "3201");
            AppHost.click(screen, submit);
            assertEquals(app.getString(R.string.toast_correct_identity), AppHost.toast());
            AppHost.type(screen, R.id.et_identity, "32050119900101123X");
            AppHost.click(screen, submit);
            assertEquals(app.getString(R.string.toast_upload_identity_positive), AppHost.toast());
        }
    }

    // jobs 47, 54: the ID photos picked go to OSS and are submitted with name and ID; each screen moves on to its next
    @Test
    public void identityPhotosUploadedAndSubmitted() throws Exception {
        AppHost.loginOnScreen("13800000002", "abc123");
        MainActivity main = AppHost.launch(MainActivity.class, new Intent());
        AppHost.click(main, R.id.tabLayout3);
        AppHost.settle(1500);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        int[] tiles = {R.id.iv_positive, R.id.iv_opposite, R.id.iv_hand_identity};
        String[] fields = {"idCardFrontUrl", "idCardBackUrl", "idCardHandUrl"};
        for (Class<? extends FragmentActivity> type : new Class[]{OpenShopFirstActivity.class, IdentityAuthenticationActivity.class}) {
            FragmentActivity screen = AppHost.launch(type, new Intent(app, type));
            AppHost.type(screen, R.id.et_real_name, "李小明");
            AppHost.type(screen, R.id.et_identity, "32050119900101123X");
            List<byte[]> photos = new ArrayList<>();
            for (int tile : tiles) {
                photos.add(pickPhoto(screen, tile));
            }
            AppHost.click(screen.findViewById(type == OpenShopFirstActivity.class ? R.id.tv_next_step : R.id.tv_submit));
            AppHost.settle(2000);
            JsonObject user = AppHost.api("manager/user/info", "{}").getAsJsonObject();
            assertEquals("李小明", user.get("userName").getAsString());
            assertEquals("32050119900101123X", user.get("idCard").getAsString());
            for (int i = 0; i < tiles.length; i++) {
                assertArrayEquals(fields[i], photos.get(i), stored(user.get(fields[i]).getAsString()));
            }
            assertEquals("1", AppHost.api("manager/shop/info", "{}").getAsJsonObject().get("realStatus").getAsString());
            Class<?> next = type == OpenShopFirstActivity.class ? OpenShopSecondActivity.class : IdentityAuthenticationResultActivity.class;
            assertEquals(next.getName(), AppHost.nextName(screen));
            assertTrue(screen.isFinishing());
        }
        // the tools tab heard the identity screen's UpdateToolIdEvent
        assertEquals("1", SharedPreferencesUtil.getCommonString("authentication_status"));
        // the result page for a verified user (type 3) masks name and ID
        Activity result = open(IdentityAuthenticationResultActivity.class,
                new Intent().putExtra("type", 3));
        assertEquals(app.getString(R.string.certification_success), AppHost.text(result, R.id.tv_status));
        assertEquals("李**", AppHost.text(result, R.id.tv_name));
        assertEquals("320501********123X", AppHost.text(result, R.id.tv_id));
    }

    /** Picks a photo for a tile from the gallery; returns its bytes. */
    private byte[] pickPhoto(FragmentActivity screen, int tile) throws Exception {
        AppHost.click(screen, tile);
        AppHost.settle(200);
        Shadows.shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_select_photo).performClick();
        AppHost.settle(500);
        GalleryPopFragment gallery = AppHost.fragment(screen.getSupportFragmentManager(), GalleryPopFragment.class);
        byte[] photo = ("\u00ff\u00d8 photo " + UUID.randomUUID()).getBytes(StandardCharsets.ISO_8859_1);
        File file = new File(app.getCacheDir(), UUID.randomUUID() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(photo);
        }
        gallery.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        AppHost.settle(3000);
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
        AppHost.loginOnScreen("13800000002", "abc123");
        Activity screen = AppHost.launch(OpenShopSecondActivity.class, new Intent());
        AppHost.click(screen, R.id.tv_complete);
        assertEquals(app.getString(R.string.toast_update_logo), AppHost.toast());
    }

    // job 49: the category grid pre-checks the given categories and returns the picked ones joined with 、
    @Test
    public void mainProductsReturnsPickedCategories() {
        AppHost.loginOnScreen("13800000002", "abc123");
        MainProductActivity screen = open(MainProductActivity.class,
                new Intent().putExtra("main_product", "螺纹钢"));
        CheckBox other = AppHost.item(AppHost.root(screen), R.id.recycler_view, 1).findViewById(R.id.checkbox);
        AppHost.click(other);
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowActivity shadow = Shadows.shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("螺纹钢、" + other.getText(), shadow.getResultIntent().getStringExtra("main_product"));
    }

    // jobs 50, 51, 52: the hub loads and caches the shop; a new name and introduction are stored and shown in the preview
    @Test
    public void shopManageRenameAndIntroduction() {
        AppHost.loginOnScreen("13800000001", "123456");
        open(ShopManageActivity.class, new Intent());
        assertEquals("老王钢材铺", ((ShopInfoPo) SharedPreferencesUtil.getSingleObject("shop_info", ShopInfoPo.class)).shopName);

        try {
            assertEquals("王记钢铁", rename("老王钢材铺", "王记钢铁"));

            ShopIntroductionActivity intro = AppHost.launch(ShopIntroductionActivity.class,
                    new Intent().putExtra("introduce", "旧介绍"));
            AppHost.type(intro, R.id.et_proposal, "螺纹钢、盘螺现货，当天发货");
            AppHost.click(intro, R.id.btn_commit);
            AppHost.settle(1500);

            ShopPreviewActivity preview = open(ShopPreviewActivity.class, new Intent());
            assertEquals("王记钢铁", AppHost.text(preview, R.id.tv_shop_name));
            assertEquals("螺纹钢、盘螺现货，当天发货", AppHost.text(preview, R.id.tv_introduce));
        } finally {
            rename("王记钢铁", "老王钢材铺"); // the other tests expect the seed's name
        }
    }

    // job 51: the main categories replace the loading layout; a third one picked is stored and handed back
    @Test
    public void mainCategoriesShowAndPick() {
        AppHost.loginOnScreen("13800000001", "123456");
        Activity screen = open(ShopMainProductsActivity.class,
                new Intent().putExtra("mainProduct", "螺纹钢、热轧板卷"));
        assertTrue(AppHost.texts(screen).toString(), AppHost.texts(screen).containsAll(java.util.Arrays.asList("螺纹钢", "热轧板卷", "型材")));
        AppHost.tap(screen.findViewById(R.id.recycler_view), "型材");
        AppHost.settle(1500);
        assertEquals("螺纹钢、热轧板卷、型材", AppHost.api("manager/shop/info", "{}").getAsJsonObject().get("mainType").getAsString());
        AppHost.click(screen, R.id.header_back);
        assertEquals("螺纹钢、热轧板卷、型材", Shadows.shadowOf(screen).getResultIntent().getStringExtra("mainProduct"));
    }

    private String rename(String from, String to) {
        ShopNameUpdateActivity screen = AppHost.launch(ShopNameUpdateActivity.class,
                new Intent().putExtra("shopName", from));
        AppHost.type(screen, R.id.et_name, to);
        AppHost.click(screen, R.id.tv_ok);
        AppHost.settle(1500);
        return Shadows.shadowOf(screen).getResultIntent().getStringExtra("shopName");
    }

    // job 53: the reviews page shows the rate header and the shop's comments
    @Test
    public void shopCommentsShowRates() {
        AppHost.loginOnScreen("13800000001", "123456");
        Activity screen = open(ShopCommentActivity.class, new Intent());
        boolean rates = AppHost.texts(screen).contains("好评 100%") && AppHost.texts(screen).contains("差评 0%");
        assertTrue(AppHost.texts(screen).toString(), rates && AppHost.texts(screen).contains("老王服务好"));
    }

    // job 55: the bond recharge checks the amount; a payment ends unpaid; WeChat's cancel is told
    @Test
    public void bondRechargeChecksAmountAndEndsUnpaid() {
        AppHost.loginOnScreen("13800000001", "123456");
        BoldRechargeActivity screen = open(BoldRechargeActivity.class, new Intent());
        EditText money = screen.findViewById(R.id.et_money);
        money.setText("");
        AppHost.click(screen, R.id.tv_submit);
        assertEquals(app.getString(R.string.toast_enter_recharge_money), AppHost.toast());
        money.setText("0");
        AppHost.click(screen, R.id.tv_submit);
        assertEquals(app.getString(R.string.toast_recharge_no_zero), AppHost.toast());
        money.setText("20000");
        AppHost.click(screen, R.id.tv_submit);
        assertEquals(app.getString(R.string.toast_max_recharge_money), AppHost.toast());
        money.setText("6000");
        AppHost.click(screen, R.id.rlt_we_chat);
        AppHost.click(screen, R.id.tv_submit);
        AppHost.settle(1500);
        assertEquals(app.getString(R.string.toast_install_we_chat), AppHost.toast());
        weChatAnswers(-2);
        assertEquals(app.getString(R.string.payment_cancel), AppHost.toast());
    }

    // job 55: a bond held can be refunded: 退保证金 confirmed starts the refund, and the refund under way hides the button
    @Test
    public void bondRefund() {
        AppHost.loginOnScreen("13800000001", "123456");
        Activity screen = open(BoldActivity.class, new Intent());
        AppHost.click(screen, R.id.tv_refund_deposit);
        AppHost.tap(AppHost.dialog(), app.getString(R.string.refund_deposit));
        AppHost.settle(2000);
        assertEquals(View.GONE, screen.findViewById(R.id.tv_refund_deposit).getVisibility());
        assertEquals("退保证金 -5000.0", MoneyJobsTest.row(open(BoldDetailsActivity.class, new Intent()), 0, R.id.tv_money));
    }

    // jobs 50, 55: a shop just opened shows its card poster, and pays at least the whole bond
    @Test
    public void newShopCardAndBondMinimum() {
        AppHost.signIn("13800000002", "abc123");
        AppHost.api("manager/shop/add", "{\"logoUrl\":\"https://cdn.example/l.png\",\"shopName\":\"李记钢材\",\"mainType\":\"螺纹钢\"}");
        Activity manage = open(ShopManageActivity.class, new Intent());
        AppHost.click(manage, R.id.ll_shop_card);
        Activity card = open(SharePosterActivity.class, Shadows.shadowOf(manage).getNextStartedActivity());
        assertTrue(Shadows.shadowOf(AppHost.views(card.getWindow().getDecorView(), WebView.class).get(0)).getLastLoadDataWithBaseURL().data.contains("李记钢材"));
        BoldRechargeActivity screen = open(BoldRechargeActivity.class, new Intent());
        AppHost.type(screen, R.id.et_money, "100");
        AppHost.click(screen, R.id.tv_submit);
        assertEquals(app.getString(R.string.toast_recharge_min_money), AppHost.toast());
    }

    // job 56: paying needs the terms agreed; the brand fee reaches the cashier; paying ends unpaid; WeChat's cancel is told
    @Test
    public void brandCertificationPaymentEndsUnpaid() {
        AppHost.loginOnScreen("13800000001", "123456");
        ApplyBrandActivity apply = open(ApplyBrandActivity.class, new Intent());
        View payButton = apply.findViewById(R.id.tv_immediate_payment);
        CheckBox terms = apply.findViewById(R.id.checkbox);
        terms.setChecked(false);
        assertFalse(payButton.isEnabled());
        terms.setChecked(true);
        assertTrue(payButton.isEnabled());
        AppHost.click(payButton);
        Intent pay = AppHost.next(apply, 0);
        assertEquals(CashierActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("1000.00", pay.getStringExtra("payment_money"));
        assertEquals("旗舰店", pay.getStringExtra("suffix"));
        CashierActivity cashier = AppHost.launch(CashierActivity.class, pay);
        AppHost.click(cashier, R.id.rlt_we_chat);
        AppHost.click(cashier, R.id.tv_submit);
        AppHost.settle(1500);
        assertEquals(app.getString(R.string.toast_install_we_chat), AppHost.toast());
        assertEquals(null, AppHost.next(cashier, 0));
        weChatAnswers(-2);
        assertEquals(app.getString(R.string.payment_cancel), AppHost.toast());
    }

    /** WeChat's answer to a payment, as its callback screen gets it. */
    private static void weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(resp);
        AppHost.settle(300);
    }

    // job 57: the result page shows a failed payment and a refund from its extras
    @Test
    public void rechargeResultShowsFailureAndRefund() {
        Activity failed = AppHost.launch(RechargeResultActivity.class,
                new Intent().putExtra("type", 1).putExtra("1", 2));
        assertTrue(AppHost.texts(failed).contains(app.getString(R.string.payment_failed)));
        Activity refund = AppHost.launch(RechargeResultActivity.class,
                new Intent().putExtra("type", 2).putExtra("refund", "5000"));
        assertTrue(AppHost.texts(refund).contains(app.getString(R.string.refund_result)));
    }
}
