package com.dorbetec.steeltrade_shopkeeper.jobs;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.dorbetec.steeltrade_shopkeeper.AppHost;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.BoldRechargeActivity;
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import static com.dorbetec.steeltrade_shopkeeper.jobs.SharingJobsTest.login;
import static com.dorbetec.steeltrade_shopkeeper.jobs.SharingJobsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs E (47-57): opening and managing the shop. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {
    private Application app;

    @Before
    public void setUp() {
        AppHost.backend();
        app = RuntimeEnvironment.getApplication();
    }

    // jobs 47, 54: the identity step checks name, ID number and each photo in turn
    @Test
    public void identityStepChecksItsInput() {
        login("13800000002", "abc123");
        for (Class<? extends Activity> type : new Class[]{OpenShopFirstActivity.class, IdentityAuthenticationActivity.class}) {
            Activity screen = AppHost.launch(type, new Intent(app, type));
            int submit = type == OpenShopFirstActivity.class ? R.id.tv_next_step : R.id.tv_submit;
            screen.findViewById(submit).performClick();
            AppHost.settle(100);
            assertEquals(app.getString(R.string.toast_correct_name), toast());
            ((EditText) screen.findViewById(R.id.et_real_name)).setText("李小明");
            ((EditText) screen.findViewById(R.id.et_identity)).setText("3201");
            screen.findViewById(submit).performClick();
            AppHost.settle(100);
            assertEquals(app.getString(R.string.toast_correct_identity), toast());
            ((EditText) screen.findViewById(R.id.et_identity)).setText("32050119900101123X");
            screen.findViewById(submit).performClick();
            AppHost.settle(100);
            assertEquals(app.getString(R.string.toast_upload_identity_positive), toast());
        }
    }

    // jobs 47, 48: the shop step checks logo, name and main categories before shop/add
    @Test
    public void openShopStepChecksLogoFirst() {
        login("13800000002", "abc123");
        Activity screen = AppHost.launch(OpenShopSecondActivity.class, new Intent(app, OpenShopSecondActivity.class));
        screen.findViewById(R.id.tv_complete).performClick();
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

        ShopNameUpdateActivity rename = AppHost.launch(ShopNameUpdateActivity.class,
                new Intent(app, ShopNameUpdateActivity.class).putExtra("shopName", "老王钢材铺"));
        ((EditText) rename.findViewById(R.id.et_name)).setText("王记钢铁");
        rename.findViewById(R.id.tv_ok).performClick();
        AppHost.settle(1500);
        assertEquals("王记钢铁", Shadows.shadowOf(rename).getResultIntent().getStringExtra("shopName"));

        ShopIntroductionActivity intro = AppHost.launch(ShopIntroductionActivity.class,
                new Intent(app, ShopIntroductionActivity.class).putExtra("introduce", "旧介绍"));
        ((EditText) intro.findViewById(R.id.et_proposal)).setText("螺纹钢、盘螺现货，当天发货");
        intro.findViewById(R.id.btn_commit).performClick();
        AppHost.settle(1500);

        ShopPreviewActivity preview = AppHost.launch(ShopPreviewActivity.class, new Intent(app, ShopPreviewActivity.class));
        AppHost.settle(1000);
        assertEquals("王记钢铁", ((TextView) preview.findViewById(R.id.tv_shop_name)).getText().toString());
        assertEquals("螺纹钢、盘螺现货，当天发货", ((TextView) preview.findViewById(R.id.tv_introduce)).getText().toString());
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
        assertTrue(AppHost.texts(screen).toString(), rates);
    }

    // job 55: the bond recharge checks the amount; a payment ends unpaid
    @Test
    public void bondRechargeChecksAmountAndEndsUnpaid() {
        login("13800000001", "123456");
        BoldRechargeActivity screen = AppHost.launch(BoldRechargeActivity.class, new Intent(app, BoldRechargeActivity.class));
        AppHost.settle(1000);
        EditText money = screen.findViewById(R.id.et_money);
        money.setText("");
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals(app.getString(R.string.toast_enter_recharge_money), toast());
        money.setText("0");
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals(app.getString(R.string.toast_recharge_no_zero), toast());
        money.setText("20000");
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals(app.getString(R.string.toast_max_recharge_money), toast());
        money.setText("6000");
        screen.findViewById(R.id.rlt_we_chat).performClick();
        screen.findViewById(R.id.tv_submit).performClick();
        AppHost.settle(1500);
        assertEquals(app.getString(R.string.toast_install_we_chat), toast());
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
