/*
 * Robolectric tests for start-up and session handling. They cover IM setup by the application, the
 * splash to advert to login routing, the consent gate on one channel, the guide, code and password
 * login, third-party sign-in with phone binding, registration, password reset and the agreement
 * pages. Each test starts from fresh() without signing in, against a backend set up once per
 * class. The captchas and SMS codes the backend issues are read from its store, mostly through
 * smsCode. A member named click hides the statically imported AppHost click methods, so every
 * click here first asserts the view is enabled.
 */
package com.dorbetec.steeltrade_shopkeeper.jobs;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dorbetec.steeltrade_shopkeeper.AppHost;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.AdvertActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.AgreementActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.BoldActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.CodeLoginActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.GuideActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.LoginActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.PersonalInfoActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.RegisterOrForgetPasswordActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.RegisterOrForgetSecondActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SplashActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.TakeOrderActivity;
import com.dorbetec.steeltrade_shopkeeper.rongyun.ShopExtensionModule;
import com.dorbetec.steeltrade_shopkeeper.rongyun.extension.ProductExtensionModule;
import com.dorbetec.steeltrade_shopkeeper.rongyun.order.message.OrderMessage;
import com.dorbetec.steeltrade_shopkeeper.rongyun.order.message.OrderMessageProvider;
import com.dorbetec.steeltrade_shopkeeper.rongyun.product.message.ProductMessage;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import static com.dorbetec.steeltrade_shopkeeper.AppHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs A (1-10): start-up and session. */
@RunWith(RobolectricTestRunner.class)
public class StartupJobsTest {
    /**
     * Kept as a class name string because the main screen is only compared by component name,
     * never referenced as a class.
     */
    private static final String MAIN = "com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.MainActivity";
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    @Before
    public void setUp() {
        fresh();
    }

    // job 1: the application sets up the IM: shop module instead of the default one, product cards, order cards
    @Test
    public void bootstrapSetsUpIm() {
        boolean shop = false;
        boolean product = false;
        // Every registered module is checked: none may be exactly DefaultExtensionModule, and at
        // least one shop and one product module must be present.
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            assertFalse(module.getClass() == DefaultExtensionModule.class);
            shop |= module instanceof ShopExtensionModule;
            product |= module instanceof ProductExtensionModule;
        }
        assertTrue(shop && product);
        assertNotNull(RongIM.getInstance().getConversationTemplate(Conversation.ConversationType.PRIVATE));
        assertNotNull(RongIM.getInstance().getConversationTemplate(Conversation.ConversationType.GROUP));
        // Order messages must be drawn by OrderMessageProvider.
        assertTrue(RongIM.getInstance().getMessageTemplate(OrderMessage.class) instanceof OrderMessageProvider);

