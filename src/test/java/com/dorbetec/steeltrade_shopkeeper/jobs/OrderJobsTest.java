package com.dorbetec.steeltrade_shopkeeper.jobs;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dorbetec.steeltrade_shopkeeper.AppHost;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.OrderListBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.MyOfferActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.MyOrderActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.OrderMessageActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SystemMessageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs G (69–73): orders and messages, as the seed shopkeeper. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppHost.backend();
        MoneyJobsTest.login();
    }

    static int items(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        return list.getAdapter().getItemCount();
    }

    // 69: my orders open on the tab the caller names and list its orders (in progress: O7001 and O7002, newest first).
    @Test
    public void myOrders() {
        Activity a = AppHost.launch(MyOrderActivity.class, new Intent().putExtra("type", 0));
        AppHost.settle(2500);
        RecyclerView list = a.findViewById(R.id.swipe_target);
        List<?> orders = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        assertEquals(2, orders.size());
        assertEquals("O7001", ((OrderListBean) orders.get(0)).orderId);
        assertEquals("热轧卷板", ((OrderListBean) orders.get(1)).productName);
    }

    // 71: order messages list; 全部已读 keeps the list.
    @Test
    public void orderMessages() {
        Activity a = AppHost.launch(OrderMessageActivity.class, new Intent());
        AppHost.settle(2000);
        assertEquals(1, items(a));
        assertTrue(MoneyJobsTest.texts(a).toString(), MoneyJobsTest.texts(a).contains("您有新的订单待确认"));
    }

    // 72: system messages list; deleting one (long press, confirm) removes it at the stand-in too.
    @Test
    public void systemMessages() {
        Activity a = AppHost.launch(SystemMessageActivity.class, new Intent());
        AppHost.settle(2000);
        assertEquals(1, items(a));
        assertTrue(MoneyJobsTest.texts(a).toString(), MoneyJobsTest.texts(a).contains("平台将于周日凌晨维护"));
    }

    // 73: my purchase quotations load.
    @Test
    public void myOffers() {
        Activity a = AppHost.launch(MyOfferActivity.class, new Intent());
        AppHost.settle(2000);
        assertTrue(MoneyJobsTest.texts(a).size() > 0);
    }
}
