package com.dorbetec.steeltrade_shopkeeper;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.LoginBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.LoginActivity;
import com.dorbetec.steeltrade_shopkeeper.utils.LoginUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;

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

    /** The data of a POST of {@code json} to the stand-in's {@code path}, as its last signed-in user; the reply must succeed. */
    public static JsonElement api(String path, String json) {
        try (Response reply = new OkHttpClient().newCall(new Request.Builder().url(BackendServer.start().hostUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute()) {
            JsonObject body = new JsonParser().parse(reply.body().string()).getAsJsonObject();
            assertEquals(body.toString(), "200", body.get("code").getAsString());
            return body.get("data");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Called first in each test: drops the bus subscriptions of screens that earlier tests left (Robolectric destroys none). */
    public static void fresh() {
        try {
            java.lang.reflect.Field subscriptions = EventBus.class.getDeclaredField("subscriptions");
            subscriptions.setAccessible(true);
            ((List<?>) subscriptions.get(EventBus.getDefault())).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs in at the stand-in with a password and stores the session as the login screen does. */
    public static void signIn(String phone, String password) {
        session(api("manager/login/loginByPwd", "{\"loginName\":\"" + phone + "\",\"password\":\"" + password + "\"}"));
    }

    /** Stores a login the stand-in answered the way the app's login screens do (LoginUtil.saveLoginInfo). */
    public static void session(JsonElement login) {
        LoginUtil.saveLoginInfo(RuntimeEnvironment.getApplication(), new Gson().fromJson(login, LoginBean.class));
    }

    /** Logs in through the login screen, then stops it, so that the next screen counts as a return to the foreground. */
    public static void loginOnScreen(String phone, String password) {
        enableClicks();
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup();
        settle(300);
        type(c.get(), R.id.et_phone, phone);
        type(c.get(), R.id.et_password, password);
        click(c.get(), R.id.tv_login);
        settle(1500);
        c.pause().stop();
        Shadows.shadowOf(c.get()).getNextStartedActivity();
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

    /** Launches the activity an Intent names, as Android would. */
    public static Activity launch(Intent intent) {
        try {
            return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Launches {@code type} and lets it load for {@code millis} ms. */
    public static <T extends Activity> T open(Class<T> type, Intent intent, long millis) {
        T screen = launch(type, intent);
        settle(millis);
        return screen;
    }

    /** Runs one of the app's start methods, launches the activity it started and lets it load for {@code millis} ms. */
    public static Activity open(Runnable starter, long millis) {
        starter.run();
        Activity screen = launch(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        settle(millis);
        return screen;
    }

    /** Waits up to {@code millis} ms for {@code from} to start another activity and starts it as Android would. */
    public static Activity follow(Activity from, long millis) {
        Intent next = next(from, millis);
        return next == null ? null : launch(next);
    }

    /** Waits up to {@code millis} ms for {@code from} to start an activity; the Intent of the next one not yet taken, or null. */
    public static Intent next(Activity from, long millis) {
        long end = System.currentTimeMillis() + millis;
        Intent next;
        while ((next = Shadows.shadowOf(from).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            settle(100);
        }
        return next;
    }

    /** The class name of the next activity {@code from} started and not yet taken, or null. */
    public static String nextName(Activity from) {
        Intent next = next(from, 0);
        return next == null ? null : next.getComponent().getClassName();
    }

    /** A user's tap: clicks the view, then runs what the click posted (ButterKnife re-enables clicks that way). */
    public static void click(View view) {
        view.performClick();
        settle(200);
    }

    /** A finger's tap at the middle of {@code view}, scrolled on screen first: it reaches whatever lies on top there. */
    public static void touch(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        settle(200);
    }

    public static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /** Taps the text under {@code root}: clicks the nearest view holding it that takes clicks. */
    public static void tap(View root, String text) {
        for (TextView v : views(root, TextView.class)) {
            if (text.contentEquals(v.getText())) {
                View target = v;
                while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                click(target);
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + allTexts(root));
    }

    public static String text(Activity screen, int id) {
        return text(root(screen), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
        settle(50);
    }

    public static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    public static View root(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(root(activity), out);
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

    /** The screen's texts and those of its content view, also while a status layout (loading, empty, error) stands in for it. */
    public static List<String> contentTexts(Activity screen) {
        List<String> out = texts(screen);
        if (screen instanceof BaseNormalActivity && ((BaseNormalActivity<?>) screen).getStatusTargetView() != null) {
            out.addAll(allTexts(((BaseNormalActivity<?>) screen).getStatusTargetView()));
        }
        return out;
    }

    /** Every non-empty text under {@code root}, hidden ones too (a dialog's, a toast's, a list row's). */
    public static List<String> allTexts(View root) {
        List<String> out = new ArrayList<>();
        for (TextView view : views(root, TextView.class)) {
            if (view.getText().length() > 0) {
                out.add(view.getText().toString());
            }
        }
        return out;
    }

    /** The views of a type under {@code root} (itself included), hidden ones too, in layout order. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(root, type, out);
        return out;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    /** Text of the latest toast: the app's ToastUtil builds its own view, so its TextView is read. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        List<String> texts = toast.getView() == null ? new ArrayList<>() : allTexts(toast.getView());
        return texts.isEmpty() ? ShadowToast.getTextOfLatestToast() : texts.get(0);
    }

    /** The item count of the list {@code listId} on the screen. */
    public static int items(Activity screen, int listId) {
        return ((RecyclerView) screen.findViewById(listId)).getAdapter().getItemCount();
    }

    /** The items of all the screen's lists together. */
    public static int items(Activity screen) {
        int n = 0;
        for (RecyclerView list : views(root(screen), RecyclerView.class)) {
            n += list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        }
        return n;
    }

    /** The data rows of the BRVAH list {@code listId} under {@code root} (its header not counted). */
    public static List<?> rows(View root, int listId) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(listId)).getAdapter()).getData();
    }

    /** The item view at a position of a list, laid out first if the window has not done it yet. */
    public static View item(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 480, list.getMeasuredHeight());
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Whether the choice {@code id} (a radio, a switch) shows checked. */
    public static boolean checked(Activity screen, int id) {
        return ((CompoundButton) screen.findViewById(id)).isChecked();
    }

    /** The art an image under {@code root} shows (0: none). */
    public static int art(View root, int id) {
        android.graphics.drawable.Drawable d = ((ImageView) root.findViewById(id)).getDrawable();
        return d == null ? 0 : Shadows.shadowOf(d).getCreatedFromResId();
    }

    /** The first fragment of a type the manager holds, or null. */
    public static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Binds FileDownloader's service (the manifest's SeparateProcessService) to its own binder, as Android would. */
    public static void bindDownloadService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, FileDownloadService.SeparateProcessService.class);
        FileDownloadService service = Robolectric.setupService(FileDownloadService.SeparateProcessService.class);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(intent.getComponent(), service.onBind(intent));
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
