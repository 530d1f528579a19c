package com.dorbetec.steeltrade_shopkeeper.jobs;

import android.app.Activity;
import android.content.Intent;

import com.dorbetec.steeltrade_shopkeeper.AppHost;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.CommodityAnalysisActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.CustomerAnalysisActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.DataAnalysisMainActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.MyProductResourceActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.PraiseAnalysisActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.TransactionAnalysisActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    // 74: my proxied products: the on-sale list holds the two products proxied with status 1.
    @Test
    public void myProxiedProducts() {
        Activity a = AppHost.launch(MyProductResourceActivity.class, new Intent());
        AppHost.settle(2500);
        android.support.v7.widget.RecyclerView list = a.findViewById(R.id.swipe_target);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    // 75: the analysis home shows the shop report and links to goods and transaction analysis.
    @Test
    public void analysisHome() {
        Activity a = AppHost.launch(DataAnalysisMainActivity.class, new Intent());
        AppHost.settle(2000);
        assertTrue(MoneyJobsTest.texts(a).toString(), hasPrefix(MoneyJobsTest.texts(a), "统计时间："));
    }

    // 76: goods analysis loads the 7 days; a custom range ending on its start day is refused.
    @Test
    public void goodsAnalysisDateCheck() {
        Activity a = AppHost.launch(CommodityAnalysisActivity.class, new Intent());
        AppHost.settle(2000);
        MoneyJobsTest.click(a, R.id.tv_date);
        MoneyJobsTest.click(a, R.id.tv_submit);
        assertEquals(a.getString(R.string.toast_end_date_start_date), MoneyJobsTest.toast());
    }

    // 77: transaction analysis: the same date check.
    @Test
    public void transactionAnalysisDateCheck() {
        Activity a = AppHost.launch(TransactionAnalysisActivity.class, new Intent());
        AppHost.settle(2000);
        MoneyJobsTest.click(a, R.id.tv_date);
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
