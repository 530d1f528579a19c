/*
 * Drives the account, password, profile and push-setting screens against the backend, which is
 * started once for the class. Before each test the app is reset and then signed in, so every test
 * begins with a live session. Each test works a screen through the AppHost helpers (launch, type,
 * click, settle) and checks toasts, dialogs, started intents and stored preferences. The order of
 * steps matters inside tests: a preference written just before a click decides which screen that
 * click opens, and a changed password must be restored for the next test's sign-in.
 */
package com.dorbetec.steeltrade_shopkeeper.jobs;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.dorbetec.steeltrade_shopkeeper.AppHost;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.AccountActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.LoginActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ModifyPasswordActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ModifyPersonalInfoActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.PersonalInfoActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.PushSettingActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.RegisterOrForgetSecondActivity;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.TimeUnit;

import backend.BackendServer;

import static com.dorbetec.steeltrade_shopkeeper.AppHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs L (103-107): account, profile and settings, as seed user 13800000002. Job 107 has no screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Used to resolve string resources, so that toasts and dialog texts are compared with the
     * app's own strings.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    @Before
    public void setUp() {
        // The reset has to come before the sign-in, or it would clear the session that signIn just
        // stored.
        fresh();
        signIn("13800000002", "abc123");
    }

    // job 103: without a password the row offers the reset; with one it opens the change; signing out clears the session and ends on the login screen
    @Test
    public void accountSecurityPasswordRowAndSignOut() {
        AccountActivity screen = launch(AccountActivity.class, new Intent());
        // Written after launch and just before the click, so the row's click handler sees it; "0"
        // leads through a confirmation dialog to the reset screen.
        SharedPreferencesUtil.saveCommonString("is_password", "0");
        click(screen, R.id.rlt_account_info);
        dialog().findViewById(R.id.tv_sure).performClick();
        Intent reset = next(screen, 0);
        assertEquals(RegisterOrForgetSecondActivity.class.getName(), reset.getComponent().getClassName());
        // The reset screen is told which flow to run through the "type" extra, and the account row
        // passes 3.
        assertEquals(3, reset.getIntExtra("type", -1));
        // Switching the flag to "1" makes the same row open the change screen directly, with no
        // dialog.
        SharedPreferencesUtil.saveCommonString("is_password", "1");
        click(screen, R.id.rlt_account_info);
        assertEquals(ModifyPasswordActivity.class.getName(), nextName(screen));
        click(screen, R.id.tv_exit);
        // Signing out hands over to the login screen and finishes this one.
        Activity login = follow(screen, 1000);
        assertTrue(login instanceof LoginActivity);
        assertTrue(screen.isFinishing());
        // The stored ticket is expected to be removed, not merely emptied.
        assertEquals(null, SharedPreferencesUtil.getCommonString("ticket"));
    }

    // job 104: the rule and the confirmation are checked; the third wrong old password offers the reset; the right one changes it and signs out
    @Test
    public void changePasswordRulesRefusalsAndSuccess() {
        ModifyPasswordActivity screen = launch(ModifyPasswordActivity.class, new Intent());
        type(screen, R.id.et_old_password, "abc123");
        type(screen, R.id.et_first_password, "abc");
        type(screen, R.id.et_second_password, "abc");
        click(screen, R.id.tv_complete);
        assertEquals(app.getString(R.string.toast_password_rule_failed), toast());
        type(screen, R.id.et_first_password, "steel2024a");
        type(screen, R.id.et_second_password, "steel2024b");
        click(screen, R.id.tv_complete);
        assertEquals(app.getString(R.string.toast_password_different), toast());
        type(screen, R.id.et_old_password, "wrong123");
        type(screen, R.id.et_second_password, "steel2024a");
        // Each attempt is settled so that its server reply arrives before the next click; the
        // third refusal also brings up the dialog.
        for (int i = 0; i < 3; i++) {
            click(screen, R.id.tv_complete);
            settle(1000);
        }
        // This toast text comes from the server's reply, so it is compared literally rather than
        // with a resource.
        assertEquals("原密码错误", toast());
        TextView message = dialog().findViewById(R.id.tv_content);
        assertEquals(app.getString(R.string.old_password_third), message.getText().toString());
        // The finally block puts back the seed password, so that the next test's sign-in still
        // works whether or not this part passes.
        try {
            ModifyPasswordActivity again = launch(ModifyPasswordActivity.class, new Intent());
            type(again, R.id.et_old_password, "abc123");
            type(again, R.id.et_first_password, "steel2024a");
            type(again, R.id.et_second_password, "steel2024a");
            click(again, R.id.tv_complete);
            settle(1000);
            assertEquals(app.getString(R.string.toast_password_setting_success), toast());
            // Three seconds of main-looper time let the delayed hand-over to the login screen run.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
            assertEquals(LoginActivity.class.getName(), nextName(again));
            assertEquals(null, SharedPreferencesUtil.getCommonString("ticket"));
        } finally {
            api("manager/login/modPwd", "{\"password\":\"steel2024a\",\"newPassword\":\"abc123\"}"); // fails unless the stand-in holds the new password
        }
    }

    // job 105: the profile shows the account; a nickname is checked, saved and returned; an email is checked
    @Test
    public void profileNicknameAndEmail() {
        PersonalInfoActivity profile = launch(PersonalInfoActivity.class, new Intent());
        TextView shown = profile.findViewById(R.id.tv_nickname);
        // Polls for up to 40 × 250 ms = 10 s until the profile request has filled in the nickname.
        for (int i = 0; i < 40 && shown.getText().length() == 0; i++) {
            settle(250);
        }
        // The failure message is the last toast, so a failed profile load shows the app's own
        // error.
        assertTrue(String.valueOf(toast()), shown.getText().length() > 0);
        assertEquals("未设置", text(profile, R.id.tv_email));
        click(profile, R.id.rlt_nickname);
        Intent edit = next(profile, 0);
        ModifyPersonalInfoActivity nickname = launch(ModifyPersonalInfoActivity.class, edit);
        // A leading space with a single character is refused before any request is sent.
        type(nickname, R.id.et_name, " 李");
        click(nickname, R.id.tv_complete);
        assertEquals(app.getString(R.string.toast_enter_eight), toast());
        type(nickname, R.id.et_name, "李老板钢管");
        click(nickname, R.id.tv_complete);
        settle(1000);
        // The result set by the editor is read from its shadow, since no caller activity receives
        // it here.
        ShadowActivity result = Shadows.shadowOf(nickname);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        assertEquals("李老板钢管", result.getResultIntent().getStringExtra("nickname"));
        // The result is handed to the profile by hand, as the test framework does not deliver
        // results between activities.
        Shadows.shadowOf(profile).receiveResult(edit, Activity.RESULT_OK, result.getResultIntent());
        assertEquals("李老板钢管", text(profile, R.id.tv_nickname));

        // Type 5 opens the editor for the email; it is seeded with the not-set text, so the
        // complete button stays disabled until something is typed.
        ModifyPersonalInfoActivity email = launch(ModifyPersonalInfoActivity.class, new Intent()
                .putExtra("type", 5).putExtra("nickname", app.getString(R.string.no_setting)));
        assertFalse(email.findViewById(R.id.tv_complete).isEnabled());
        // A value without an @ is refused with the email toast.
        type(email, R.id.et_name, "li.steel");
        click(email, R.id.tv_complete);
        assertEquals(app.getString(R.string.toast_correct_email), toast());

        // A freshly opened profile reads from the server, which shows that the nickname was saved
        // there and not only shown.
        PersonalInfoActivity reloaded = open(PersonalInfoActivity.class, new Intent(), 1000);
        assertEquals("李老板钢管", text(reloaded, R.id.tv_nickname));
    }

    // job 106: the switches show the stored settings; a switched-off category, or all by the master switch, is saved and shown off next time
    @Test
    public void pushSettingsAreSaved() {
        // open waits 1000 ms so that the stored settings have loaded into the switches.
        PushSettingActivity screen = open(PushSettingActivity.class, new Intent(), 1000);
        assertTrue(((CompoundButton) screen.findViewById(R.id.sb_new_message)).isChecked());
        assertTrue(((CompoundButton) screen.findViewById(R.id.sb_community_message)).isChecked());
        ((CompoundButton) screen.findViewById(R.id.sb_community_message)).setChecked(false);
        // Each switch change sends a save request, and settling lets it finish before the screen
        // is opened again.
        settle(1000);
        PushSettingActivity again = open(PushSettingActivity.class, new Intent(), 1000);
        assertFalse(((CompoundButton) again.findViewById(R.id.sb_community_message)).isChecked());
        // Only the community category was switched off, so the order category still reads on.
        assertTrue(((CompoundButton) again.findViewById(R.id.sb_order_message)).isChecked());
        ((CompoundButton) again.findViewById(R.id.sb_community_message)).setChecked(true);
        settle(1000);
        ((CompoundButton) again.findViewById(R.id.sb_new_message)).setChecked(false);
        // Turning the master switch off is expected to save every category as off.
        settle(1000);
        // The order category, which was never touched directly, now reads off through the master
        // switch.
        assertFalse(((CompoundButton) open(PushSettingActivity.class, new Intent(), 1000).findViewById(R.id.sb_order_message)).isChecked());
    }

    // job 106: a master or category switch the server refuses is undone; the categories follow the master again
    @Test
    public void refusedSwitchChangesAreUndone() {
        PushSettingActivity screen = open(PushSettingActivity.class, new Intent(), 1000);
        CompoundButton master = screen.findViewById(R.id.sb_new_message);
        // The starting state is recorded so that the expectations hold whatever the seed holds.
        boolean was = master.isChecked();
        BackendServer.start().reseed(); // the session is gone at the server, which refuses the change
        master.setChecked(!was);
        settle(1000);
        assertEquals(was, master.isChecked());
        CompoundButton order = screen.findViewById(R.id.sb_order_message);
        // Because the master change was undone, the order category still matches the master's
        // original state.
        assertEquals(was, order.isChecked());
        order.setChecked(!was);
        settle(1000);
        // A refused category change is rolled back in the same way as the master.
        assertEquals(was, order.isChecked());
    }
}
