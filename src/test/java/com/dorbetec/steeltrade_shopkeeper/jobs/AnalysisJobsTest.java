package com.dorbetec.steeltrade_shopkeeper.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.CommodityAnalysisActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.CustomerAnalysisActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.DataAnalysisMainActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.MyProductResourceActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.PraiseAnalysisActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.TransactionAnalysisActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.MyProductResourcesFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs H (74–79): proxied products and data analysis, as the seed shopkeeper. */
@RunWith(RobolectricTestRunner.class)
public class AnalysisJobsTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppHost.backend();
        MoneyJobsTest.login();
    }

    static boolean hasPrefix(List<String> texts, String prefix) {
        for (String t : texts) {
            if (t.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /** The list of the tab'th product fragment, in the order the tabs were first opened. */
    static RecyclerView list(Activity a, int tab) {
        return fragmentOf(a, tab).getView().findViewById(R.id.swipe_target);
    }

    /** The products a list holds (its adapter also counts a header). */
    static int products(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    static Fragment fragmentOf(Activity a, int tab) {
        int i = 0;
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof MyProductResourcesFragment && i++ == tab) {
                return f;
            }
        }
        return null;
    }

    // 74: my proxied products: the three seeded proxies split over on sale / cancelled / off the shelf;
    // re-proxying the cancelled one moves it to the on-sale list.
    @Test
    public void myProxiedProducts() {
        Activity a = AppHost.launch(MyProductResourceActivity.class, new Intent());
        AppHost.settle(2500);
        assertEquals(1, products(list(a, 0)));
        MoneyJobsTest.click(a, R.id.ll_cancel);
        RecyclerView cancelled = list(a, 1);
        assertEquals(1, products(cancelled));
        cancelled.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        cancelled.layout(0, 0, 480, 800);
        cancelled.findViewHolderForAdapterPosition(((BaseQuickAdapter<?, ?>) cancelled.getAdapter()).getHeaderLayoutCount())
                .itemView.findViewById(R.id.tv_proxy).performClick();
        AppHost.settle(1500);
        assertEquals("重新代理成功", MoneyJobsTest.toast());
        assertEquals(0, products(cancelled));
        MoneyJobsTest.click(a, R.id.ll_sale);
        AppHost.settle(1500);
        assertEquals(2, products(list(a, 0)));
    }

    // 75: the analysis home shows the shop report and links to goods and transaction analysis.
    @Test
    public void analysisHome() {
        Activity a = AppHost.launch(DataAnalysisMainActivity.class, new Intent());
        AppHost.settle(2000);
        assertTrue(MoneyJobsTest.texts(a).toString(), hasPrefix(MoneyJobsTest.texts(a), "统计时间："));
    }

    /** Opens the custom range and moves its start, through the start-date picker, onto the end's day. */
    static void sameDayRange(Activity a) {
        MoneyJobsTest.click(a, R.id.tv_date);
        String[] end = ((TextView) a.findViewById(R.id.tv_end_date)).getText().toString().split("\\.");
        MoneyJobsTest.click(a, R.id.tv_start_date);
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(picker.getWindow().getDecorView(), wheels);
        for (int i = 0; i < 3; i++) {
            wheels.get(i).setValue(Integer.parseInt(end[i]));
        }
        picker.findViewById(R.id.tv_submit).performClick();
        assertEquals(((TextView) a.findViewById(R.id.tv_end_date)).getText().toString(), ((TextView) a.findViewById(R.id.tv_start_date)).getText().toString());
    }

    static void wheels(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    // 76: goods analysis: the preset 7-day custom range is accepted; a range ending on its start day is refused.
    @Test
    public void goodsAnalysisDateCheck() {
        Activity a = AppHost.launch(CommodityAnalysisActivity.class, new Intent());
        AppHost.settle(2000);
        MoneyJobsTest.click(a, R.id.tv_date);
        MoneyJobsTest.click(a, R.id.tv_submit);
        assertEquals(View.GONE, a.findViewById(R.id.llt_dialog).getVisibility());
        sameDayRange(a);
        MoneyJobsTest.click(a, R.id.tv_submit);
        assertEquals(a.getString(R.string.toast_end_date_start_date), MoneyJobsTest.toast());
        assertEquals(View.VISIBLE, a.findViewById(R.id.llt_dialog).getVisibility());
    }

    // 77: transaction analysis: the same date check.
    @Test
    public void transactionAnalysisDateCheck() {
        Activity a = AppHost.launch(TransactionAnalysisActivity.class, new Intent());
        AppHost.settle(2000);
        sameDayRange(a);
        MoneyJobsTest.click(a, R.id.tv_submit);
        assertEquals(a.getString(R.string.toast_end_date_start_date), MoneyJobsTest.toast());
    }

    // 78 and 79 have no starter: run by their Intent, they show the shop's figures.
    @Test
    public void customerAndPraiseAnalysis() {
        Activity customer = AppHost.launch(CustomerAnalysisActivity.class, new Intent());
        AppHost.settle(2000);
        assertTrue(MoneyJobsTest.texts(customer).size() > 2);
        Activity praise = AppHost.launch(PraiseAnalysisActivity.class, new Intent());
        AppHost.settle(2000);
        assertTrue(MoneyJobsTest.texts(praise).size() > 2);
    }
}
