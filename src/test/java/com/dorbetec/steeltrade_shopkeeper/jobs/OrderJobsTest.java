package com.dorbetec.steeltrade_shopkeeper.jobs;

import android.app.Activity;
import android.content.Intent;

import com.dorbetec.steeltrade_shopkeeper.AppHost;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MessageBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.OrderListBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.PurchaseListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.MyOfferActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.MyOrderActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.OrderMessageActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SystemMessageActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SystemMessageInfoActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.WebViewActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.dorbetec.steeltrade_shopkeeper.AppHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs G (69–73): orders and messages, as the seed shopkeeper. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    @Before
    public void setUp() {
        fresh();
        signIn("13800000001", "123456");
    }

    static int unread(String kind) {
        return api("manager/message/noReadCount", "{}").getAsJsonObject().get(kind).getAsInt();
    }

    static int total(int messageType) {
        return api("manager/message/getMessageInfo", "{\"messageType\":" + messageType + "}").getAsJsonObject().get("total").getAsInt();
    }

    /** Long-presses row {@code row} and confirms the delete dialog (确定). */
    static void deleteRow(Activity a, int row) {
        item(root(a), R.id.swipe_target, row).performLongClick();
        tap(dialog(), a.getString(R.string.sure));
        settle(1500);
    }

    // 69: my orders open on the tab the caller names and list its orders (in progress: O7001 and O7002, newest first), each row with its status and weight; its chat button opens the buyer's chat.
    @Test
    public void myOrders() {
        Activity a = open(MyOrderActivity.class, new Intent().putExtra("type", 0), 2500);
        List<?> orders = rows(root(a), R.id.swipe_target);
        assertEquals("O7001", ((OrderListBean) orders.get(0)).orderId);
        assertEquals("热轧卷板", ((OrderListBean) orders.get(1)).productName);
        android.view.View row = item(root(a), R.id.swipe_target, 0);
        assertEquals("进行中", text(row, R.id.tv_status));
        assertEquals("50.2吨", text(row, R.id.tv_ton));
        assertEquals(android.view.View.GONE, row.findViewById(R.id.tv_modify_price).getVisibility());
        tap(row, "联系买家");
        assertEquals("B1", next(a, 0).getData().getQueryParameter("targetId"));
    }

    // 69: my orders page on: with 12 orders in progress, pulling up past the first 10 shows the other 2
    @Test
    public void myOrdersLoadMore() {
        for (int i = 0; i < 10; i++) backend.BackendServer.start().store().reorder("O7001");
        Activity a = open(MyOrderActivity.class, new Intent().putExtra("type", 0), 2500);
        ((com.aspsine.swipetoloadlayout.SwipeToLoadLayout) a.findViewById(R.id.swipeToLoadLayout)).setLoadingMore(true);
        settle(1500);
        int shown = rows(root(a), R.id.swipe_target).size();
        backend.BackendServer.start().reseed();
        assertEquals(12, shown);
    }

    // 69: my orders left before their first page arrives: the page no longer reaches the closed screen
    @Test
    public void myOrdersLeftWhileLoading() {
        org.robolectric.android.controller.ActivityController<MyOrderActivity> c = org.robolectric.Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("type", 0)).create().start().resume();
        List<?> orders = rows(root(c.get()), R.id.swipe_target);
        c.pause().stop().destroy();
        settle(2500);
        assertTrue(orders.toString(), orders.isEmpty());
    }

    // 71: order messages list; 全部已读 clears the order unread count at the stand-in; a long press deletes a message.
    @Test
    public void orderMessages() {
        assertEquals(2, unread("commissionCount"));
        int system = unread("sysCount");
        Activity a = open(OrderMessageActivity.class, new Intent(), 2000);
        assertEquals(2, items(a, R.id.swipe_target));
        assertTrue(contentTexts(a).toString(), contentTexts(a).contains("您有新的订单待确认"));
        click(a, R.id.tv_header_right);
        settle(1500);
        assertEquals(0, unread("commissionCount"));
        assertEquals(system, unread("sysCount"));
        deleteRow(a, 0);
        assertEquals(1, items(a, R.id.swipe_target));
        assertEquals("买家已付款，请尽快发货", text(a, R.id.tv_message));
        assertEquals(1, total(1));
    }

    // 72: system messages: 查看详情 marks one read and opens its page; the detail shows one; a long press deletes one.
    @Test
    public void systemMessages() {
        Activity a = open(SystemMessageActivity.class, new Intent(), 2000);
        assertEquals(2, items(a, R.id.swipe_target));
        assertTrue(contentTexts(a).toString(), contentTexts(a).contains("平台将于周日凌晨维护"));
        click(item(root(a), R.id.swipe_target, 0).findViewById(R.id.tv_details));
        Intent page = next(a, 1500);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://h5.steelshop.example/notice.html", page.getStringExtra("url"));
        assertEquals(1, unread("sysCount"));

        MessageBean second = (MessageBean) rows(root(a), R.id.swipe_target).get(1);
        Activity info = launch(SystemMessageInfoActivity.class,
                new Intent(a, SystemMessageInfoActivity.class).putExtra("system_message", second));
        assertEquals("活动通知", text(info, R.id.tv_titles));
        assertEquals("开单抽奖活动已上线", text(info, R.id.tv_content));

        deleteRow(a, 1);
        assertEquals(1, items(a, R.id.swipe_target));
        assertEquals(1, total(0));
    }

    // 72: system messages left before their first page arrives: the page no longer reaches the closed screen
    @Test
    public void systemMessagesLeftWhileLoading() {
        org.robolectric.android.controller.ActivityController<SystemMessageActivity> c = org.robolectric.Robolectric.buildActivity(SystemMessageActivity.class).create().start().resume();
        List<?> messages = c.get().mPresenter.adapter.getData();
        c.pause().stop().destroy();
        settle(2500);
        assertTrue(messages.toString(), messages.isEmpty());
    }

    // 73: my purchase quotations list the purchases quoted on (PO1, PO2), newest first, with the quoted product.
    @Test
    public void myOffers() {
        Activity a = open(MyOfferActivity.class, new Intent(), 2000);
        List<?> offers = rows(root(a), R.id.swipe_target);
        assertEquals("PO1", ((PurchaseListPo) offers.get(0)).purchaseOrderId);
        assertEquals("热轧卷板", ((PurchaseListPo) offers.get(1)).productList.get(0).productName);
        assertTrue(contentTexts(a).toString(), contentTexts(a).containsAll(java.util.Arrays.asList("苏州恒达建材", "¥3980.00/吨")));

        // PO1's quote is still open: 修改报价 takes whole numbers only from the keyboard, and the typed price is stored
        click(item(item(root(a), R.id.swipe_target, 0), R.id.recycler_view, 0).findViewById(R.id.tv_modify_price));
        android.widget.EditText amount = dialog().findViewById(R.id.et_amount);
        amount.setText("");
        for (android.view.KeyEvent key : android.view.KeyCharacterMap.load(android.view.KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("4066.5a".toCharArray())) {
            amount.dispatchKeyEvent(key);
        }
        assertEquals("40665", amount.getText().toString());
        click(dialog().findViewById(R.id.tv_sure));
        assertEquals("修改报价成功", toast());
        assertTrue(contentTexts(open(MyOfferActivity.class, new Intent(), 2000)).contains("¥40665.00/吨"));
    }
}
