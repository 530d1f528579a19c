/*
 * Robolectric tests that drive the tool screens (steel calculator, market prices, help centre,
 * about and update, feedback, image preview) the way a user would. One backend is prepared once
 * per class, and before every test the app is reset and signed in with the same account. Each test
 * launches an activity, fills or clicks views, then calls settle or follow before asserting on
 * texts, toasts, dialogs or the intent that was started. The static AppHost helpers carry all this
 * shared state between tests.
 */
package com.dorbetec.steeltrade_shopkeeper.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.dorbetec.steeltrade_shopkeeper.AppHost;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.AboutActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.FeedbackActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.HelpActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.HelpCenterActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.PreviewImageActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.PriceQuotationActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SteelCalculatorActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SteelCalculatorTypeActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.InformationsStockFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import uk.co.senab.photoview.PhotoView;

import static com.dorbetec.steeltrade_shopkeeper.AppHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs K (98-102): tools and information. */
@RunWith(RobolectricTestRunner.class)
public class ToolsJobsTest {
    /**
     * The Robolectric application, used to resolve string resources for the expected toasts and,
     * through its shadow, to grant storage permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    @Before
    public void setUp() {
        // Resets first and then signs in, so every test starts from the same signed-in account.
        fresh();
        signIn("13800000001", "123456");
    }

    /**
     * Fills the calculator's EditTexts under ll_params by position, then presses calculate, so the
     * values must follow the fields' on-screen order. The count assertion makes a change in the
     * number of fields fail here instead of silently filling the wrong inputs.
     */
    private static void fill(Activity screen, String... values) {
        List<EditText> inputs = views(screen.findViewById(R.id.ll_params), EditText.class);
        assertEquals(values.length, inputs.size());
        for (int i = 0; i < values.length; i++) {
            inputs.get(i).setText(values[i]);
        }
        screen.findViewById(R.id.tv_calculate).performClick();
    }

    private static String result(Activity screen) {
        return text(screen, R.id.tv_result);
    }

    // job 98: a shape of the grid gives its weight from its sizes and length, and its length from a weight
    @Test
    public void steelCalculatorWeightAndLength() {
        SteelCalculatorActivity grid = launch(SteelCalculatorActivity.class, new Intent());
        // The shape grid has 14 entries; the one at index 3 opens the H-beam form checked next.
        assertEquals(14, items(grid, R.id.recycler_view));
        item(root(grid), R.id.recycler_view, 3).performClick();
        Activity screen = follow(grid, 1000);
        assertTrue(texts(screen).contains("H型钢"));
        // Pressing calculate with every field empty must toast a request for the first missing
        // size.
        screen.findViewById(R.id.tv_calculate).performClick();
        assertEquals("请输入高度", toast());
        fill(screen, "200", "100", "5.5", "8", "6");
        assertEquals("理论重量：123.03 kg", result(screen));
        // Switches the form to solve for length, so the last field now takes a weight; feeding
        // back 123.03 kg must return the original 6 m.
        click(screen, R.id.rl_calculator_height);
        fill(screen, "200", "100", "5.5", "8", "123.03");
        assertEquals("理论长度：6.00 m", result(screen));

        // The steelType extra opens the pipe form directly, without the grid.
        Activity pipe = launch(SteelCalculatorTypeActivity.class, new Intent().putExtra("steelType", "钢管"));
        // A lone "." in the outer-diameter field is refused with the same toast an empty field
        // would give.
        fill(pipe, ".", "4", "6");
        assertEquals("请输入外径", toast());
        fill(pipe, "108", "4", "6");
        // 61.55 equals (108 − 4) × 4 × 0.02466 × 6, that is outer diameter, wall thickness and
        // length.
        assertEquals("理论重量：61.55 kg", result(pipe));
    }

