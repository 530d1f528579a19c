/*
 * Robolectric tests that drive the sourcing screens against the backend. The screens covered are
 * product detail and comments, the seller profile, the steel market picker, the selection market
 * tabs, the spot mall and its filter drawer, search history, warehouse navigation, the seller home
 * and list, the selection list, proxy success and follows. Every test starts from fresh() and
 * signs in as the same account. It then opens a screen through AppHost helpers, acts on its views
 * and checks toasts, started intents, adapter rows or backend answers read through api(). Several
 * tests share proxyRow for the markup dialog. Tests that zero a product's stock in the backend
 * store set it back to 500, because the store outlives each test.
 */
package com.dorbetec.steeltrade_shopkeeper.jobs;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.content.pm.PackageInfo;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CommentListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SteelMarketListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.AgentSuccessActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.FollowActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SelectionMarketActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SelectionMarketSearchActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SellerHomePageActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShopListActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShoppingCartActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SpotMallActivity;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.dorbetec.steeltrade_shopkeeper.AppHost;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SelectionMarketProductDetailActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SellerCompanyInfoActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SteelMarketActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SteelMarketProductDetailCommentActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import static com.dorbetec.steeltrade_shopkeeper.AppHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs C (17-33): sourcing products and proxying them. */
@RunWith(RobolectricTestRunner.class)
public class SourcingJobsTest {
    /**
     * The Robolectric application, used to build intents and to reach the shadowed toasts, popup
     * windows and package manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void backend() {
        // Runs once for the whole class, so all tests share one backend store; a test that changes
        // stock there restores it itself.
        AppHost.backend();
    }

    @Before
    public void setUp() {
        // Each test first calls fresh() and then signs in as the same shopkeeper, so server calls
        // such as adding to the selection list run under that session.
        fresh();
        signIn("13800000001", "123456");
    }

    private Activity open(Runnable starter) {
        // Screens started through a static start or launch method get a 2000 wait, longer than the
        // 1500 that detail() uses.
        return AppHost.open(starter, 2000);
    }

    private Activity detail(String id) {
        // Opens the product detail for a seller product id passed as extra "id"; other tests also
        // use it to add or follow a product before opening their own screen.
        return AppHost.open(SelectionMarketProductDetailActivity.class, new Intent().putExtra("id", id), 1500);
    }

    // job 22: the detail shows the seller product; 加入选货清单 adds it, a second add is refused by the server
    @Test
    public void productDetailAddsToSelectionList() {
        Activity screen = detail("4003");
        assertEquals("宝钢", text(screen, R.id.tv_factory));
        // The count is taken before the click, and only toasts from there on are searched, with
        // contains, since a later request may toast after the one being checked.
        int shown = toastCount();
        click(screen, R.id.ll_shopping_cart);
        settle(1500);
        assertTrue(toastsFrom(shown).contains("加入选货清单成功"));
        // Re-taken so the refusal must come from the second click and not from toasts of the
        // first.
        shown = toastCount();
        click(screen, R.id.ll_shopping_cart);
        settle(1500);
        assertTrue(toastsFrom(shown).contains("该商品已在选货清单中"));
    }

    // jobs 22, 28: an off-shelf or out-of-stock product is refused as sold out; an open shop proxies the product
    @Test
    public void productDetailSoldOutAndProxy() {
        // Stock of 4002 is zeroed before its detail opens and the add is clicked.
        backend.BackendServer.start().store().stock("4002", 0);
        click(detail("4002"), R.id.ll_shopping_cart);
        // Restored straight after the click and before any assertion, so a failing check cannot
        // leave 4002 out of stock for later tests.
        backend.BackendServer.start().store().stock("4002", 500);
        assertEquals("此商品已售罄", toast());
        // The off-shelf product must be refused with the same sold-out message as the one without
        // stock.
        Activity off = detail("4005");
        int shown = toastCount();
        click(off, R.id.ll_shopping_cart);
        settle(300);
        assertTrue(toastsFrom(shown).contains("此商品已售罄"));
        Activity screen = detail("4001");
        click(screen, R.id.tv_pay_order);
        settle(2000);
        // tv_pay_order is the proxy button; its text turning to 我已代理 shows the shop now proxies
        // 4001.
        assertEquals("我已代理", text(screen, R.id.tv_pay_order));
    }

    // job 23: all comments of one product, with their text
    @Test
    public void productCommentsList() {
        Intent intent = new Intent(app, SteelMarketProductDetailCommentActivity.class).putExtra("sellerProductId", "4001");
        Activity screen = AppHost.open(SteelMarketProductDetailCommentActivity.class, intent, 1500);
        RecyclerView list = screen.findViewById(R.id.swipe_target);
        // At least two comments are required rather than an exact count.
        assertTrue(list.getAdapter().getItemCount() >= 2);
        assertTrue(texts(screen).toString(), texts(screen).contains("发货快"));
    }

    // job 23: a comment without content, bound into a row that showed another comment's, shows none
    @Test
    public void commentWithoutContentShowsNone() {
        Intent intent = new Intent(app, SteelMarketProductDetailCommentActivity.class).putExtra("sellerProductId", "4001");
        Activity screen = AppHost.open(SteelMarketProductDetailCommentActivity.class, intent, 1500);
        ((CommentListPo) rows(root(screen), R.id.swipe_target).get(1)).contentList.clear();
        ((RecyclerView) screen.findViewById(R.id.swipe_target)).getAdapter().notifyDataSetChanged();
        settle(300);
        // The comment at index 1 loses its content list and the adapter is rebound, so row 1 is
        // drawn into a view that already held content. Its container must end with zero children,
        // which means binding has to clear old children rather than only add new ones.
        assertEquals(0, ((ViewGroup) item(root(screen), R.id.swipe_target, 1).findViewById(R.id.auto_container_view)).getChildCount());
    }

    // job 26: the seller's company profile
    @Test
    public void sellerCompanyProfile() {
        Intent intent = new Intent(app, SellerCompanyInfoActivity.class).putExtra("id", "E2");
        Activity screen = AppHost.open(SellerCompanyInfoActivity.class, intent, 1500);
        assertTrue(texts(screen).contains("江苏沙钢物资贸易有限公司"));
    }

    // job 32: categories on the left, product names of the picked one; a pick returns category and product
    @Test
    public void steelMarketPicksProduct() {
        Activity screen = AppHost.open(SteelMarketActivity.class, new Intent(), 1500);
        RecyclerView categories = screen.findViewById(R.id.rv_category);
        assertTrue(categories.getAdapter().getItemCount() >= 2);
        RecyclerView products = screen.findViewById(R.id.recycler_view);
        // Clicking product position 1 finishes the screen with RESULT_OK. Both extras read 螺纹钢
        // here because that product bears its category's name.
        click(products.findViewHolderForAdapterPosition(1).itemView);
        ShadowActivity shadow = Shadows.shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("螺纹钢", shadow.getResultIntent().getStringExtra("categoryName"));
        assertEquals("螺纹钢", shadow.getResultIntent().getStringExtra("productName"));
    }

    // job 17: the picking market stores the shop info and, the shop being open, opens the selection list
    @Test
    public void pickingMarketOpensSelectionList() {
        // Adds 4001 through its detail first; the badge must then show exactly the number the
        // backend returns for manager/proxyPlan/count.
        detail("4001").findViewById(R.id.ll_shopping_cart).performClick();
        settle(1000);
        Activity screen = open(() -> SelectionMarketActivity.start(app));
        assertEquals(String.valueOf(api("manager/proxyPlan/count", "{}").getAsInt()), text(screen, R.id.tv_pop_unread));
        // Opening the market must have stored the shop info under "shop_info" in shared
        // preferences.
        ShopInfoPo shop = (ShopInfoPo) SharedPreferencesUtil.getSingleObject("shop_info", ShopInfoPo.class);
        assertEquals("老王钢材铺", shop.shopName);
        click(screen, R.id.ll_select_list);
        settle(1500);
        // With the shop open, the selection-list button starts ShoppingCartActivity.
        assertEquals(ShoppingCartActivity.class.getName(), nextName(screen));
    }

    // job 18: the recommend tab lists the recommended sellers with their products; 更多 opens all sellers
    @Test
    public void recommendedSellers() {
        Activity screen = open(() -> SelectionMarketActivity.start(app));
        // The recommend tab's rows are read from the fragment inside R.id.container.
        List<?> sellers = rows(screen.findViewById(R.id.container), R.id.swipe_target);
        assertTrue("sellers: " + sellers.size(), sellers.size() >= 2);
        SteelMarketListPo first = (SteelMarketListPo) sellers.get(0);
        // Name and product count are joined into one string so a failure shows both.
        assertEquals("上海宝钢钢材贸易有限公司 1", first.enterpriseName + " " + first.productList.size());
        // The 更多 link sits in the adapter's header layout, not in any row, so it is reached
        // through getHeaderLayout.
        RecyclerView list = screen.findViewById(R.id.swipe_target);
        ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayout().findViewById(R.id.ll_seller_recommend).performClick();
        settle(300);
        assertEquals(ShopListActivity.class.getName(), nextName(screen));
    }

    // job 19: the sort tab lists the sellers' products; 价格 sorts them by price; a row's 代理 proxies with a markup
    @Test
    public void sortedMarket() {
        Activity screen = open(() -> SelectionMarketActivity.start(app));
        // Switching to the sort tab replaces the fragment in R.id.container, so its view is looked
        // up only after the switch and the wait.
        screen.findViewById(R.id.ll_purchase_hall).performClick();
        AppHost.settle(2000);
        View sort = ((SelectionMarketActivity) screen).getSupportFragmentManager().findFragmentById(R.id.container).getView();
        List<?> products = AppHost.rows(sort, R.id.swipe_target);
        assertTrue("products: " + products.size(), products.size() >= 3);
        RecyclerView list = sort.findViewById(R.id.swipe_target);
        ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayout().findViewById(R.id.ll_price).performClick();
        AppHost.settle(1500);
        // Shown prices are parsed from the unitPrice strings in adapter order.
        List<Double> prices = new ArrayList<>();
        for (Object p : rows(sort, R.id.swipe_target)) {
            prices.add(Double.parseDouble(((ProductInfoPo) p).unitPrice));
        }
        List<Double> desc = new ArrayList<>(prices);
        // A copy sorted high to low must equal the shown order, so 价格 sorts descending. For
        // example, 3900, 3800, 4100 would fail against 4100, 3900, 3800.
        desc.sort(Collections.reverseOrder());
        assertEquals(desc, prices);
        // Proxies the first proxiable row with a markup of 25.
        proxyRow(screen, sort, "25");
    }

    // jobs 20, 28: the spot mall shows the list count; a row's 代理 proxies with a markup, its detail's add moves the badge
    @Test
    public void spotMall() {
        Activity screen = open(() -> SpotMallActivity.start(app));
        int count = api("manager/proxyPlan/count", "{}").getAsInt();
        TextView badge = screen.findViewById(R.id.tv_pop_unread);
        // The badge is GONE when the count is 0 and otherwise shows the count; both sides map to
        // one string so a single assert covers both cases.
        assertEquals(count == 0 ? "GONE" : String.valueOf(count), badge.getVisibility() == View.GONE ? "GONE" : badge.getText().toString());
        proxyRow(screen, root(screen), "20");
        List<?> rows = rows(root(screen), R.id.swipe_target);
        // Walks the data to the row of product 4004; it throws IndexOutOfBoundsException if the
        // list lacks it.
        int row = 0;
        while (!"4004".equals(((ProductInfoPo) rows.get(row)).id)) row++;
        // The +1 skips the one header the spot mall list has before its rows.
        click(item(root(screen), R.id.swipe_target, row + 1));
        Activity detail = follow(screen, 1000);
        settle(1500);
        click(detail, R.id.ll_shopping_cart);
        settle(1500);
        // The badge on the still-open mall must have risen by one after the add on the detail
        // screen.
        assertEquals(String.valueOf(count + 1), badge.getText().toString());
    }

    // jobs 20, 33: a category picked in the spot mall's filter drawer narrows the list to that category; 有货 drops a sold-out one, off shows it again
    @Test
    public void filterDrawerNarrowsSpotMall() {
        Activity screen = open(() -> SpotMallActivity.start(app));
        View root = root(screen);
        int before = rows(root, R.id.swipe_target).size();
        click(screen, R.id.ll_stock);
        settle(1000);
        View drawer = screen.findViewById(R.id.fl);
        tap(drawer, "螺纹钢");
        settle(1000);
        click(drawer.findViewById(R.id.tv_sure));
        settle(2000);
        List<?> shown = rows(root, R.id.swipe_target);
        // The filter must leave exactly the two 螺纹钢 products out of a list that had more than two.
        assertTrue(before + " -> " + shown.size(), shown.size() == 2 && before > 2);
        for (Object p : shown) {
            assertEquals("螺纹钢", ((ProductInfoPo) p).categoryName);
        }
        // With 4002 out of stock, the category filter stays set while 有货 is toggled.
        backend.BackendServer.start().store().stock("4002", 0);
        // On the first pass 有货 turns on and only the in-stock 螺纹钢 row remains (1). On the second
        // pass the same tap turns it off and both rows return (2).
        for (int inStock = 1; inStock >= 0; inStock--) {
            click(screen, R.id.ll_stock);
            tap(drawer, "有货");
            click(drawer.findViewById(R.id.tv_sure));
            settle(2000);
            assertEquals(inStock == 1 ? 1 : 2, rows(root, R.id.swipe_target).size());
        }
        // Restores the stock of 4002 for later tests.
        backend.BackendServer.start().store().stock("4002", 500);
    }

    // job 33: a tapped group header of the filter drawer takes its new state's look (收起 once opened) at once
    @Test
    public void filterDrawerHeaderShowsNewState() {
        Activity screen = open(() -> SpotMallActivity.start(app));
        click(screen, R.id.ll_stock);
        settle(1000);
        // Item 1 of the drawer's list is the category group header.
        View header = item(screen.findViewById(R.id.fl), R.id.recycler_view, 1);
        header.findViewById(R.id.ll_pinlei).performClick(); // looked at before the list is laid out again
        assertEquals("收起", text(header, R.id.tv_pinlei));
        // art gives the image resource, which must already be the collapse icon before any
        // relayout.
        assertEquals(R.mipmap.shaixuan_shouqi, art(header, R.id.iv_pinlei));
    }

    // job 21: a searched keyword goes to the history and to the results, where 代理 proxies; 清空 empties the history
    @Test
    public void searchKeepsHistory() {
        // Starts search with a null second argument.
        Activity screen = open(() -> SelectionMarketSearchActivity.start(app, null));
        EditText input = screen.findViewById(R.id.et_search_content);
        input.setText("螺纹钢");
        // The IME search action alone runs the search and opens the results screen.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity results = follow(screen, 1000);
        settle(2000);
        // 螺纹钢 matches exactly two products.
        assertEquals(2, rows(results.findViewById(R.id.container), R.id.swipe_target).size());
        proxyRow(results, results.findViewById(R.id.container), "30");
        input.setText("宝钢");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The history holds the keywords in search order, oldest first; the second search is typed
        // on the search screen that is still open.
        assertEquals(Arrays.asList("螺纹钢", "宝钢"), SharedPreferencesUtil.getSingleObject("selection_market_history", String.class));
        settle(100);
        screen.findViewById(R.id.tv_clear_history).performClick();
        // After 清空 the stored history must be empty.
        assertTrue(Tools.isEmptyList((List<?>) SharedPreferencesUtil.getSingleObject("selection_market_history", String.class)));
    }

    // job 24: the warehouse row opens the map screen; 导航 without a map app asks to install one, with AMap offers it
    @Test
    public void warehouseNavigation() {
        Activity product = detail("4001");
        click(product, R.id.ll_info_addr);
        Activity map = follow(product, 500);
        // The latitude travels as the string extra "lat".
        assertEquals("31.87", map.getIntent().getStringExtra("lat"));
        assertEquals("江苏省苏州市张家港市保税区 苏州张家港库", text(map, R.id.tv_address));
        // With no map app installed, 导航 answers with a toast.
        tap(root(map), "导航");
        assertEquals("请你安装地图", toast());
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // Registering that package makes the app see an installed map app, so the next press
        // offers a chooser.
        Shadows.shadowOf(app.getPackageManager()).installPackage(amap);
        map.findViewById(R.id.tv_submit).performClick();
        // The chooser is a popup window whose rows include 取消.
        PopupWindow chooser = Shadows.shadowOf(app).getLatestPopupWindow();
        assertTrue(allTexts(chooser.getContentView()).contains("取消"));
        item(chooser.getContentView(), R.id.recycler_view, 0).performClick();
        Intent nav = next(map, 0);
        // The first chooser row starts a route intent whose data carries the destination latitude
        // from the "lat" extra.
        assertTrue(nav.getDataString(), nav.getDataString().startsWith("androidamap://route?") && nav.getDataString().contains("dlat=31.87"));
    }

    // job 25: the seller's home page shows the shop and its products; a row's 代理 proxies with a markup
    @Test
    public void sellerHomePage() {
        Activity screen = open(() -> SellerHomePageActivity.start(app, "3002"));
        assertTrue(texts(screen).contains("江苏沙钢物资贸易有限公司"));
        assertEquals(2, rows(root(screen), R.id.swipe_target).size());
        TextView count = screen.findViewById(R.id.tv_collection);
        // The collection count is parsed by stripping the 人收藏 suffix; Tools.setCollectPerson must
        // format count+1 the same way after the tap.
        int before = Integer.parseInt(count.getText().toString().replace("人收藏", ""));
        click(screen, R.id.ll_collection);
        settle(1000);
        assertEquals(Tools.setCollectPerson(before + 1), count.getText().toString());
        proxyRow(screen, root(screen), "35");
        tap(root(screen), "全店代理");
        settle(1500);
        // The proxy details must carry an upPrice of 35.00, the markup typed in proxyRow just
        // before.
        assertTrue(api("manager/proxyProduct/details", "{}").toString().contains("\"upPrice\":\"35.00\""));
        click(screen, R.id.ll_resource);
        // ll_resource opens a web screen whose WebView loads the shop's resource page with
        // shopId=3002.
        assertEquals("https://h5.steelshop.example/resource.html?shopId=3002", Shadows.shadowOf((WebView) follow(screen, 0).findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    // job 27: all sellers under their banner; a seller opens its home page
    @Test
    public void allSellers() {
        Activity screen = open(() -> ShopListActivity.launch(app));
        View root = root(screen);
        assertTrue(rows(root, R.id.swipe_target).size() >= 3);
        assertTrue(screen.findViewById(R.id.rv_banner).isShown());
        // Clicking row position 1 opens that seller's home page.
        item(root, R.id.swipe_target, 1).performClick();
        assertEquals(SellerHomePageActivity.class.getName(), nextName(screen));
    }

    // job 29: the selection list; a product opens its detail; delete with nothing selected is refused, select all + delete empties it
    @Test
    public void selectionListDelete() {
        // Adds 4002 through its detail first, so the list has a product at row 1.
        detail("4002").findViewById(R.id.ll_shopping_cart).performClick();
        settle(1000);
        Activity screen = open(() -> ShoppingCartActivity.start(app));
        View root = root(screen);
        int before = rows(root, R.id.swipe_target).size();
        assertTrue("rows: " + before, before >= 3);
        item(root, R.id.swipe_target, 1).findViewById(R.id.item_product).performClick();
        // Row 1's product area starts the detail with id 4002.
        assertEquals("4002", Shadows.shadowOf(screen).getNextStartedActivity().getStringExtra("id"));
        screen.findViewById(R.id.ll_delete).performClick();
        // Delete with nothing selected only toasts.
        assertEquals("请先选中商品", toast());
        settle(100);
        click(screen, R.id.ll_select_all);
        screen.findViewById(R.id.ll_delete).performClick();
        tap(dialog(), "确认");
        settle(2000);
        // Select all, delete and 确认 leave no rows.
        assertEquals(0, rows(root, R.id.swipe_target).size());
    }

    // job 29: the selection list is shown once after the screen is recreated (rotation)
    @Test
    public void selectionListOnceAfterRecreate() {
        // setup() and then recreate() stand for a rotation.
        ShoppingCartActivity screen = Robolectric.buildActivity(ShoppingCartActivity.class).setup().recreate().get();
        settle(1000);
        // The layout must hold exactly one child, so the list is not added a second time after
        // recreation.
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.layout)).getChildCount());
    }

    // job 30: proxy success lists the settled products and loads the default posters
    @Test
    public void proxySuccessPosters() {
        // Product ids are passed comma-joined, one row each.
        Activity screen = open(() -> AgentSuccessActivity.start(app, "4003,4005"));
        List<?> rows = rows(root(screen), R.id.swipe_target);
        assertEquals(2, rows.size());
        // A title height above zero proves the row was laid out.
        assertTrue(item(root(screen), R.id.swipe_target, 0).findViewById(R.id.tv_title).getHeight() > 0);
        // Fetches the default posters of the first listed product to compare with what the
        // WebViews loaded.
        JsonArray posters = api("manager/poster/productDefaultList", "{\"productId\":\"" + ((ProductInfoPo) rows.get(0)).id + "\"}").getAsJsonObject().getAsJsonArray("list");
        List<WebView> pages = views(root(screen), WebView.class);
        // Expects at least three posters and three WebViews; each page loads its poster's htmlUrl
        // as data with a base URL.
        for (int i = 0; i < 3; i++) {
            assertEquals(posters.get(i).getAsJsonObject().get("htmlUrl").getAsString(), Shadows.shadowOf(pages.get(i)).getLastLoadDataWithBaseURL().data);
            assertTrue(pages.get(i).getMeasuredHeight() >= Tools.dip2px(300, screen)); // a whole poster (a WebView gets no frame here)
        }
    }

    // job 31: followed products (one followed here from the detail, 代理 proxying one) and followed sellers
    @Test
    public void followedProductsAndSellers() {
        // Follows 4004 through its detail so the followed-products page has at least two rows.
        detail("4004").findViewById(R.id.ll_collection).performClick();
        settle(1000);
        Activity screen = open(() -> FollowActivity.start(app, "follow_product"));
        // Fragment 0 is the followed-products page and fragment 1 the followed-sellers page.
        List<Fragment> pages = ((FollowActivity) screen).getSupportFragmentManager().getFragments();
        assertTrue(rows(pages.get(0).getView(), R.id.swipe_target).size() >= 2);
        proxyRow(screen, pages.get(0).getView(), "40");
        assertEquals(R.drawable.icon_jia, art(item(pages.get(0).getView(), R.id.swipe_target, 0), R.id.iv_add_select_product));
        click(screen, R.id.ll_seller);
        settle(1500);
        // After switching to the sellers tab, exactly one followed seller is listed.
        assertEquals(1, rows(pages.get(1).getView(), R.id.swipe_target).size());
    }

    // job 28: a markup dialog open while the screen rotates is closed (its bindings are lost) instead of crashing
    @Test
    public void markupDialogClosesOnRotation() {
        // An ActivityController is kept so the same activity can be recreated while the dialog is
        // open.
        ActivityController<FollowActivity> c = Robolectric.buildActivity(FollowActivity.class,
                new Intent(app, FollowActivity.class).putExtra("whichPage", "follow_product")).setup();
        settle(1500);
        View list = c.get().getSupportFragmentManager().getFragments().get(0).getView();
        List<?> rows = rows(list, R.id.swipe_target);
        // Picks the first row whose status is "2", the same rule proxyRow uses for rows with a
        // proxy button.
        int row = 0;
        while (!"2".equals(((ProductInfoPo) rows.get(row)).status)) row++;
        click(item(list, R.id.swipe_target, row).findViewById(R.id.iv_proxy));
        assertNotNull(c.get().getSupportFragmentManager().findFragmentByTag("BottomDialog"));
        c.recreate();
        settle(300);
        // After recreation no BottomDialog fragment may remain.
        assertNull(c.get().getSupportFragmentManager().findFragmentByTag("BottomDialog"));
    }

    /** Job 28 on a list row: 代理, a markup typed in its dialog lands at the backend. */
    static void proxyRow(Activity host, View root, String markup) {
        // The adapter's data excludes header views, so a data index is shifted by
        // getHeaderLayoutCount when fetching the row view.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(R.id.swipe_target)).getAdapter();
        // Finds the first product with status "2"; it throws IndexOutOfBoundsException if there is
        // none.
        int row = 0;
        while (!"2".equals(((ProductInfoPo) adapter.getData().get(row)).status)) row++;
        String id = ((ProductInfoPo) adapter.getData().get(row)).id;
        View line = item(root, R.id.swipe_target, row + adapter.getHeaderLayoutCount());
        // The title must sit above the proxy icon in the row layout.
        assertTrue(line.findViewById(R.id.tv_title).getTop() < line.findViewById(R.id.iv_proxy).getTop());
        assertEquals(R.drawable.icon_proxy, art(line, R.id.iv_proxy));
        click(line.findViewById(R.id.iv_proxy));
        Fragment dialog = null;
        // Polls for the BottomDialog fragment up to 30 times with settle(100), about 3 seconds,
        // and stops as soon as it appears.
        for (int i = 0; i < 30 && (dialog = ((FragmentActivity) host).getSupportFragmentManager().findFragmentByTag("BottomDialog")) == null; i++) {
            settle(100);
        }
        assertNotNull("no markup dialog opened", dialog);
        ((EditText) dialog.getView().findViewById(R.id.et_amount)).setText("");
        click(dialog.getView().findViewById(R.id.iv_jia)); // an emptied markup counts as 0
        // An emptied field plus one + press gives 5, so + adds 5 to a markup of 0.
        assertEquals("5", text(dialog.getView(), R.id.et_amount));
        ((EditText) dialog.getView().findViewById(R.id.et_amount)).setText(markup);
        click(dialog.getView().findViewById(R.id.tv_sure));
        settle(1500);
        // The backend stores the markup with two decimals, so typing 25 must read back as 25.00
        // for that seller product.
        assertEquals(markup + ".00", api("buyer/product/details", "{\"sellerProductId\":\"" + id + "\"}").getAsJsonObject().get("upPrice").getAsString());
    }

    /** The texts of the toasts shown from the {@code from}-th on (later requests may toast after the one checked). */
    private List<String> toastsFrom(int from) {
        List<String> out = new ArrayList<>();
        List<Toast> shown = Shadows.shadowOf(app).getShownToasts();
        // from must not exceed the current toast count, since subList would throw; each toast's
        // texts are gathered from its view.
        for (Toast t : shown.subList(from, shown.size())) {
            out.addAll(allTexts(t.getView()));
        }
        return out;
    }

    private int toastCount() {
        return Shadows.shadowOf(app).getShownToasts().size();
    }
}
