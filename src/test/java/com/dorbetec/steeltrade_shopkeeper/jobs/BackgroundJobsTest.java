/*
 * Sends JPush broadcasts to the app's own receivers and checks which activities get started, what
 * is cached and whether alias requests are sent again. Each broadcast is followed by idling the
 * main looper, so the receivers have run before any assertion. The retry test swaps the RxJava
 * computation scheduler for a virtual clock, and the tearDown resets RxJava's plugins so the swap
 * does not carry over into other tests.
 */
package com.dorbetec.steeltrade_shopkeeper.jobs;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dorbetec.steeltrade_shopkeeper.AppHost;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.AgreementActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.MyOrderActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SplashActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SystemMessageActivity;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.jpush.android.api.JPushInterface;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Jobs N (112-113): push receivers. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {
    /**
     * Compared by class name only, without referring to the class itself.
     */
    private static final String MAIN = "com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.MainActivity";
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    @Before
    public void setUp() {
        AppHost.fresh();
    }

    @After
    public void tearDown() {
        // Undoes any scheduler handler installed by a test.
        RxJavaPlugins.reset();
    }

    // job 112: an opened notification cold-starts the launcher with the route of its push type
    @Test
    public void openedNotificationColdStartsWithRoute() {
        // Push type 60 routes to "2" and carries the order id; the types below map 2 to "1" and 62
        // to "3", and 99 starts nothing.
        open(60, "O7001");
        Intent start = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), start.getComponent().getClassName());
        assertEquals("2", start.getStringExtra("route"));
        assertEquals("O7001", start.getStringExtra("order_id"));
        open(2, "");
        assertEquals("1", Shadows.shadowOf(app).getNextStartedActivity().getStringExtra("route"));
        open(62, "");
        assertEquals("3", Shadows.shadowOf(app).getNextStartedActivity().getStringExtra("route"));
        open(99, "");
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }

    // job 112: with the app running, main is started with the target screen on top
    @Test
    public void openedNotificationWhileRunningStacksTarget() {
        // A running activity makes the receiver take the in-app path instead of the cold start.
        AppHost.launch(AgreementActivity.class, new Intent().putExtra("type", 1));
        open(61, "O7002");
        Intent order = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(MyOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("O7002", order.getStringExtra("order_id"));
        assertEquals(2, order.getIntExtra("type", -1));
        // Started intents are popped in start order: the target screen first, then main.
        assertEquals(MAIN, Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        open(2, "");
        assertEquals(SystemMessageActivity.class.getName(), Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MAIN, Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    // job 112: a custom message of type 12 stores the pushed shop status in the cached shop
    @Test
    public void shopStatusMessageUpdatesCachedShop() {
        ShopInfoPo shop = new ShopInfoPo();
        shop.shopStatus = "1";
        shop.shopName = "老王钢材铺";
        // The shop is cached first, so the push can update its status while keeping the other
        // fields.
        SharedPreferencesUtil.saveSingleObject("shop_info", shop);
        broadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").putExtra("cn.jpush.android.MESSAGE", "店铺状态")
                .putExtra("cn.jpush.android.EXTRA", extra(12, "4")));
        ShopInfoPo stored = (ShopInfoPo) SharedPreferencesUtil.getSingleObject("shop_info", ShopInfoPo.class);
        assertEquals("4", stored.shopStatus);
        assertEquals("老王钢材铺", stored.shopName);
    }

    // job 113: alias error 6002 sets the alias again after 60 s; other results are left alone
    @Test
    public void aliasErrorIsRetriedAfterOneMinute() {
        TestScheduler clock = new TestScheduler();
        // Routes the computation scheduler to the virtual clock, so the 60 s delay passes only
        // when the test advances it.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        broadcast(alias("1001", 6002));
        broadcast(alias("1002", 6001));
        // The app records the test's own broadcasts too, so this count already includes the two
        // sent above.
        int before = aliasBroadcasts().size();
        clock.advanceTimeBy(59, TimeUnit.SECONDS);
        // Settling lets any retry that the clock released reach the main thread.
        AppHost.settle(100);
        assertEquals(before, aliasBroadcasts().size());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        AppHost.settle(100);
        List<Intent> sent = aliasBroadcasts();
        assertEquals(before + 1, sent.size());
        // Only the alias that failed with 6002 is sent again; 6001 produces nothing.
        assertEquals("1001", sent.get(before).getStringExtra("alias"));
    }

    // ---- helpers

    private void open(int messageType, String objectId) {
        broadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra("cn.jpush.android.EXTRA", extra(messageType, objectId)));
    }

    private static String extra(int messageType, String objectId) {
        // Builds a "response" field whose value is itself escaped JSON; extra(60, "O7001") gives
        // {"response":"{\"messageType\":60,\"objectId\":\"O7001\"}"}.
        return "{\"response\":\"{\\\"messageType\\\":" + messageType + ",\\\"objectId\\\":\\\"" + objectId + "\\\"}\"}";
    }

    private Intent alias(String alias, int errorCode) {
        // Builds an alias result with the given error code, shaped the way the receiver reads it.
        return new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE).putExtra("operation", "alias").putExtra("sequence", 0)
                .putExtra("alias", alias).putExtra("errorCode", errorCode);
    }

    private void broadcast(Intent intent) {
        // setPackage limits delivery to this app's receivers, and idling runs them before the
        // method returns.
        app.sendBroadcast(intent.setPackage(app.getPackageName()));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private List<Intent> aliasBroadcasts() {
        List<Intent> out = new ArrayList<>();
        // Keeps only the recorded broadcasts with the alias action, whether the test sent them or
        // the app did.
        for (Intent i : Shadows.shadowOf(app).getBroadcastIntents()) {
            if (JPushInterface.ACTION_RECEIVE_MESSAGE.equals(i.getAction())) {
                out.add(i);
            }
        }
        return out;
    }
}
