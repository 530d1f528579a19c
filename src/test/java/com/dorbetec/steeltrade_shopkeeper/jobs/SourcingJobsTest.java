package com.dorbetec.steeltrade_shopkeeper.jobs;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dorbetec.steeltrade_shopkeeper.AppHost;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SelectionMarketProductDetailActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SellerCompanyInfoActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SteelMarketActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SteelMarketProductDetailCommentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import static com.dorbetec.steeltrade_shopkeeper.jobs.SharingJobsTest.login;
import static com.dorbetec.steeltrade_shopkeeper.jobs.SharingJobsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs C (17-33): sourcing products and proxying them. */
@RunWith(RobolectricTestRunner.class)
public class SourcingJobsTest {
    private Application app;

    @Before
    public void setUp() {
        AppHost.backend();
        app = RuntimeEnvironment.getApplication();
    }

    private static Intent detail(Application app, String id) {
        return new Intent(app, SelectionMarketProductDetailActivity.class).putExtra("id", id);
    }

    // job 22: the detail shows the seller product; 加入选货清单 adds it, a second add is refused by the server
    @Test
    public void productDetailAddsToSelectionList() {
        login("13800000001", "123456");
        Activity screen = AppHost.launch(SelectionMarketProductDetailActivity.class, detail(app, "4003"));
        AppHost.settle(1500);
        assertEquals("宝钢", ((TextView) screen.findViewById(R.id.tv_factory)).getText().toString());
        screen.findViewById(R.id.ll_shopping_cart).performClick();
        AppHost.settle(1500);
        assertEquals("加入选货清单成功", toast());
        screen.findViewById(R.id.ll_shopping_cart).performClick();
        AppHost.settle(1500);
        assertEquals("该商品已在选货清单中", toast());
    }

    // jobs 22, 28: an off-shelf product is refused as sold out; an open shop proxies the product
    @Test
    public void productDetailSoldOutAndProxy() {
        login("13800000001", "123456");
        Activity off = AppHost.launch(SelectionMarketProductDetailActivity.class, detail(app, "4005"));
        AppHost.settle(1500);
        off.findViewById(R.id.ll_shopping_cart).performClick();
        AppHost.settle(300);
        assertEquals("此商品已售罄", toast());
        Activity screen = AppHost.launch(SelectionMarketProductDetailActivity.class, detail(app, "4001"));
        AppHost.settle(1500);
        screen.findViewById(R.id.tv_pay_order).performClick();
        AppHost.settle(2000);
        assertEquals("我已代理", ((TextView) screen.findViewById(R.id.tv_pay_order)).getText().toString());
    }

    // job 23: all comments of one product
    @Test
    public void productCommentsList() {
        Intent intent = new Intent(app, SteelMarketProductDetailCommentActivity.class).putExtra("sellerProductId", "4001");
        Activity screen = AppHost.launch(SteelMarketProductDetailCommentActivity.class, intent);
        AppHost.settle(1500);
        RecyclerView list = screen.findViewById(R.id.swipe_target);
        assertTrue(list.getAdapter().getItemCount() >= 2);
    }

    // job 26: the seller's company profile
    @Test
    public void sellerCompanyProfile() {
        Intent intent = new Intent(app, SellerCompanyInfoActivity.class).putExtra("id", "E2");
        Activity screen = AppHost.launch(SellerCompanyInfoActivity.class, intent);
        AppHost.settle(1500);
        assertTrue(AppHost.texts(screen).contains("江苏沙钢物资贸易有限公司"));
    }

    // job 32: categories on the left, product names of the picked one; a pick returns category and product
    @Test
    public void steelMarketPicksProduct() {
        Activity screen = AppHost.launch(SteelMarketActivity.class, new Intent(app, SteelMarketActivity.class));
        AppHost.settle(1500);
        RecyclerView categories = screen.findViewById(R.id.rv_category);
        assertTrue(categories.getAdapter().getItemCount() >= 2);
        RecyclerView products = screen.findViewById(R.id.recycler_view);
        assertTrue(products.getAdapter().getItemCount() >= 2);
        RecyclerView.ViewHolder first = products.findViewHolderForAdapterPosition(1);
        first.itemView.performClick();
        AppHost.settle(200);
        ShadowActivity shadow = Shadows.shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("螺纹钢", shadow.getResultIntent().getStringExtra("categoryName"));
        assertEquals("螺纹钢", shadow.getResultIntent().getStringExtra("productName"));
    }
}
