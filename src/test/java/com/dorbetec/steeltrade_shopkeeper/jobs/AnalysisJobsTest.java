/*
 * Covers the proxied-product list and the data-analysis screens as the seed shopkeeper, against
 * the backend started once for the class. Some tests change the backend's store mid-test (stock,
 * reorder) to set up a case. The product list's tabs are separate MyProductResourcesFragment
 * instances; page finds one by the order in which the tabs were first opened, and products counts
 * its product rows. pick sets a custom date range through the picker's number wheels.
 */
package com.dorbetec.steeltrade_shopkeeper.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.AppHost;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.CommodityAnalysisActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.CustomerAnalysisActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.DataAnalysisMainActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.MyOrderActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.MyProductResourceActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.PraiseAnalysisActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.TransactionAnalysisActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.MyProductResourcesFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.BackendServer;

import static com.dorbetec.steeltrade_shopkeeper.AppHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs H (74–79): proxied products and data analysis, as the seed shopkeeper. */
@RunWith(RobolectricTestRunner.class)
public class AnalysisJobsTest {
    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    @Before
    public void setUp() {
        fresh();
        signIn("13800000001", "123456");
    }

    /** The products (not the header) of the tab'th product list, in the order the tabs were first opened. */
    static int products(Activity a, int tab) {
        // Counts the rows returned for the tab's list view; if that tab was never opened, page
        // returns null.
        return rows(page(a, tab), R.id.swipe_target).size();
    }

