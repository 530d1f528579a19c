package com.dorbetec.steeltrade_shopkeeper.jobs;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dorbetec.steeltrade_shopkeeper.AppHost;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ApplyBrandActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.BoldRechargeActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.CashierActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.IdentityAuthenticationActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.MainProductActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.OpenShopFirstActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.OpenShopSecondActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.RechargeResultActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShopCommentActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShopIntroductionActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShopManageActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShopNameUpdateActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShopPreviewActivity;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import static com.dorbetec.steeltrade_shopkeeper.jobs.SharingJobsTest.click;
import static com.dorbetec.steeltrade_shopkeeper.jobs.SharingJobsTest.freshClicks;
import static com.dorbetec.steeltrade_shopkeeper.jobs.SharingJobsTest.login;
import static com.dorbetec.steeltrade_shopkeeper.jobs.SharingJobsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs E (47-57): opening and managing the shop. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {
    private Application app;

    /** Before the first test's application builds its HTTP client, so that client trusts the stand-in too. */
    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        freshClicks();
    }

    // jobs 47, 54: the identity step checks name, ID number and each photo in turn
    @Test
    public void identityStepChecksItsInput() {
        login("13800000002", "abc123");
        for (Class<? extends Activity> type : new Class[]{OpenShopFirstActivity.class, IdentityAuthenticationActivity.class}) {
            Activity screen = AppHost.launch(type, new Intent(app, type));
            int submit = type == OpenShopFirstActivity.class ? R.id.tv_next_step : R.id.tv_submit;
            click(screen.findViewById(submit));
            AppHost.settle(100);
            assertEquals(app.getString(R.string.toast_correct_name), toast());
            ((EditText) screen.findViewById(R.id.et_real_name)).setText("李小明");
            ((EditText) screen.findViewById(R.id.et_identity)).setText("3201");
            click(screen.findViewById(submit));
            AppHost.settle(100);
            assertEquals(app.getString(R.string.toast_correct_identity), toast());
            ((EditText) screen.findViewById(R.id.et_identity)).setText("32050119900101123X");
            click(screen.findViewById(submit));
            AppHost.settle(100);
            assertEquals(app.getString(R.string.toast_upload_identity_positive), toast());
        }
    }

    // jobs 47, 48: the shop step checks logo, name and main categories before shop/add
    @Test
    public void openShopStepChecksLogoFirst() {
        login("13800000002", "abc123");
        Activity screen = AppHost.launch(OpenShopSecondActivity.class, new Intent(app, OpenShopSecondActivity.class));
        click(screen.findViewById(R.id.tv_complete));
        AppHost.settle(100);
        assertEquals(app.getString(R.string.toast_update_logo), toast());
    }

    // job 49: the category grid pre-checks the given categories and returns the picked ones joined with 、
    @Test
    public void mainProductsReturnsPickedCategories() {
        login("13800000002", "abc123");
        MainProductActivity screen = AppHost.launch(MainProductActivity.class,
                new Intent(app, MainProductActivity.class).putExtra("main_product", "螺纹钢"));
        AppHost.settle(1500);
        RecyclerView grid = screen.findViewById(R.id.recycler_view);
        assertTrue("categories: " + grid.getAdapter().getItemCount(), grid.getAdapter().getItemCount() >= 2);
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowActivity shadow = Shadows.shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("螺纹钢", shadow.getResultIntent().getStringExtra("main_product"));
    }

    // jobs 50, 51, 52: the hub loads and caches the shop; a new name and introduction are stored and shown in the preview
    @Test
    public void shopManageRenameAndIntroduction() {
        login("13800000001", "123456");
        AppHost.launch(ShopManageActivity.class, new Intent(app, ShopManageActivity.class));
        AppHost.settle(1000);
        assertEquals("老王钢材铺", ((ShopInfoPo) SharedPreferencesUtil.getSingleObject("shop_info", ShopInfoPo.class)).shopName);

        try {
            assertEquals("王记钢铁", rename("老王钢材铺", "王记钢铁"));

            ShopIntroductionActivity intro = AppHost.launch(ShopIntroductionActivity.class,
                    new Intent(app, ShopIntroductionActivity.class).putExtra("introduce", "旧介绍"));
            ((EditText) intro.findViewById(R.id.et_proposal)).setText("螺纹钢、盘螺现货，当天发货");
            click(intro.findViewById(R.id.btn_commit));
            AppHost.settle(1500);

            ShopPreviewActivity preview = AppHost.launch(ShopPreviewActivity.class, new Intent(app, ShopPreviewActivity.class));
            AppHost.settle(1000);
            assertEquals("王记钢铁", ((TextView) preview.findViewById(R.id.tv_shop_name)).getText().toString());
            assertEquals("螺纹钢、盘螺现货，当天发货", ((TextView) preview.findViewById(R.id.tv_introduce)).getText().toString());
        } finally {
            rename("王记钢铁", "老王钢材铺"); // the other tests expect the seed's name
        }
    }

    /** Renames the shop through the rename screen; returns the name it hands back. */
    private String rename(String from, String to) {
        ShopNameUpdateActivity screen = AppHost.launch(ShopNameUpdateActivity.class,
                new Intent(app, ShopNameUpdateActivity.class).putExtra("shopName", from));
        ((EditText) screen.findViewById(R.id.et_name)).setText(to);
        click(screen.findViewById(R.id.tv_ok));
        AppHost.settle(1500);
        return Shadows.shadowOf(screen).getResultIntent().getStringExtra("shopName");
    }

    // job 53: the reviews page shows the rate header and the shop's comments
    @Test
    public void shopCommentsShowRates() {
        login("13800000001", "123456");
        Activity screen = AppHost.launch(ShopCommentActivity.class, new Intent(app, ShopCommentActivity.class));
        AppHost.settle(1500);
        boolean rates = false;
        for (String t : AppHost.texts(screen)) {
            rates |= t.startsWith("好评 ");
        }
        assertTrue(AppHost.texts(screen).toString(), rates && AppHost.texts(screen).contains("老王服务好"));
    }

    // job 55: the bond recharge checks the amount; a payment ends unpaid
    @Test
    public void bondRechargeChecksAmountAndEndsUnpaid() {
        login("13800000001", "123456");
        BoldRechargeActivity screen = AppHost.launch(BoldRechargeActivity.class, new Intent(app, BoldRechargeActivity.class));
        AppHost.settle(1000);
        EditText money = screen.findViewById(R.id.et_money);
        money.setText("");
        click(screen.findViewById(R.id.tv_submit));
        assertEquals(app.getString(R.string.toast_enter_recharge_money), toast());
        money.setText("0");
        click(screen.findViewById(R.id.tv_submit));
        assertEquals(app.getString(R.string.toast_recharge_no_zero), toast());
        money.setText("20000");
        click(screen.findViewById(R.id.tv_submit));
        assertEquals(app.getString(R.string.toast_max_recharge_money), toast());
        money.setText("6000");
        click(screen.findViewById(R.id.rlt_we_chat));
        click(screen.findViewById(R.id.tv_submit));
        AppHost.settle(1500);
        assertEquals(app.getString(R.string.toast_install_we_chat), toast());
    }

    // job 56: paying needs the terms agreed; the brand fee from attest/base reaches the cashier; paying ends unpaid (no WeChat)
    @Test
    public void brandCertificationPaymentEndsUnpaid() {
        login("13800000001", "123456");
        ApplyBrandActivity apply = AppHost.launch(ApplyBrandActivity.class, new Intent(app, ApplyBrandActivity.class));
        AppHost.settle(1500);
        View payButton = apply.findViewById(R.id.tv_immediate_payment);
        CheckBox terms = apply.findViewById(R.id.checkbox);
        terms.setChecked(false);
        assertFalse(payButton.isEnabled());
        terms.setChecked(true);
        assertTrue(payButton.isEnabled());
        click(payButton);
        Intent pay = Shadows.shadowOf(apply).getNextStartedActivity();
        assertEquals(CashierActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("1000.00", pay.getStringExtra("payment_money"));
        assertEquals("旗舰店", pay.getStringExtra("suffix"));
        CashierActivity cashier = AppHost.launch(CashierActivity.class, pay);
        click(cashier.findViewById(R.id.rlt_we_chat));
        click(cashier.findViewById(R.id.tv_submit));
        AppHost.settle(1500);
        assertEquals(app.getString(R.string.toast_install_we_chat), toast());
        assertEquals(null, Shadows.shadowOf(cashier).getNextStartedActivity());
    }

    // job 57: the result page shows a failed payment and a refund from its extras
    @Test
    public void rechargeResultShowsFailureAndRefund() {
        Activity failed = AppHost.launch(RechargeResultActivity.class,
                new Intent(app, RechargeResultActivity.class).putExtra("type", 1).putExtra("1", 2));
        assertTrue(AppHost.texts(failed).contains(app.getString(R.string.payment_failed)));
        Activity refund = AppHost.launch(RechargeResultActivity.class,
                new Intent(app, RechargeResultActivity.class).putExtra("type", 2).putExtra("refund", "5000"));
        assertTrue(AppHost.texts(refund).contains(app.getString(R.string.refund_result)));
    }
}
