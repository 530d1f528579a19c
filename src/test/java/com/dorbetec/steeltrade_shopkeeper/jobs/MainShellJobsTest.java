package com.dorbetec.steeltrade_shopkeeper.jobs;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorbetec.steeltrade_shopkeeper.AppHost;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BackToMsgEvent;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.MainActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.MsgFragment;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.ShareFragment;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.ShareProductFragment;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.ShareRecommendFragment;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.ToolFragment;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.util.List;

import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs B (11-16): the main shell and its home tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainShellJobsTest {

    @Before
    public void setUp() throws Exception {
        AppHost.backend();
    }

    /** Logs the user in on the stand-in (as the login screens do) and stores what LoginUtil stores. */
    private MainActivity startAs(String phone, String password, String userId, Intent extras) throws Exception {
        String url = BackendServer.start().hostUrl() + "manager/login/loginByPwd";
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), "{\"loginName\":\"" + phone + "\",\"password\":\"" + password + "\"}");
        try (Response response = new OkHttpClient.Builder().proxy(java.net.Proxy.NO_PROXY).build()
                .newCall(new Request.Builder().url(url).post(body).build()).execute()) {
            assertTrue(response.body().string().contains("\"200\""));
        }
        SharedPreferencesUtil.saveCommonString("user_id", userId);
        SharedPreferencesUtil.saveCommonString("mobile", phone);
        Intent intent = extras != null ? extras : new Intent();
        intent.setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = AppHost.launch(MainActivity.class, intent);
        AppHost.settle(1500);
        return main;
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private static String next(Activity activity) {
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    // job 11: the shell shows three tabs, the drawer phone from the login record, routes a push and switches tabs on events
    @Test
    public void mainShellTabsDrawerRouteAndEvents() throws Exception {
        Intent route = new Intent().putExtra("route", "2").putExtra("order_id", "O7001").putExtra("type", 0);
        MainActivity main = startAs("13800000001", "123456", "1001", route);
        Intent order = Shadows.shadowOf(main).getNextStartedActivity();
        assertTrue(order.getComponent().getClassName().endsWith("MyOrderActivity"));
        assertEquals("O7001", order.getStringExtra("order_id"));
        List<String> texts = AppHost.texts(main);
        assertTrue(texts.contains("首页") && texts.contains("消息") && texts.contains("工具"));
        assertEquals("138****0001", ((TextView) main.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals(0, main.getCurrentTab());

        EventBus.getDefault().post(new BackToMsgEvent());
        AppHost.settle(300);
        assertEquals(1, main.getCurrentTab());
        main.findViewById(R.id.tabLayout3).performClick();
        AppHost.settle(300);
        assertEquals(2, main.getCurrentTab());

        main.findViewById(R.id.llt_help).performClick();
        assertTrue(next(main).endsWith("HelpCenterActivity"));
        // the seeded shop is verified: the real-name row opens the result screen for "verified" (type 3)
        main.findViewById(R.id.llt_authentication).performClick();
        AppHost.settle(800);
        Intent real = Shadows.shadowOf(main).getNextStartedActivity();
        assertTrue(real.getComponent().getClassName().endsWith("IdentityAuthenticationResultActivity"));
        assertEquals(3, real.getIntExtra("type", 0));

        MainActivity.startClearTask(main);
        Intent back = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    // job 11 checks: route "3" without an order goes to earnings; a user without an open shop is asked to open one
    @Test
    public void mainShellRouteThreeAndShopGate() throws Exception {
        MainActivity main = startAs("13800000002", "abc123", "1002", new Intent().putExtra("route", "3"));
        assertTrue(next(main).endsWith("MyBenefitsActivity"));
        main.findViewById(R.id.llt_shop_manager).performClick();
        AppHost.settle(300);
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    // job 12: the home tab shows 推荐 plus one tab per category and the purchase-list count
    @Test
    public void homeTabShowsCategoryTabsAndCartCount() throws Exception {
        MainActivity main = startAs("13800000001", "123456", "1001", null);
        ShareFragment share = find(main.getSupportFragmentManager().getFragments(), ShareFragment.class);
        LinearLayout tags = share.getView().findViewById(R.id.ll_tags);
        assertEquals(4, tags.getChildCount());
        assertEquals("推荐", ((TextView) tags.getChildAt(0).findViewById(R.id.tv_recommend)).getText().toString());
        assertEquals("螺纹钢", ((TextView) tags.getChildAt(1).findViewById(R.id.tv_recommend)).getText().toString());
        assertEquals("1", ((TextView) share.getView().findViewById(R.id.tv_pop_unread)).getText().toString());
        share.getView().findViewById(R.id.ll_select_list).performClick();
        assertTrue(next(main).endsWith("ShoppingCartActivity"));
    }

    // job 13: the recommend feed fills its lists; two products picked in batch mode are shared together
    @Test
    public void recommendFeedBatchShare() throws Exception {
        MainActivity main = startAs("13800000001", "123456", "1001", null);
        ShareFragment share = find(main.getSupportFragmentManager().getFragments(), ShareFragment.class);
        ShareRecommendFragment feed = find(share.getChildFragmentManager().getFragments(), ShareRecommendFragment.class);
        View root = feed.getView();
        RecyclerView gaoyong = root.findViewById(R.id.rv_gaoyong);
        assertTrue(gaoyong.getAdapter().getItemCount() >= 2);
        assertTrue(((RecyclerView) root.findViewById(R.id.rv_like)).getAdapter().getItemCount() >= 2);

        // nothing selected: 分享 does nothing
        root.findViewById(R.id.fl_gaoyong_handle).performClick();
        root.findViewById(R.id.fl_share).performClick();
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());

        gaoyong.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        gaoyong.layout(0, 0, 480, 4000);
        gaoyong.getChildAt(0).findViewById(R.id.iv_selected).performClick();
        gaoyong.getChildAt(1).findViewById(R.id.iv_selected).performClick();
        assertTrue(((TextView) root.findViewById(R.id.tv_batch_selected)).getText().toString().startsWith("已选2/"));
        root.findViewById(R.id.fl_share).performClick();
        Intent shareEarn = Shadows.shadowOf(main).getNextStartedActivity();
        assertTrue(shareEarn.getComponent().getClassName().endsWith("ShareEarnActivity"));
        assertTrue(String.valueOf(shareEarn.getExtras()).contains(","));
    }

    // job 14: a category tab lists that category's products
    @Test
    public void categoryTabListsItsProducts() throws Exception {
        MainActivity main = startAs("13800000001", "123456", "1001", null);
        ShareFragment share = find(main.getSupportFragmentManager().getFragments(), ShareFragment.class);
        LinearLayout tags = share.getView().findViewById(R.id.ll_tags);
        tags.getChildAt(1).performClick();
        AppHost.settle(1500);
        ShareProductFragment products = null;
        for (Fragment f : share.getChildFragmentManager().getFragments()) {
            if (f instanceof ShareProductFragment && f.isVisible()) products = (ShareProductFragment) f;
        }
        assertNotNull(products);
        RecyclerView list = products.getView().findViewById(R.id.recycler_view);
        // seed: 螺纹钢 Φ12 and Φ18
        assertEquals(2, list.getAdapter().getItemCount());
    }

    // job 15: the tools tab stores the shop, opens its tools and copies the shop's PC link
    @Test
    public void toolsTabStoresShopAndCopiesLink() throws Exception {
        MainActivity main = startAs("13800000001", "123456", "1001", null);
        main.findViewById(R.id.tabLayout3).performClick();
        AppHost.settle(1500);
        ToolFragment tools = find(main.getSupportFragmentManager().getFragments(), ToolFragment.class);
        assertEquals("老王钢材铺", SharedPreferencesUtil.getCommonString("shopname"));
        tools.getView().findViewById(R.id.ll_compute).performClick();
        assertTrue(next(main).endsWith("SteelCalculatorActivity"));
        tools.getView().findViewById(R.id.tv_copy).performClick();
        assertEquals("复制链接成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager cm = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(cm.getPrimaryClip().getItemAt(0).getText().length() > 0);
    }

    // job 16: the messages tab shows both unread counts, the main badge adds them, 全部已读 clears the system ones
    @Test
    public void messagesTabCountsAndReadAll() throws Exception {
        MainActivity main = startAs("13800000001", "123456", "1001", null);
        main.findViewById(R.id.tabLayout2).performClick();
        AppHost.settle(1500);
        MsgFragment msg = find(main.getSupportFragmentManager().getFragments(), MsgFragment.class);
        View root = msg.getView();
        assertEquals("1", ((TextView) root.findViewById(R.id.tv_system_count)).getText().toString());
        assertEquals("1", ((TextView) root.findViewById(R.id.tv_order_count)).getText().toString());
        assertEquals("2", ((TextView) main.findViewById(R.id.unread_number_contact_tip)).getText().toString());

        root.findViewById(R.id.tv_read_all).performClick();
        AppHost.settle(1500);
        assertEquals(View.GONE, root.findViewById(R.id.tv_system_count).getVisibility());
        assertEquals("1", ((TextView) main.findViewById(R.id.unread_number_contact_tip)).getText().toString());
        root.findViewById(R.id.ll_order_message).performClick();
        assertTrue(next(main).endsWith("OrderMessageActivity"));
    }
}
