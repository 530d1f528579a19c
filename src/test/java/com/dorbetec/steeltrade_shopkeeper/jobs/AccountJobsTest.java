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
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs L (103-107): account, profile and settings, as seed user 13800000002. Job 107 has no screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    @Before
    public void setUp() {
        AppHost.fresh();
        AppHost.signIn("13800000002", "abc123");
    }

    // job 103: without a password the row offers the reset; with one it opens the change; signing out clears the session and ends on the login screen
    @Test
    public void accountSecurityPasswordRowAndSignOut() {
        AccountActivity screen = AppHost.launch(AccountActivity.class, new Intent());
        SharedPreferencesUtil.saveCommonString("is_password", "0");
        AppHost.click(screen, R.id.rlt_account_info);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Intent reset = AppHost.next(screen, 0);
        assertEquals(RegisterOrForgetSecondActivity.class.getName(), reset.getComponent().getClassName());
        assertEquals(3, reset.getIntExtra("type", -1));
        SharedPreferencesUtil.saveCommonString("is_password", "1");
        AppHost.click(screen, R.id.rlt_account_info);
        assertEquals(ModifyPasswordActivity.class.getName(), AppHost.nextName(screen));
        screen.findViewById(R.id.tv_exit).performClick();
        Activity login = AppHost.follow(screen, 1000);
        assertTrue(login instanceof LoginActivity);
        assertTrue(screen.isFinishing());
        assertEquals(null, SharedPreferencesUtil.getCommonString("ticket"));
    }

    // job 104: the rule and the confirmation are checked; the third wrong old password offers the reset; the right one changes it and signs out
    @Test
    public void changePasswordRulesRefusalsAndSuccess() {
        ModifyPasswordActivity screen = AppHost.launch(ModifyPasswordActivity.class, new Intent());
        AppHost.type(screen, R.id.et_old_password, "abc123");
        AppHost.type(screen, R.id.et_first_password, "abc");
        AppHost.type(screen, R.id.et_second_password, "abc");
        AppHost.click(screen, R.id.tv_complete);
        assertEquals(app.getString(R.string.toast_password_rule_failed), AppHost.toast());
        AppHost.type(screen, R.id.et_first_password, "steel2024a");
        AppHost.type(screen, R.id.et_second_password, "steel2024b");
        AppHost.click(screen, R.id.tv_complete);
        assertEquals(app.getString(R.string.toast_password_different), AppHost.toast());
        AppHost.type(screen, R.id.et_old_password, "wrong123");
        AppHost.type(screen, R.id.et_second_password, "steel2024a");
        for (int i = 0; i < 3; i++) {
            screen.findViewById(R.id.tv_complete).performClick();
            AppHost.settle(1000);
        }
        assertEquals("原密码错误", AppHost.toast());
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        assertEquals(app.getString(R.string.old_password_third), message.getText().toString());
        try {
            ModifyPasswordActivity again = AppHost.launch(ModifyPasswordActivity.class, new Intent());
            AppHost.type(again, R.id.et_old_password, "abc123");
            AppHost.type(again, R.id.et_first_password, "steel2024a");
            AppHost.type(again, R.id.et_second_password, "steel2024a");
            again.findViewById(R.id.tv_complete).performClick();
            AppHost.settle(1000);
            assertEquals(app.getString(R.string.toast_password_setting_success), AppHost.toast());
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
            assertEquals(LoginActivity.class.getName(), AppHost.nextName(again));
            assertEquals(null, SharedPreferencesUtil.getCommonString("ticket"));
        } finally {
            AppHost.api("manager/login/modPwd", "{\"password\":\"steel2024a\",\"newPassword\":\"abc123\"}"); // fails unless the stand-in holds the new password
        }
    }

    // job 105: the profile shows the account; a nickname is checked, saved and returned; an email is checked
    @Test
    public void profileNicknameAndEmail() {
        PersonalInfoActivity profile = AppHost.launch(PersonalInfoActivity.class, new Intent());
        TextView shown = profile.findViewById(R.id.tv_nickname);
        for (int i = 0; i < 40 && shown.getText().length() == 0; i++) {
            AppHost.settle(250);
        }
        assertTrue(String.valueOf(AppHost.toast()), shown.getText().length() > 0);
        AppHost.click(profile, R.id.rlt_nickname);
        Intent edit = AppHost.next(profile, 0);
        ModifyPersonalInfoActivity nickname = AppHost.launch(ModifyPersonalInfoActivity.class, edit);
        AppHost.type(nickname, R.id.et_name, " 李");
        AppHost.click(nickname, R.id.tv_complete);
        assertEquals(app.getString(R.string.toast_enter_eight), AppHost.toast());
        AppHost.type(nickname, R.id.et_name, "李老板钢管");
        nickname.findViewById(R.id.tv_complete).performClick();
        AppHost.settle(1000);
        ShadowActivity result = Shadows.shadowOf(nickname);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        assertEquals("李老板钢管", result.getResultIntent().getStringExtra("nickname"));
        Shadows.shadowOf(profile).receiveResult(edit, Activity.RESULT_OK, result.getResultIntent());
        assertEquals("李老板钢管", AppHost.text(profile, R.id.tv_nickname));

        ModifyPersonalInfoActivity email = AppHost.launch(ModifyPersonalInfoActivity.class, new Intent()
                .putExtra("type", 5).putExtra("nickname", app.getString(R.string.no_setting)));
        AppHost.type(email, R.id.et_name, "li.steel");
        AppHost.click(email, R.id.tv_complete);
        assertEquals(app.getString(R.string.toast_correct_email), AppHost.toast());

        PersonalInfoActivity reloaded = AppHost.open(PersonalInfoActivity.class, new Intent(), 1000);
        assertEquals("李老板钢管", AppHost.text(reloaded, R.id.tv_nickname));
    }

    // job 106: the switches show the stored settings; a switched-off category, or all by the master switch, is saved and shown off next time
    @Test
    public void pushSettingsAreSaved() {
        PushSettingActivity screen = AppHost.open(PushSettingActivity.class, new Intent(), 1000);
        assertTrue(((CompoundButton) screen.findViewById(R.id.sb_new_message)).isChecked());
        assertTrue(((CompoundButton) screen.findViewById(R.id.sb_community_message)).isChecked());
        ((CompoundButton) screen.findViewById(R.id.sb_community_message)).setChecked(false);
        AppHost.settle(1000);
        PushSettingActivity again = AppHost.open(PushSettingActivity.class, new Intent(), 1000);
        assertFalse(((CompoundButton) again.findViewById(R.id.sb_community_message)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.sb_order_message)).isChecked());
        ((CompoundButton) again.findViewById(R.id.sb_community_message)).setChecked(true);
        AppHost.settle(1000);
        ((CompoundButton) again.findViewById(R.id.sb_new_message)).setChecked(false);
        AppHost.settle(1000);
        assertFalse(((CompoundButton) AppHost.open(PushSettingActivity.class, new Intent(), 1000).findViewById(R.id.sb_order_message)).isChecked());
    }
}
