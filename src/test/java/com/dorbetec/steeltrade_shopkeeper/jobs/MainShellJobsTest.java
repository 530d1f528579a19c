package com.dorbetec.steeltrade_shopkeeper.jobs;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorbetec.steeltrade_shopkeeper.AppHost;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BackToMsgEvent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.HomeOpenShopEvent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.MainActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.WeStoreWebsiteActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.MsgFragment;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.ShareFragment;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.ShareProductFragment;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.ShareRecommendFragment;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.ToolFragment;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;

import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs B (11-16): the main shell and its home tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainShellJobsTest {

    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    @Before
    public void setUp() {
        AppHost.fresh();
    }

    /** Starts the main screen as the login screens do, with a push route's extras. */
    private MainActivity start(Intent extras) {
        Intent intent = extras != null ? extras : new Intent();
        intent.setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        return AppHost.open(MainActivity.class, intent, 1500);
    }

    /** The seeded shopkeeper (open, verified shop). */
    private MainActivity startAsSeller(Intent extras) {
        AppHost.signIn("13800000001", "123456");
        return start(extras);
    }

    /** A new user signed up by SMS code (no shop yet). */
    private MainActivity startAsNewUser(String phone, Intent extras) {
        AppHost.api("manager/login/sendMsg", "{\"mobilePhone\":\"" + phone + "\"}");
        String code = BackendServer.start().store().smsCode(phone);
        AppHost.session(AppHost.api("manager/login/loginByPhone", "{\"loginName\":\"" + phone + "\",\"msgCode\":\"" + code + "\"}"));
        return start(extras);
    }

    private static int imUnread() {
        int[] out = new int[1];
        io.rong.imlib.RongIMClient.getInstance().getTotalUnreadCount(new io.rong.imlib.RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                out[0] = count;
            }

            @Override
            public void onError(io.rong.imlib.RongIMClient.ErrorCode errorCode) {
            }
        });
        return out[0];
    }

    /** The tab page shown in the main container. */
    private static Class<?> tab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.container && !f.isHidden()) {
                return f.getClass();
            }
        }
        return null;
    }

    /** A badge's text, or "" while it is hidden. */
    private static String shown(View view) {
        return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : "";
    }

    // job 11: the shell shows three tabs, the drawer phone from the login record, routes a push and switches tabs on events
    @Test
    public void mainShellTabsDrawerRouteAndEvents() {
        Intent route = new Intent().putExtra("route", "2").putExtra("order_id", "O7001").putExtra("type", 0);
        MainActivity main = startAsSeller(route);
        Intent order = AppHost.next(main, 0);
        assertTrue(order.getComponent().getClassName().endsWith("MyOrderActivity"));
        assertEquals("O7001", order.getStringExtra("order_id"));
        List<String> texts = AppHost.texts(main);
        assertTrue(texts.contains("首页") && texts.contains("消息") && texts.contains("工具"));
        assertEquals("138****0001", AppHost.text(main, R.id.tv_phone));
        assertEquals(ShareFragment.class, tab(main));

        EventBus.getDefault().post(new BackToMsgEvent());
        AppHost.settle(300);
        assertEquals(MsgFragment.class, tab(main));
        main.findViewById(R.id.tabLayout3).performClick();
        AppHost.settle(300);
        assertEquals(ToolFragment.class, tab(main));

        AppHost.click(main, R.id.llt_help);
        assertTrue(AppHost.nextName(main).endsWith("HelpCenterActivity"));
        // the seeded shop is verified (type 3)
        main.findViewById(R.id.llt_authentication).performClick();
        AppHost.settle(1000);
        Intent real = AppHost.next(main, 0);
        assertTrue(real.getComponent().getClassName().endsWith("IdentityAuthenticationResultActivity"));
        assertEquals(3, real.getIntExtra("type", 0));

        MainActivity.startClearTask(main);
        Intent back = AppHost.next(main, 0);
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    // job 11 checks: route "3" without an order goes to earnings; a user without an open shop is asked to open one
    @Test
    public void mainShellRouteThreeAndShopGate() {
        MainActivity main = startAsNewUser("13900000" + (100 + new java.util.Random().nextInt(900)), new Intent().putExtra("route", "3"));
        assertTrue(AppHost.nextName(main).endsWith("MyBenefitsActivity"));
        main.findViewById(R.id.llt_shop_manager).performClick();
        AppHost.settle(300);
        assertNull(AppHost.next(main, 0));
        View dialog = AppHost.dialog();
        assertTrue(AppHost.allTexts(dialog).contains("请先开通店铺"));
        AppHost.tap(dialog, "去开通");
        assertEquals(WeStoreWebsiteActivity.class.getName(), AppHost.nextName(main));
    }

    // job 12: the home tab shows 推荐 plus one tab per category and the purchase-list count
    @Test
    public void homeTabShowsCategoryTabsAndCartCount() {
        MainActivity main = startAsSeller(null);
        ShareFragment share = AppHost.fragment(main.getSupportFragmentManager(), ShareFragment.class);
        LinearLayout tags = share.getView().findViewById(R.id.ll_tags);
        assertEquals(4, tags.getChildCount());
        assertEquals("推荐", AppHost.text(tags.getChildAt(0), R.id.tv_recommend));
        assertEquals("螺纹钢", AppHost.text(tags.getChildAt(1), R.id.tv_recommend));
        int cart = AppHost.api("manager/proxyPlan/count", "{}").getAsInt();
        assertEquals(cart == 0 ? "" : String.valueOf(cart), shown(share.getView().findViewById(R.id.tv_pop_unread)));
        AppHost.click(share.getView().findViewById(R.id.ll_select_list));
        assertTrue(AppHost.nextName(main).endsWith("ShoppingCartActivity"));
    }

    // job 13: the recommend feed fills its lists; two products picked in batch mode are shared together
    @Test
    public void recommendFeedBatchShare() {
        MainActivity main = startAsSeller(null);
        ShareFragment share = AppHost.fragment(main.getSupportFragmentManager(), ShareFragment.class);
        ShareRecommendFragment feed = AppHost.fragment(share.getChildFragmentManager(), ShareRecommendFragment.class);
        View root = feed.getView();
        assertTrue(((RecyclerView) root.findViewById(R.id.rv_like)).getAdapter().getItemCount() >= 2);

        // nothing selected: 分享 does nothing
        AppHost.click(root.findViewById(R.id.fl_gaoyong_handle));
        AppHost.click(root.findViewById(R.id.fl_share));
        assertNull(AppHost.next(main, 0));

        AppHost.item(root, R.id.rv_gaoyong, 0).findViewById(R.id.iv_selected).performClick();
        AppHost.item(root, R.id.rv_gaoyong, 1).findViewById(R.id.iv_selected).performClick();
        assertTrue(AppHost.text(root, R.id.tv_batch_selected).startsWith("已选2/"));
        AppHost.click(root.findViewById(R.id.fl_share));
        Intent shareEarn = AppHost.next(main, 0);
        assertTrue(shareEarn.getComponent().getClassName().endsWith("ShareEarnActivity"));
        List<?> rows = AppHost.rows(root, R.id.rv_gaoyong);
        assertEquals(((ProductInfoPo) rows.get(0)).id + "," + ((ProductInfoPo) rows.get(1)).id, shareEarn.getStringExtra("productId"));
    }

    // job 13: a first login shows the guide once, below the must-push block
    @Test
    public void firstLoginShowsGuideOnce() {
        View guide = startAsNewUser("13700000013", null).findViewById(R.id.iv_guide);
        assertEquals(guide.getResources().getDimension(R.dimen.dp_270), ((android.view.ViewGroup.MarginLayoutParams) guide.getLayoutParams()).topMargin, 1);
        assertNull(start(null).findViewById(R.id.iv_guide));
    }

    // jobs 14, 28: a category tab lists that category's products; a row's 代理 proxies with a markup
    @Test
    public void categoryTabListsItsProducts() {
        MainActivity main = startAsSeller(null);
        ShareFragment share = AppHost.fragment(main.getSupportFragmentManager(), ShareFragment.class);
        LinearLayout tags = share.getView().findViewById(R.id.ll_tags);
        for (int i = 0; i < 20 && tags.getChildCount() < 2; i++) AppHost.settle(250);
        tags.getChildAt(1).performClick();
        AppHost.settle(1500);
        ShareProductFragment products = null;
        for (Fragment f : share.getChildFragmentManager().getFragments()) {
            if (f instanceof ShareProductFragment && f.isVisible()) products = (ShareProductFragment) f;
        }
        RecyclerView list = products.getView().findViewById(R.id.swipe_target);
        // seed: 螺纹钢 Φ12 and Φ18
        assertEquals(2, list.getAdapter().getItemCount());
        SourcingJobsTest.proxyRow(main, products.getView(), "15");
    }

    // job 15: the tools tab stores the shop, opens its tools, copies the shop's PC link and reloads when a shop is opened
    @Test
    public void toolsTabStoresShopAndCopiesLink() {
        MainActivity main = startAsSeller(null);
        main.findViewById(R.id.tabLayout3).performClick();
        AppHost.settle(1500);
        ToolFragment tools = AppHost.fragment(main.getSupportFragmentManager(), ToolFragment.class);
        // other tests rename the shop: the stored one is compared with itself
        assertTrue(SharedPreferencesUtil.getCommonString("shopname").length() > 0);
        String shopUrl = SharedPreferencesUtil.getCommonString("shop_url");
        assertTrue(shopUrl.length() > 0);
        AppHost.click(tools.getView().findViewById(R.id.ll_compute));
        assertTrue(AppHost.nextName(main).endsWith("SteelCalculatorActivity"));
        AppHost.click(tools.getView().findViewById(R.id.tv_copy));
        assertEquals("复制链接成功", AppHost.toast());
        ClipboardManager cm = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(shopUrl, cm.getPrimaryClip().getItemAt(0).getText().toString());
        // a shop opened elsewhere (HomeOpenShopEvent) reloads the tab
        SharedPreferencesUtil.saveCommonString("shopname", "");
        EventBus.getDefault().post(new HomeOpenShopEvent());
        AppHost.settle(1500);
        assertTrue(SharedPreferencesUtil.getCommonString("shopname").length() > 0);
    }

    // job 16: the main badge adds both unread counts before the messages tab opens; the tab shows them, 全部已读 clears the system ones
    @Test
    public void messagesTabCountsAndReadAll() {
        MainActivity main = startAsSeller(null);
        com.google.gson.JsonObject count = AppHost.api("manager/message/noReadCount", "{}").getAsJsonObject();
        int sys = count.get("sysCount").getAsInt();
        int commission = count.get("commissionCount").getAsInt();
        int im = imUnread();
        assertEquals(sys + commission + im == 0 ? "" : String.valueOf(sys + commission + im), shown(main.findViewById(R.id.unread_number_contact_tip)));
        main.findViewById(R.id.tabLayout2).performClick();
        AppHost.settle(1500);
        MsgFragment msg = AppHost.fragment(main.getSupportFragmentManager(), MsgFragment.class);
        View root = msg.getView();
        assertEquals(sys == 0 ? "" : String.valueOf(sys), shown(root.findViewById(R.id.tv_system_count)));
        assertEquals(commission == 0 ? "" : String.valueOf(commission), shown(root.findViewById(R.id.tv_order_count)));

        root.findViewById(R.id.tv_read_all).performClick();
        AppHost.settle(1500);
        assertEquals(0, AppHost.api("manager/message/noReadCount", "{}").getAsJsonObject().get("sysCount").getAsInt());
        assertEquals("", shown(root.findViewById(R.id.tv_system_count)));
        assertEquals(commission + im == 0 ? "" : String.valueOf(commission + im), shown(main.findViewById(R.id.unread_number_contact_tip)));
        root.findViewById(R.id.ll_order_message).performClick();
        assertTrue(AppHost.nextName(main).endsWith("OrderMessageActivity"));
    }
}
