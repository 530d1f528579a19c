package com.dorbetec.steeltrade_shopkeeper;

import android.content.Intent;

import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The app-wide request error path: the framework's subscriber hands failures to the app's error listener. */
@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {

    @Test
    public void unreachableServerToastsNoNetwork() {
        // Without the routing setting the app's hosts don't resolve: after its retries the splash's banner request
        // fails with UnknownHostException, which the listener reports as no network.
        String[] keys = {"http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort"};
        String[] saved = new String[keys.length];
        for (int i = 0; i < keys.length; i++) {
            saved[i] = System.getProperty(keys[i]);
            System.clearProperty(keys[i]);
        }
        try {
            AppHost.launch(SplashActivity.class, new Intent());
            AppHost.settle(9000);
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.toast_no_network), AppHost.toast());
        } finally {
            for (int i = 0; i < keys.length; i++) {
                if (saved[i] != null) {
                    System.setProperty(keys[i], saved[i]);
                }
            }
        }
    }
}
