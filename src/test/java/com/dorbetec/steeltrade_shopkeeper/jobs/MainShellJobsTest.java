/*
 * Robolectric tests for the main shell: its three tabs, the drawer, routing from push extras,
 * EventBus tab switches, the home feed with batch share and purchase list, the tools tab and the
 * message counts. setUp only calls fresh(), so each test picks its own user before the main screen
 * opens. startAsSeller signs in the seeded shopkeeper, while startAsNewUser signs a user up by an
 * SMS code read from the backend store. Both then go through start(), which puts the extras on a
 * MainActivity intent. Counts that other tests can change are compared with live backend values
 * from api() or with imUnread(), not fixed numbers, and shown() turns a hidden badge into "".
 */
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

import static com.dorbetec.steeltrade_shopkeeper.AppHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs B (11-16): the main shell and its home tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainShellJobsTest {

    /**
     * Starts the shared backend once, before any test in the class.
     */
    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    @Before
    public void setUp() {
        // There is no login here; each test signs in or signs up before it calls start().
        fresh();
    }

    /** Starts the main screen as the login screens do, with a push route's extras. */
    private MainActivity start(Intent extras) {
        // With null extras an empty intent is used; setClass keeps any route extras on the same
        // intent and only points it at MainActivity.
        Intent intent = extras != null ? extras : new Intent();
        intent.setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        return open(MainActivity.class, intent, 1500);
    }

    /** The seeded shopkeeper (open, verified shop). */
    private MainActivity startAsSeller(Intent extras) {
        // Signing in before start() means the main screen opens with the seller's session already
        // in place.
        signIn("13800000001", "123456");
        return start(extras);
    }

    /** A new user signed up by SMS code (no shop yet). */
    private MainActivity startAsNewUser(String phone, Intent extras) {
        // Sends the code first, reads it back from the backend's store, then logs in by phone with
        // it; session() keeps the returned login for later api() calls.
        api("manager/login/sendMsg", "{\"mobilePhone\":\"" + phone + "\"}");
        String code = BackendServer.start().store().smsCode(phone);
        session(api("manager/login/loginByPhone", "{\"loginName\":\"" + phone + "\",\"msgCode\":\"" + code + "\"}"));
        return start(extras);
    }

    private static int imUnread() {
        // The single-element array lets the callback write the count. It is read straight after
        // the call, so the method returns 0 both on an error and when the callback has not run by
        // then.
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
        // Tab pages share R.id.container and are hidden when not shown, so the first visible
        // fragment in it is the current tab; null if none is.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.container && !f.isHidden()) {
                return f.getClass();
            }
        }
        return null;
    }

    /** A badge's text, or "" while it is hidden. */
    private static String shown(View view) {
        // Any visibility other than VISIBLE counts as hidden, so a zero count is expected as ""
        // instead of "0".
        return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : "";
    }

    // job 11: the shell shows three tabs, the drawer phone from the login record, routes a push and switches tabs on events
    @Test
    public void mainShellTabsDrawerRouteAndEvents() {
        // Route "2" with order O7001 must open MyOrderActivity carrying that order id.
        Intent route = new Intent().putExtra("route", "2").putExtra("order_id", "O7001").putExtra("type", 0);
        MainActivity main = startAsSeller(route);
        Intent order = next(main, 0);
        assertTrue(order.getComponent().getClassName().endsWith("MyOrderActivity"));
        assertEquals("O7001", order.getStringExtra("order_id"));
        List<String> texts = texts(main);
        assertTrue(texts.contains("首页") && texts.contains("消息") && texts.contains("工具"));
        // The drawer shows the login phone masked: 13800000001 becomes 138****0001.
        assertEquals("138****0001", text(main, R.id.tv_phone));
        assertEquals(ShareFragment.class, tab(main));

        // Posting BackToMsgEvent must move the shell to the messages tab.
        EventBus.getDefault().post(new BackToMsgEvent());
        settle(300);
        assertEquals(MsgFragment.class, tab(main));
        click(main, R.id.tabLayout3);
        settle(300);
        assertEquals(ToolFragment.class, tab(main));

        click(main, R.id.llt_help);
        assertTrue(nextName(main).endsWith("HelpCenterActivity"));
        // the seeded shop is verified (type 3)
        click(main, R.id.llt_authentication);
        settle(1000);
        // The verified seeded shop opens the authentication result screen with type 3, not the
        // entry form.
        Intent real = next(main, 0);
        assertTrue(real.getComponent().getClassName().endsWith("IdentityAuthenticationResultActivity"));
        assertEquals(3, real.getIntExtra("type", 0));

        MainActivity.startClearTask(main);
        Intent back = next(main, 0);
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // startClearTask relaunches MainActivity with FLAG_ACTIVITY_CLEAR_TOP set.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    // job 11 checks: route "3" without an order goes to earnings; a user without an open shop is asked to open one
    @Test
    public void mainShellRouteThreeAndShopGate() {
        // 100 + nextInt(900) gives 100 to 999, so the phone runs from 13900000100 to 13900000999
        // and a run usually signs up a user who does not exist yet; route "3" carries no order, so
        // earnings open.
        MainActivity main = startAsNewUser("13900000" + (100 + new java.util.Random().nextInt(900)), new Intent().putExtra("route", "3"));
        assertTrue(nextName(main).endsWith("MyBenefitsActivity"));
        click(main, R.id.llt_shop_manager);
        settle(300);
        // For a user with no shop, shop manager starts nothing and shows the 请先开通店铺 dialog
        // instead; its 去开通 leads to WeStoreWebsiteActivity.
        assertNull(next(main, 0));
        View dialog = dialog();
        assertTrue(allTexts(dialog).contains("请先开通店铺"));
        tap(dialog, "去开通");
        assertEquals(WeStoreWebsiteActivity.class.getName(), nextName(main));
    }

    // job 12: the home tab shows 推荐 plus one tab per category and the purchase-list count
    @Test
    public void homeTabShowsCategoryTabsAndCartCount() {
        MainActivity main = startAsSeller(null);
        ShareFragment share = fragment(main.getSupportFragmentManager(), ShareFragment.class);
        LinearLayout tags = share.getView().findViewById(R.id.ll_tags);
        // Four tags: 推荐 plus the seeded categories, with 螺纹钢 first after it.
        assertEquals(4, tags.getChildCount());
        assertEquals("推荐", text(tags.getChildAt(0), R.id.tv_recommend));
        assertEquals("螺纹钢", text(tags.getChildAt(1), R.id.tv_recommend));
        int cart = api("manager/proxyPlan/count", "{}").getAsInt();
        // The purchase-list badge matches the backend count, and a count of 0 is expected hidden.
        assertEquals(cart == 0 ? "" : String.valueOf(cart), shown(share.getView().findViewById(R.id.tv_pop_unread)));
        click(share.getView().findViewById(R.id.ll_select_list));
        assertTrue(nextName(main).endsWith("ShoppingCartActivity"));
    }

    // job 13: the recommend feed fills its lists, its 必推 card shows 分享赚; two products picked in batch mode are shared together
    @Test
    public void recommendFeedBatchShare() {
        MainActivity main = startAsSeller(null);
        ShareFragment share = fragment(main.getSupportFragmentManager(), ShareFragment.class);
        ShareRecommendFragment feed = fragment(share.getChildFragmentManager(), ShareRecommendFragment.class);
        View root = feed.getView();
        assertTrue(((RecyclerView) root.findViewById(R.id.rv_like)).getAdapter().getItemCount() >= 2);
        // A non-zero height shows that the 必推 card's share button is actually laid out, not just
        // present.
        assertTrue(root.findViewById(R.id.fl_kaidanbitui).findViewById(R.id.fl_item_share).getHeight() > 0);

        // nothing selected: 分享 does nothing
        click(root.findViewById(R.id.fl_gaoyong_handle));
        // Batch mode is on but nothing is picked yet, so 分享 must start no screen.
        click(root.findViewById(R.id.fl_share));
        assertNull(next(main, 0));

        item(root, R.id.rv_gaoyong, 0).findViewById(R.id.iv_selected).performClick();
        item(root, R.id.rv_gaoyong, 1).findViewById(R.id.iv_selected).performClick();
        // Only the 已选2/ prefix is checked; the total after the slash is left open.
        assertTrue(text(root, R.id.tv_batch_selected).startsWith("已选2/"));
        View row = item(root, R.id.rv_gaoyong, 0);
        assertEquals("分享赚", allTexts(row.findViewById(R.id.fl_item_share)).get(0));
        // In batch mode the rows hide their sort icon.
        assertEquals(View.GONE, row.findViewById(R.id.iv_sort).getVisibility());
        assertEquals(R.drawable.icon_jia, art(row, R.id.iv_add_select_product));
        click(root.findViewById(R.id.fl_share));
        Intent shareEarn = next(main, 0);
        assertTrue(shareEarn.getComponent().getClassName().endsWith("ShareEarnActivity"));
        List<?> rows = rows(root, R.id.rv_gaoyong);
        // Picked ids are joined by a comma in row order, e.g. ids 10 and 11 give "10,11".
        assertEquals(((ProductInfoPo) rows.get(0)).id + "," + ((ProductInfoPo) rows.get(1)).id, shareEarn.getStringExtra("productId"));
        View card = root.findViewById(R.id.fl_kaidanbitui);
        assertEquals(R.drawable.icon_jia, art(card, R.id.iv_add_select_product));
        // The card's + follows the same add-then-refuse path as a list row.
        addToList(share, card.findViewById(R.id.iv_add_select_product));
    }

    // job 13: a first login shows the guide once, below the must-push block
    @Test
    public void firstLoginShowsGuideOnce() {
        View guide = startAsNewUser("13700000013", null).findViewById(R.id.iv_guide);
        // The guide's top margin must equal dp_270 to within 1 px; a second start() for the same
        // user has no guide view at all.
        assertEquals(guide.getResources().getDimension(R.dimen.dp_270), ((android.view.ViewGroup.MarginLayoutParams) guide.getLayoutParams()).topMargin, 1);
        assertNull(start(null).findViewById(R.id.iv_guide));
    }

    // jobs 14, 28: a category tab lists that category's products; a row's 代理 proxies with a markup
    @Test
    public void categoryTabListsItsProducts() {
        MainActivity main = startAsSeller(null);
        ShareFragment share = fragment(main.getSupportFragmentManager(), ShareFragment.class);
        LinearLayout tags = share.getView().findViewById(R.id.ll_tags);
        // Waits up to 20 × 250 ms = 5 s for the category tags to arrive before the second one is
        // clicked.
        for (int i = 0; i < 20 && tags.getChildCount() < 2; i++) settle(250);
        tags.getChildAt(1).performClick();
        settle(1500);
        ShareProductFragment products = null;
        // The category pages are child fragments, and the visible ShareProductFragment is the tab
        // just chosen.
        for (Fragment f : share.getChildFragmentManager().getFragments()) {
            if (f instanceof ShareProductFragment && f.isVisible()) products = (ShareProductFragment) f;
        }
        RecyclerView list = products.getView().findViewById(R.id.swipe_target);
        // seed: 螺纹钢 Φ12 and Φ18
        assertEquals(2, list.getAdapter().getItemCount());
        // Proxies a row with a 15 markup through the sourcing tests' helper.
        SourcingJobsTest.proxyRow(main, products.getView(), "15");
        addToList(share, item(products.getView(), R.id.swipe_target, 1).findViewById(R.id.iv_add_select_product));
    }

    /** Job 29 from a + (row or 必推 card): 添加选货清单成功 and the home badge counts it; a repeat is refused. */
    private static void addToList(ShareFragment share, View add) {
        // The badge must equal the backend's count after the add, and a second add of the same
        // product is refused with its own toast.
        click(add);
        settle(1500);
        assertEquals("添加选货清单成功", toast());
        assertEquals(String.valueOf(api("manager/proxyPlan/count", "{}").getAsInt()), shown(share.getView().findViewById(R.id.tv_pop_unread)));
        click(add);
        settle(1500);
        assertEquals("该商品已在选货清单中", toast());
    }

    // job 15: the tools tab stores the shop, opens its tools, copies the shop's PC link and reloads when a shop is opened
    @Test
    public void toolsTabStoresShopAndCopiesLink() {
        MainActivity main = startAsSeller(null);
        click(main, R.id.tabLayout3);
        settle(1500);
        ToolFragment tools = fragment(main.getSupportFragmentManager(), ToolFragment.class);
        // other tests rename the shop: the stored one is compared with itself
        assertTrue(SharedPreferencesUtil.getCommonString("shopname").length() > 0);
        String shopUrl = SharedPreferencesUtil.getCommonString("shop_url");
        assertTrue(shopUrl.length() > 0);
        click(tools.getView().findViewById(R.id.ll_compute));
        assertTrue(nextName(main).endsWith("SteelCalculatorActivity"));
        click(tools.getView().findViewById(R.id.tv_copy));
        assertEquals("复制链接成功", toast());
        ClipboardManager cm = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(shopUrl, cm.getPrimaryClip().getItemAt(0).getText().toString());
        // a shop opened elsewhere (HomeOpenShopEvent) reloads the tab
        SharedPreferencesUtil.saveCommonString("shopname", "");
        EventBus.getDefault().post(new HomeOpenShopEvent());
        settle(1500);
        assertTrue(SharedPreferencesUtil.getCommonString("shopname").length() > 0);
    }

    // job 16: the main badge adds both unread counts before the messages tab opens; the tab shows them, 全部已读 clears the system ones
    @Test
    public void messagesTabCountsAndReadAll() {
        MainActivity main = startAsSeller(null);
        com.google.gson.JsonObject count = api("manager/message/noReadCount", "{}").getAsJsonObject();
        int sys = count.get("sysCount").getAsInt();
        int commission = count.get("commissionCount").getAsInt();
        int im = imUnread();
        // The main badge is the sum of the three counts, e.g. 2 system + 1 commission + 0 IM shows
        // "3".
        assertEquals(sys + commission + im == 0 ? "" : String.valueOf(sys + commission + im), shown(main.findViewById(R.id.unread_number_contact_tip)));
        click(main, R.id.tabLayout2);
        settle(1500);
        MsgFragment msg = fragment(main.getSupportFragmentManager(), MsgFragment.class);
        View root = msg.getView();
        assertEquals(sys == 0 ? "" : String.valueOf(sys), shown(root.findViewById(R.id.tv_system_count)));
        assertEquals(commission == 0 ? "" : String.valueOf(commission), shown(root.findViewById(R.id.tv_order_count)));

        // 全部已读 clears only the system count, so the main badge drops to commission plus IM.
        click(root.findViewById(R.id.tv_read_all));
        settle(1500);
        assertEquals(0, api("manager/message/noReadCount", "{}").getAsJsonObject().get("sysCount").getAsInt());
        assertEquals("", shown(root.findViewById(R.id.tv_system_count)));
        assertEquals(commission + im == 0 ? "" : String.valueOf(commission + im), shown(main.findViewById(R.id.unread_number_contact_tip)));
        root.findViewById(R.id.ll_order_message).performClick();
        assertTrue(nextName(main).endsWith("OrderMessageActivity"));
    }
}
