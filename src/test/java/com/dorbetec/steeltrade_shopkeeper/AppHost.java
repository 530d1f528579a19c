package com.dorbetec.steeltrade_shopkeeper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** The host's part for the start and the tests: backend stand-in, activity launches, the main looper, screen texts. */
public final class AppHost {
    private AppHost() {
    }

    /**
     * Starts the backend stand-in from its seed data and routes the app's hosts to it. Called from a test class's
     * {@code @BeforeClass}: the app builds its HTTP client with the Application, before {@code @Before}.
     */
    public static void backend() {
        BackendServer.start().reseed();
        BackendServer.routeAppTraffic();
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        enableClicks();
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        settle(300);
        return controller.get();
    }

    /**
     * ButterKnife ignores clicks until a runnable it posted after the last click has run; a test that ended before
     * the main looper ran it would leave clicks off for the next tests in this JVM.
     */
    private static void enableClicks() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the app's background threads and timers deliver to the main looper for about {@code millis} ms. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits up to {@code millis} ms for {@code from} to start another activity and starts it as Android would. */
    public static Activity follow(Activity from, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Intent next = Shadows.shadowOf(from).getNextStartedActivity();
            if (next != null) {
                try {
                    Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    return launch(type, next);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            settle(100);
        }
        return null;
    }

    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            } else if (hint != null && hint.length() > 0) {
                out.add(hint.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Text of the latest toast: the app's ToastUtil builds its own view, so its TextView is read. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        List<String> texts = new ArrayList<>();
        if (toast.getView() != null) {
            collectAll(toast.getView(), texts);
        }
        return texts.isEmpty() ? ShadowToast.getTextOfLatestToast() : texts.get(0);
    }

    private static void collectAll(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectAll(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 480;
        int h = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