    /**
     * Only MyProductResourcesFragment instances are counted, so other fragments do not shift the
     * index; for example, with fragments [X, P0, P1], tab 1 gives P1. It returns null when fewer
     * tabs exist.
     */
    static View page(Activity a, int tab) {
        int i = 0;
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            // Because of the &&, i is advanced only for product fragments, and the comparison uses
            // its value from before the increment.
            if (f instanceof MyProductResourcesFragment && i++ == tab) {
                return f.getView();
            }
        }
        return null;
    }

    // 74: my proxied products split over on sale / cancelled; re-proxying the cancelled one moves it to on sale; 有货 drops a sold-out one.
    @Test
    public void myProxiedProducts() {
        // Waits 2500 ms for the first tab's list to load.
        Activity a = open(MyProductResourceActivity.class, new Intent(), 2500);
        assertEquals(1, products(a, 0));
        // Position 0 of the list holds the region, stock and sort controls; the products start at
        // position 1.
        click(item(page(a, 0), R.id.swipe_target, 0).findViewById(R.id.ll_all_country));
        Activity places = follow(a, 0);
        settle(1500);
        assertTrue(texts(places).toString(), texts(places).contains("上海") && !texts(places).contains("辽宁"));
        // Declining the cancel dialog leaves the product on sale.
        tap(item(page(a, 0), R.id.swipe_target, 1), "取消代理");
        tap(dialog(), "暂不");
        tap(item(page(a, 0), R.id.swipe_target, 1), "预览");
        Activity detail = follow(a, 0);
        settle(1500);
        assertEquals("上海市宝山区 上海宝山库", text(detail, R.id.tv_info_addr));
        // Opening the cancelled tab creates the second product fragment, which page then finds as
        // tab 1.
        click(a, R.id.ll_cancel);
        settle(1500);
        assertEquals(1, products(a, 1));
        RecyclerView cancelled = page(a, 1).findViewById(R.id.swipe_target);
        // The first product row sits just after the adapter's header rows, so its position is the
        // header count.
        View row = item(cancelled, R.id.swipe_target, ((BaseQuickAdapter<?, ?>) cancelled.getAdapter()).getHeaderLayoutCount());
        tap(row, "删除");
        // The delete is declined, so the row is still there to be re-proxied.
        tap(dialog(), "取消");
        tap(row, "代理");
        settle(1500);
        assertEquals("重新代理成功", toast());
        assertEquals(0, products(a, 1));
        click(a, R.id.ll_down);
        settle(1500);
        // The third tab is created on first opening and becomes tab 2.
        assertEquals(1, products(a, 2));
        assertTrue(texts(a).toString(), !texts(a).contains("代理") && !texts(a).contains("预览"));
        click(a, R.id.ll_sale);
        settle(1500);
        // The re-proxied product joins the original one on sale: 2.
        assertEquals(2, products(a, 0));
        BackendServer.start().store().stock("4004", 0); // sold out: the drawer's 有货 drops it, off shows it again
        // The first pass turns the stock filter on and leaves 2 − 1 = 1 product; the second pass
        // turns it off again and shows 2 − 0 = 2.
        for (int inStock = 1; inStock >= 0; inStock--) {
            click(item(page(a, 0), R.id.swipe_target, 0).findViewById(R.id.ll_stock));
            tap(a.findViewById(R.id.fl), "有货");
            click(a.findViewById(R.id.fl).findViewById(R.id.tv_sure));
            settle(1500);
            assertEquals(2 - inStock, products(a, 0));
        }
        // Stock is restored so that the sort step sees both products.
        BackendServer.start().store().stock("4004", 300);
        click(item(page(a, 0), R.id.swipe_target, 0).findViewById(R.id.ll_multi));
        // The sort screen's result is fed back by hand, carrying the option chosen.
        Shadows.shadowOf(a).receiveResult(Shadows.shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("multi", "代理价从低到高"));
        settle(1500);
        // After sorting, the first product row is the one with the lowest proxy price.
        assertEquals("热轧卷板", ((ProductInfoPo) rows(page(a, 0), R.id.swipe_target).get(0)).productName);
        tap(item(page(a, 0), R.id.swipe_target, 1), "分享");
        settle(500);
        dialog().findViewById(R.id.ll_copy).performClick();
        // The copied link points at the product in the first product row, position 1.
        assertTrue(((ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString().endsWith("id=4003"));
        // 海报 chosen, then the next row's dialog: it shows 商品 and shares the product's link
        click(dialog().findViewById(R.id.rb_poster));
        // The dialog is cancelled after the poster option is chosen, so the next row's share opens
        // a new dialog.
        click(dialog().findViewById(R.id.tv_cancel));
        tap(item(page(a, 0), R.id.swipe_target, 2), "分享");
        settle(500);
        // The storage permission and an installed package under the target app's name let the
        // share get as far as sending its intent.
        Shadows.shadowOf(a.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        Shadows.shadowOf(a.getPackageManager()).installPackage(weChat);
        click(dialog().findViewById(R.id.ll_circle));
        // rows index 1 is the second product, which is the row at position 2 that was shared.
        assertTrue(next(a, 1000).getStringExtra(Intent.EXTRA_TEXT).endsWith(((ProductInfoPo) rows(page(a, 0), R.id.swipe_target).get(1)).jumpUrl));
    }

    // 74: recreated (rotation), the screen holds one filter drawer and one product list
    @Test
    public void myProxiedProductsOnceAfterRecreate() {
        // Recreating the activity after setup stands for a configuration change such as rotation.
        Activity a = Robolectric.buildActivity(MyProductResourceActivity.class).setup().recreate().get();
        settle(1500);
        // A single child in each container means that the recreation did not add the drawer or the
        // list a second time.
        assertEquals(1, ((ViewGroup) a.findViewById(R.id.fl)).getChildCount());
        assertEquals(1, ((ViewGroup) a.findViewById(R.id.container)).getChildCount());
    }

    // 69, 77, 79: an order placed today is in the orders' default 30 days and in the week's sales, but not in its paid amount; a range's 回头率 has two decimals
    @Test
    public void todaysOrder() {
        // Reordering moves this seed order to today.
        BackendServer.start().store().reorder("O7001");
        Activity orders = open(MyOrderActivity.class, new Intent().putExtra("type", 0), 2500);
        click(orders, R.id.llt_order_time);
        // Confirming the popup's default range applies the orders' 30-day filter.
        click(Shadows.shadowOf(orders.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_ok));
        settle(1500);
        assertEquals(1, rows(orders.getWindow().getDecorView(), R.id.swipe_target).size());
        Activity a = open(TransactionAnalysisActivity.class, new Intent(), 2000);
        assertTrue(checked(a, R.id.rb_seven));
        // Both figures are read together so that a failure shows both values.
        assertEquals("209836.0 0.0", ((TextView) a.findViewById(R.id.tv_payment_orders)).getText() + " " + ((TextView) a.findViewById(R.id.tv_objection_orders)).getText());
        BackendServer.start().store().reorder("O7004"); // B4 returns: 1 of the 3 buyers since Nov 4
        Activity p = open(PraiseAnalysisActivity.class, new Intent(), 2000);
        click(p, R.id.tv_date);
        // Sets the custom range to start on 4 Nov 2023; its end stays as it was.
        pick(p, R.id.tv_start_date, "2023", "11", "4");
        click(p, R.id.tv_submit);
        settle(1500);
        // One returning buyer out of three is 1/3, shown as 33.33% with two decimals.
        assertEquals("33.33%", text(p, R.id.tv_return_rate));
    }

    // 75: the analysis home shows the shop report (paid orders, product visits) and links to goods and transaction analysis.
    @Test
    public void analysisHome() {
        Activity a = open(DataAnalysisMainActivity.class, new Intent(), 2000);
        // The failure message lists the screen's texts, so a missing report header can be seen.
        assertTrue(contentTexts(a).toString(), contentTexts(a).stream().anyMatch(t -> t.startsWith("统计时间：")));
        // Paid orders and product visits are read together.
        assertEquals("2 3", ((TextView) a.findViewById(R.id.tv_payment_orders)).getText() + " " + ((TextView) a.findViewById(R.id.tv_sales_volume)).getText());
        assertEquals("467676.00", text(a, R.id.tv_lower_singular));
    }

    /** Sets the custom range's start or end (field), through its date picker, to the day ymd. */
    static void pick(Activity a, int field, String... ymd) {
        // Opens the field's picker and takes the latest dialog. It sets the first three
        // NumberPickers to year, month and day, then submits. ymd needs at least three numeric
        // strings; parseInt accepts "04" as 4 and throws on anything that is not a number.
        click(a, field);
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = views(picker.getWindow().getDecorView(), NumberPicker.class);
        for (int i = 0; i < 3; i++) {
            wheels.get(i).setValue(Integer.parseInt(ymd[i]));
        }
        picker.findViewById(R.id.tv_submit).performClick();
    }

    // 76: goods analysis: the preset 7-day custom range is accepted; a range ending on its start day is refused; a past range counts the proxies held at its end.
    @Test
    public void goodsAnalysisDateCheck() {
        Activity a = open(CommodityAnalysisActivity.class, new Intent(), 2000);
        assertTrue(checked(a, R.id.rb_seven));
        click(a, R.id.tv_date);
        // Submitting the preset range is accepted, which hides the range panel.
        click(a, R.id.tv_submit);
        assertEquals(View.GONE, a.findViewById(R.id.llt_dialog).getVisibility());
        click(a, R.id.tv_date);
        // Splitting the end date text on "." gives year, month and day, so the start is set to the
        // end day; "2023.11.18" gives ["2023","11","18"].
        pick(a, R.id.tv_start_date, text(a, R.id.tv_end_date).split("\\."));
        assertEquals(text(a, R.id.tv_end_date), text(a, R.id.tv_start_date));
        click(a, R.id.tv_submit);
        assertEquals(a.getString(R.string.toast_end_date_start_date), toast());
        // After the refusal the panel stays open for another try.
        assertEquals(View.VISIBLE, a.findViewById(R.id.llt_dialog).getVisibility());
        pick(a, R.id.tv_start_date, "2023", "11", "17");
        pick(a, R.id.tv_end_date, "2023", "11", "18");
        click(a, R.id.tv_submit);
        settle(1500);
        // The past range from 17 to 18 November yields zero visitors.
        assertEquals("0", text(a, R.id.tv_customer_visitors));
    }

    // 78 and 79 have no starter: run by their Intent, they show the shop's week figures.
    @Test
    public void customerAndPraiseAnalysis() {
        // The week figures are fetched directly from the API, so the screens can be compared with
        // the server's values rather than fixed numbers.
        JsonObject week = api("manager/shopReport/shopWeek", "{}").getAsJsonObject();
        Activity customer = open(CustomerAnalysisActivity.class, new Intent(), 2000);
        assertTrue(checked(customer, R.id.rb_seven) && checked(customer, R.id.rb_new_customer));
        assertEquals(week.get("transUserTotal").getAsString(), text(customer, R.id.tv_customer_transaction_clients));
        Activity praise = open(PraiseAnalysisActivity.class, new Intent(), 2000);
        assertTrue(checked(praise, R.id.rb_seven));
        assertEquals(week.get("keepTotal").getAsString(), text(praise, R.id.tv_collection));
    }
}