    // job 99: the index tab shows today's and the day before's price, a chart point that day's; the stock tab the cities, the first city's stock and a tapped city's
    @Test
    public void marketPricesIndexAndStock() {
        PriceQuotationActivity screen = open(PriceQuotationActivity.class, new Intent(), 1500);
        List<String> texts = texts(screen);
        // The list of texts is the failure message, so a mismatch shows what the screen actually
        // displayed.
        assertTrue(texts.toString(), texts.contains("3980.0") && texts.contains("3965.0"));
        assertEquals("螺纹钢", text(screen, R.id.tv_product));
        // Action 1 is MotionEvent.ACTION_UP at (0, 0), a tap at the chart's origin. After the wait
        // the price shown must change to that point's 3950.0.
        screen.findViewById(R.id.line_chart).onTouchEvent(android.view.MotionEvent.obtain(0, 0, 1, 0, 0, 0));
        settle(1500);
        assertTrue(texts(screen).contains("3950.0"));
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(1);
        settle(1500);
        // The stock page is a fragment inside the ViewPager, so it is found through the support
        // fragment manager, not through the activity's views.
        View stock = fragment(screen.getSupportFragmentManager(), InformationsStockFragment.class).getView();
        assertEquals(3, ((RecyclerView) stock.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertTrue(text(stock, R.id.tv_stock).contains("35.6"));
        // Index 2 is the third of the three cities; its stock figure must replace the first city's
        // 35.6.
        click(item(stock, R.id.recycler_view, 2));
        settle(1500);
        assertTrue(text(stock, R.id.tv_stock).contains("28.1"));
    }

    // job 100: each category lists its questions; a question opens its answer page; the hotline opens the dialer
    @Test
    public void helpCenterQuestionsAndAnswer() {
        HelpCenterActivity screen = launch(HelpCenterActivity.class, new Intent());
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertEquals(7, list.getAdapter().getItemCount());
        click(screen, R.id.rb2);
        // Only a change in the count is asserted, not the other category's exact size.
        assertTrue(list.getAdapter().getItemCount() != 7);
        item(root(screen), R.id.recycler_view, 1).performClick();
        Intent answer = next(screen, 0);
        // The answer intent carries type 11, which HelpActivity uses to show image9.
        assertEquals(11, answer.getIntExtra("type", -1));
        HelpActivity help = launch(HelpActivity.class, answer);
        assertEquals(View.VISIBLE, help.findViewById(R.id.image9).getVisibility());
        click(screen, R.id.llt_phone);
        assertEquals(Intent.ACTION_DIAL, next(screen, 0).getAction());
    }

    // job 101: a forced release offers only 更新, which downloads the APK with progress; a foreign APK is not installed
    @Test
    public void aboutDownloadsUpdateAndRefusesForeignApk() throws Exception {
        AboutActivity screen = launch(AboutActivity.class, new Intent());
        click(screen, R.id.rlt_check_update);
        settle(1500);
        assertTrue(allTexts(dialog()).contains(app.getString(R.string.the_latest_version)));
        // Publishes a release only after the first check found none, so the same screen must go
        // from the latest-version dialog to the update dialog.
        BackendServer.start().store().release("9", "修复已知问题", 0, 1);
        click(screen, R.id.rlt_check_update);
        settle(1500);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(allTexts(update.getWindow().getDecorView()).contains("修复已知问题"));
        // A hidden cancel button is how the forced release leaves only 更新.
        assertEquals(View.GONE, update.findViewById(R.id.tv_cancel).getVisibility());
        bindDownloadService();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Mounts external storage and gives it non-zero block counts, and permissions are granted,
        // so the download can write its file.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000, 1000);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        update.findViewById(R.id.tv_sure).performClick();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // Polls for at most 40 rounds of 100 ms, stopping as soon as the progress dialog closes,
        // so a download that never ends fails the assertion rather than hanging.
        for (int i = 0; i < 40 && progress.isShowing(); i++) {
            settle(100);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
        assertFalse(progress.isShowing());
        assertTrue(progress.getProgress() > 0);
        byte[] apk = Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "app/hjsk/gmzg.apk").toPath());
        // The file must be exactly 64 KiB and hold the body served for the release's download
        // path.
        assertTrue(apk.length == 64 * 1024 && new String(apk, "UTF-8").startsWith("stand-in apk /release/app-manager-release.apk"));
        assertEquals(app.getString(R.string.update_failed), toast());
        // No intent follows, so the downloaded file is never passed on to be installed.
        assertEquals(null, next(screen, 0));
    }

    // job 101: with storage refused, 更新 closes its progress dialog and says why
    @Test
    public void aboutUpdateWithoutStorageClosesProgress() {
        // The release exists before the screen opens, and no storage permission is granted in this
        // test.
        BackendServer.start().store().release("9", "修复已知问题", 0, 1);
        AboutActivity screen = launch(AboutActivity.class, new Intent());
        click(screen, R.id.rlt_check_update);
        settle(1500);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // The dialog that is latest after the tap must already be closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(app.getString(R.string.deny_permission_app), toast());
    }

    // job 101: 提交 stays disabled until there is feedback; sent content is thanked and the screen closes
    @Test
    public void feedbackNeedsContent() {
        FeedbackActivity screen = launch(FeedbackActivity.class, new Intent());
        View commit = screen.findViewById(R.id.btn_commit);
        assertFalse(commit.isEnabled());
        type(screen, R.id.et_proposal, "x");
        assertTrue(commit.isEnabled());
        type(screen, R.id.et_proposal, "");
        assertFalse(commit.isEnabled());
        // This proposal is 19 characters long, counting the full-width comma, hence the 19/120
        // counter.
        type(screen, R.id.et_proposal, "希望增加型材价格提醒，并支持按城市订阅");
        assertEquals("19/120", text(screen, R.id.tv_number));
        click(screen, R.id.btn_commit);
        settle(1500);
        assertEquals(app.getString(R.string.toast_feedback_success), toast());
        assertTrue(screen.isFinishing());
    }

    // job 102: the preview shows the title and closes on a tap of the photo
    @Test
    public void previewImageTitleAndTapToClose() {
        PreviewImageActivity screen = launch(PreviewImageActivity.class, new Intent()
                .putExtra("image", "https://cdn.example/license.png").putExtra("title", "营业执照"));
        assertTrue(texts(screen).contains("营业执照"));
        PhotoView photo = screen.findViewById(R.id.photo_view);
        // Calls the tap listener directly at the photo's centre, in relative coordinates, instead
        // of simulating a touch.
        photo.getOnPhotoTapListener().onPhotoTap(photo, 0.5f, 0.5f);
        assertTrue(screen.isFinishing());
    }
}
