/*
 * Runs the app's launcher activity against the backend, which is started once for the class, and
 * follows each screen it hands over to until none follows. It then prints the texts of the last
 * screen and saves a screenshot of it.
 */
package com.dorbetec.steeltrade_shopkeeper;

import android.app.Activity;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The start (README): the launcher activity, followed to the first screen waiting for the user; prints its texts, writes a screenshot. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    @Test
    public void start() throws Exception {
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        // The launch intent names its activity only as a class name, so the class is loaded
        // reflectively and narrowed to Activity before launching it with that same intent.
        Activity screen = AppHost.launch(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher);
        // The loop stops once follow yields null within its 5000 ms wait, which leaves screen as
        // the last activity reached.
        for (Activity next = screen; next != null; next = AppHost.follow(screen, 5000)) {
            screen = next;
            System.out.println("Screen: " + screen.getClass().getSimpleName());
        }
        System.out.println("Waiting for the user on " + screen.getClass().getSimpleName() + ":");
        for (String text : AppHost.texts(screen)) {
            System.out.println("  " + text);
        }
        System.out.println("Screenshot: " + AppHost.screenshot(screen, "start").getAbsolutePath());
    }
}