        // The second argument, S77, is what the detail screen receives as its "id" extra when the
        // card is clicked.
        ProductMessage card = ProductMessage.obtain("1", "S77", "P77", "螺纹钢 HRB400", "上海仓", "2.47", "3900");
        RongIM.getInstance().getMessageTemplate(ProductMessage.class)
                .onItemClick(new View(app), 0, card, Message.obtain("5001", Conversation.ConversationType.PRIVATE, card));
        // The card click must start the product detail from the application context.
        Intent detail = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SelectionMarketProductDetailActivity", detail.getComponent().getClassName());
        assertEquals("S77", detail.getStringExtra("id"));
    }

    // jobs 2, 3, 5: launcher -> launch advert (banner location 36) -> code login when no user is stored
    @Test
    public void splashWithoutUserReachesCodeLogin() {
        // Uses the package's real launcher intent so the splash is reached as from the home
        // screen.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = launch(SplashActivity.class, launcher);
        Activity advert = follow(splash, 5000);
        assertTrue(advert instanceof AdvertActivity);
        Activity login = follow(advert, 5000);
        // With no stored user, the advert leads to code login rather than main.
        assertTrue(login instanceof CodeLoginActivity);
        assertTrue(texts(login).contains("发送验证码"));
    }

    // jobs 2, 3, 112: a stored user and a push route go on to the main screen once, with the route extras (跳过 on the advert)
    @Test
    public void splashWithUserAndRouteOpensMainWithRoute() {
        // A stored user_id is what sends the flow on to the main screen instead of login.
        SharedPreferencesUtil.saveCommonString("user_id", "1001");
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .putExtra("route", "2").putExtra("order_id", "O5001").putExtra("type", 0);
        Activity advert = follow(launch(SplashActivity.class, launcher), 5000);
        assertEquals(AdvertActivity.class, advert == null ? null : advert.getClass());
        // 跳过 leaves the advert at once instead of waiting for its timer.
        click(advert, R.id.tv_skip);
        Intent main = next(advert, 0);
        assertEquals(MAIN, main.getComponent().getClassName());
        assertEquals("2", main.getStringExtra("route"));
        assertEquals("O5001", main.getStringExtra("order_id"));
        // The advert finishes on skip.
        assertTrue(advert.isFinishing());
        // Waits 3500 to prove the 3 s timer does not start main a second time after the skip.
        assertNull("the 3 s timer opened main again", next(advert, 3500));
    }

    // job 2 check: on channel yingyongbao nothing loads until the agreement is ticked and 完成 pressed
    @Test
    public void splashOnYingyongbaoWaitsForAgreement() throws Exception {
        Bundle meta = new Bundle();
        meta.putString("UMENG_CHANNEL", "yingyongbao");
        // The channel is set in the application's metadata, where the splash reads UMENG_CHANNEL.
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = meta;
        Activity splash = launch(SplashActivity.class, new Intent());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.tv_complete).getVisibility());
        click(splash, R.id.tv_complete);
        settle(2500);
        // Without the tick, 完成 neither starts a screen nor stores consent.
        assertNull(next(splash, 0));
        assertFalse(SharedPreferencesUtil.getBoolean(splash, "agreement_consent", false));
        ((CheckBox) splash.findViewById(R.id.checkbox)).setChecked(true);
        settle(100);
        click(splash, R.id.tv_complete);
        // Once ticked, 完成 stores the consent before anything loads.
        assertTrue(SharedPreferencesUtil.getBoolean(splash, "agreement_consent", false));
        assertTrue(follow(splash, 5000) instanceof AdvertActivity);
    }

    // job 4: the guide's last page button opens code login and writes first_open=false
    @Test
    public void guideLastPageOpensCodeLogin() {
        GuideActivity guide = launch(GuideActivity.class, new Intent());
        android.support.v4.view.ViewPager pager = guide.findViewById(R.id.view_pager);
        // The guide has three pages; page index 2 is the last.
        assertEquals(3, pager.getAdapter().getCount());
        // Jumps to the last page without animation.
        pager.setCurrentItem(2, false);
        settle(100);
        List<TextView> buttons = new ArrayList<>();
        // Among the pager's text views only one visible 立即体验 may exist; buttons on the other pages
        // do not count.
        for (TextView v : views(pager, TextView.class)) {
            if (v.getVisibility() == View.VISIBLE && "立即体验".contentEquals(v.getText())) {
                buttons.add(v);
            }
        }
        assertEquals(1, buttons.size());
        buttons.get(0).performClick();
        assertTrue(follow(guide, 1000) instanceof CodeLoginActivity);
        // The default passed is true, so false proves first_open was written.
        assertFalse(SharedPreferencesUtil.getBoolean(guide, "first_open", true));
    }

    // job 5: SMS-code login with its phone and code checks
    @Test
    public void codeLoginStoresSessionAndOpensMain() {
        CodeLoginActivity screen = launch(CodeLoginActivity.class, new Intent());
        click(screen, R.id.tv_send_code);
        // Sending with an empty phone asks for one.
        assertEquals(app.getString(R.string.toast_enter_phone), toast());
        type(screen, R.id.et_phone, "23800000002");
        click(screen, R.id.tv_send_code);
        // A number not accepted as a mobile gets the correct-phone toast.
        assertEquals(app.getString(R.string.toast_correct_phone), toast());

        type(screen, R.id.et_phone, "13800000002");
        click(screen, R.id.tv_send_code);
        // The captcha dialog opens on send; no confirm click follows, so entering the captcha text
        // is what sends the SMS.
        Dialog captcha = ShadowDialog.getLatestDialog();
        ((EditText) captcha.findViewById(R.id.et_code)).setText(BackendServer.start().store().captcha());
        settle(1500);
        // Reads the SMS code the backend issued for this phone.
        String code = BackendServer.start().store().smsCode("13800000002");

        // A lone space counts as no code.
        type(screen, R.id.et_code, " ");
        click(screen, R.id.tv_login);
        assertEquals(app.getString(R.string.toast_enter_msg_code), toast());
        type(screen, R.id.et_code, code);
        click(screen, R.id.tv_login);
        Intent main = next(screen, 3000);
        assertEquals(MAIN, main.getComponent().getClassName());
        // The session for this phone is stored as user 1002 together with its mobile.
        assertEquals("1002", SharedPreferencesUtil.getCommonString("user_id"));
        assertEquals("13800000002", SharedPreferencesUtil.getCommonString("mobile"));
    }

    // job 6: password login; a wrong password gets the server's message
    @Test
    public void passwordLoginStoresSession() {
        LoginActivity screen = launch(LoginActivity.class, new Intent());
        // Login stays disabled until phone and password are filled.
        assertFalse(screen.findViewById(R.id.tv_login).isEnabled());
        type(screen, R.id.et_phone, "13800000001");
        type(screen, R.id.et_password, "654321");
        // The phone field groups the digits 3-4-4 with spaces.
        assertEquals("138 0000 0001", text(screen, R.id.et_phone));
        assertTrue(screen.findViewById(R.id.tv_login).isEnabled());
        click(screen, R.id.tv_login);
        settle(1500);
        assertEquals("账号或密码错误", toast());
        // A failed login must leave user_id null or empty.
        assertTrue(SharedPreferencesUtil.getCommonString("user_id") == null || SharedPreferencesUtil.getCommonString("user_id").isEmpty());

        type(screen, R.id.et_password, "123456");
        click(screen, R.id.tv_login);
        Intent main = next(screen, 3000);
        assertEquals(MAIN, main.getComponent().getClassName());
        assertEquals("1001", SharedPreferencesUtil.getCommonString("user_id"));
        // A successful login also stores the user's share code.
        assertEquals("SC1001", SharedPreferencesUtil.getCommonString("share_code"));
    }

    // jobs 5, 6: on both login screens a space typed after the first digit is dropped
    @Test
    public void phoneFieldDropsStraySpace() {
        // The same check runs on both login screens.
        for (Activity login : new Activity[]{launch(CodeLoginActivity.class, new Intent()), launch(LoginActivity.class, new Intent())}) {
            EditText phone = login.findViewById(R.id.et_phone);
            phone.getText().append("1");
            phone.getText().append(" ");
            // Appending 1 and then a space must leave just 1.
            assertEquals("1", phone.getText().toString());
        }
    }

    // job 7: on both login screens a tap on the QQ / 微信 button (own colour, own word) starts its own sign-in, which
    // answers 'not installed'; the bind page binds the open id to a phone and logs in
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void thirdPartySignInAndPhoneBinding() {
        for (Activity login : new Activity[]{launch(CodeLoginActivity.class, new Intent()), launch(LoginActivity.class, new Intent())}) {
            // The QQ and WeChat icons must use different images.
            assertNotEquals(art(root(login), R.id.iv_qq), art(root(login), R.id.iv_we_chat));
            // touch is given the visible text view showing the word, not the icon.
            touch(word(login, "QQ"));
            assertEquals(app.getString(R.string.toast_install_qq), toast());
            touch(word(login, "微信"));
            assertEquals(app.getString(R.string.toast_install_we_chat), toast());
        }

        // Type 3 with an open id turns the page into phone binding, with its own title.
        RegisterOrForgetPasswordActivity bind = launch(RegisterOrForgetPasswordActivity.class,
                new Intent().putExtra("type", 3).putExtra("open_id", "qq-open-88").putExtra("qq_or_we_chat", 3));
        assertEquals(app.getString(R.string.binding_phone), text(bind, R.id.tv_title));
        type(bind, R.id.et_phone, "13700000007");
        smsCode(bind, "13700000007");
        click(bind, R.id.tv_next_step);
        Intent main = next(bind, 3000);
        assertEquals(MAIN, main.getComponent().getClassName());
        // Binding logs in, so some user_id must now be stored.
        assertFalse(SharedPreferencesUtil.getCommonString("user_id").isEmpty());
        assertEquals("13700000007", SharedPreferencesUtil.getCommonString("mobile"));
    }

    // job 8: register (two steps) with its checks (a wrong image code is refused), then the automatic login; 性别 is unset in profile and résumé
    @Test
    public void registerTwoStepsThenLogsIn() {
        RegisterOrForgetPasswordActivity first = launch(RegisterOrForgetPasswordActivity.class,
                new Intent().putExtra("type", 1));
        type(first, R.id.et_phone, "13900000009");
        click(first, R.id.tv_send_code);
        // Sending without an image code only toasts.
        assertEquals(app.getString(R.string.toast_image_code), toast());
        type(first, R.id.et_number, "abcd");
        click(first, R.id.tv_send_code);
        settle(1500);
        // A wrong image code is refused with the server's message.
        assertEquals("图形验证码错误", toast());
        smsCode(first, "13900000009");
        // Next step stays disabled until the agreement box is ticked.
        assertFalse(first.findViewById(R.id.tv_next_step).isEnabled());
        ((CheckBox) first.findViewById(R.id.checkbox)).setChecked(true);
        click(first, R.id.tv_next_step);
        Activity second = follow(first, 3000);
        assertTrue(second instanceof RegisterOrForgetSecondActivity);
        // The phone is passed to step two in its spaced form.
        assertEquals("139 0000 0009", second.getIntent().getStringExtra("mobile"));

        type(second, R.id.et_password, "abc");
        type(second, R.id.et_password_second, "abc");
        click(second, R.id.tv_complete);
        // A short letters-only password fails the password check.
        assertEquals(app.getString(R.string.toast_password_failed), toast());
        type(second, R.id.et_password, "abc12345");
        type(second, R.id.et_password_second, "abc12346");
        click(second, R.id.tv_complete);
        // Two differing passwords are refused.
        assertEquals(app.getString(R.string.toast_password_different), toast());
        type(second, R.id.et_password_second, "abc12345");
        click(second, R.id.tv_complete);
        Intent main = next(second, 3000);
        assertEquals(MAIN, main.getComponent().getClassName());
        assertEquals("13900000009", SharedPreferencesUtil.getCommonString("mobile"));
        // After registration, gender shows 未设置 on the profile and 性别未填 on the résumé screen.
        assertEquals("未设置", text(open(PersonalInfoActivity.class, new Intent(), 1000), R.id.tv_gender));
        assertEquals("性别未填", text(open(TakeOrderActivity.class, new Intent(), 1500), R.id.tv_gender));
    }

    // job 8: on the register page a space typed after the first digit is dropped
    @Test
    public void registerPhoneDropsStraySpace() {
        EditText phone = launch(RegisterOrForgetPasswordActivity.class, new Intent().putExtra("type", 1)).findViewById(R.id.et_phone);
        phone.getText().append("1");
        phone.getText().append(" ");
        // Appending 1 and then a space must leave just 1.
        assertEquals("1", phone.getText().toString());
    }

    // job 9: forgot password sets a new password that then logs in
    @Test
    public void forgotPasswordSetsNewPassword() {
        RegisterOrForgetPasswordActivity first = launch(RegisterOrForgetPasswordActivity.class,
                new Intent().putExtra("type", 2));
        type(first, R.id.et_phone, "13800000002");
        smsCode(first, "13800000002");
        click(first, R.id.tv_next_step);
        Activity second = follow(first, 3000);
        // Step two receives type 2, the forgot-password mode.
        assertEquals(2, second.getIntent().getIntExtra("type", -1));
        type(second, R.id.et_password, "short1");
        click(second, R.id.tv_complete);
        // short1 breaks the password rule.
        assertEquals(app.getString(R.string.toast_password_rule_failed), toast());
        type(second, R.id.et_password, "newpass88");
        click(second, R.id.tv_complete);
        settle(1500);
        assertEquals(app.getString(R.string.toast_password_setting_success), toast());
        assertTrue(second.isFinishing());
        // A successful reset finishes step two and stores is_password as "1".
        assertEquals("1", SharedPreferencesUtil.getCommonString("is_password"));

        // Logging in with the new password proves the backend saved it.
        LoginActivity login = launch(LoginActivity.class, new Intent());
        type(login, R.id.et_phone, "13800000002");
        type(login, R.id.et_password, "newpass88");
        click(login, R.id.tv_login);
        assertEquals(MAIN, next(login, 3000).getComponent().getClassName());
        assertEquals("1002", SharedPreferencesUtil.getCommonString("user_id"));
    }

    // job 10: each agreement type shows its own page title; type 7's button opens the guarantee deposit or closes
    @Test
    public void agreementPagesShowTheirTitles() {
        // titles[type - 1] is the expected title for agreement types 1 to 5.
        String[] titles = {"钢贸掌柜介绍", "钢贸掌柜服务协议", "法律声明", "钢贸掌柜隐私权政策", "掌柜服务规则"};
        for (int type = 1; type <= 5; type++) {
            AgreementActivity page = launch(AgreementActivity.class, new Intent().putExtra("type", type));
            // Each title must appear exactly twice among the page's texts.
            assertEquals(2, java.util.Collections.frequency(texts(page), titles[type - 1]));
        }
        // Type 9 shows the privacy policy title.
        AgreementActivity privacy = launch(AgreementActivity.class, new Intent().putExtra("type", 9));
        assertTrue(texts(privacy).contains("钢贸掌柜隐私权政策"));

        // For type 7, number 1 makes the bottom button open BoldActivity, while number 2 makes it
        // finish the page.
        AgreementActivity guarantee = launch(AgreementActivity.class, new Intent().putExtra("type", 7).putExtra("number", 1));
        guarantee.findViewById(R.id.tv_bottom).performClick();
        assertEquals(BoldActivity.class.getName(), nextName(guarantee));
        AgreementActivity close = launch(AgreementActivity.class, new Intent().putExtra("type", 7).putExtra("number", 2));
        close.findViewById(R.id.tv_bottom).performClick();
        assertTrue(close.isFinishing());
    }

    /** Types the image code, sends the SMS code and types the one the stand-in sent. */
    private static void smsCode(Activity screen, String phone) {
        // Fills the image code with the backend's current captcha, sends, waits, then types the
        // SMS code the backend issued for this phone.
        type(screen, R.id.et_number, BackendServer.start().store().captcha());
        click(screen, R.id.tv_send_code);
        settle(1500);
        type(screen, R.id.et_code, BackendServer.start().store().smsCode(phone));
    }

    /** The shown text {@code word} on the screen. */
    private static TextView word(Activity screen, String word) {
        // Returns the first shown text view whose text equals word exactly; otherwise the failure
        // lists the screen's texts.
        for (TextView v : views(root(screen), TextView.class)) {
            if (v.isShown() && word.contentEquals(v.getText())) return v;
        }
        throw new AssertionError("no " + word + " in " + texts(screen));
    }

    /** Clicks an enabled view: a user can't click a disabled one. */
    private static void click(Activity activity, int id) {
        // Because this method is named click, it hides every statically imported AppHost click in
        // this class, so AppHost.click is reached only by its qualified name.
        assertTrue(activity.findViewById(id).isEnabled());
        AppHost.click(activity, id);
    }
}
