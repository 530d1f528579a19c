/*
 * Shows a spot-goods product list with a banner header, a cart-count badge, four sort/filter tabs
 * and a right-hand filter drawer. Every sort, region, search and drawer choice edits the one
 * shared SellerProductRequest and then asks the presenter to reload products. The presenter
 * answers through the view callbacks: setAdapter, showSteelBanners, showCartCount, showShopInfo
 * and showProductCount. Results from other screens come back through onActivityResult under
 * request codes 201, 999 and 1234. sortTabs and bannerView are assigned only in setAdapter, so any
 * code that indexes them needs setAdapter to have run first.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.di.component.MallComponent;
import com.dorbetec.steeltrade_shopkeeper.contract.ShopProductContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BannerEntity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CurrentlyProductPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SellerProductRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShoppingCartNumberEvent;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.SpotMallPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.CommenProductChildAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.FilterDrawerFragment;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.BaseBottomDialog;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.ProxyDialog;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.RecyclerViewBannerNormal;
import com.dorbetec.steeltrade_shopkeeper.utils.LoginUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 现货mall页面
 */
public class SpotMallActivity extends BaseNormalActivity<SpotMallPresenter> implements ShopProductContract.View2,
        OnRefreshListener, OnLoadMoreListener, FilterDrawerFragment.OnFragmentInteractionListener {
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @BindView(R.id.drawerlayout_right)
    LinearLayout drawerlayoutRight;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.et_search_content)
    TextView etSearchContent;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv_top_sale)
    TextView tvTopSale;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_top_price)
    ImageView ivTopPrice;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_all_country)
    TextView tvAllCountry;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.ll_all_country)
    LinearLayout llAllCountry;
    @BindView(R.id.tv_stock)
    TextView tvStock;
    @BindView(R.id.ivSuccess)
    ImageView ivSuccess;
    @BindView(R.id.ll_stock)
    LinearLayout llStock;

    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.tvRefresh)
    TextView tvRefresh;
    @BindView(R.id.tvLoadMore)
    TextView tvLoadMore;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.tv_pop_unread)
    TextView tvPopUnread;
    @BindView(R.id.ll_select_list)
    LinearLayout llSelectList;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.header_back)
    LinearLayout headerBack;
    @BindView(R.id.layout)
    FrameLayout layout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Tab order is fixed in setAdapter: 0 top sales, 1 price, 2 region, 3 stock/filter. Index 2
     * also shows the chosen city name.
     */
    private TextView[] sortTabs;

    private CommenProductChildAdapter productAdapter;
    private BaseBottomDialog bottomDialog;
    /**
     * Holds at most the first five items passed to showUsedProducts.
     */
    private List<CurrentlyProductPo> currentProducts = new ArrayList<>();
    private RecyclerViewBannerNormal bannerView;
    /**
     * The banner keeps its own copy of the list, so the click handler's position indexes the same
     * list that was drawn.
     */
    private List<BannerEntity> banners = new ArrayList<>();

    /**
     * The one query object behind every product load. Handlers change some of its fields, and the
     * next loadProducts call sends whatever it holds.
     */
    private SellerProductRequest request = new SellerProductRequest();
    /**
     * These five fields come from the launch intent extras in initData.
     */
    private String category;
    private String product;
    private String specifications;
    private String material;
    private String factory;
    /**
     * Taken from the region picker result under request code 201.
     */
    private String province;
    private String city;


    /**
     * 清空筛选条件
     */
    private void resetFilters() {
        request.service = null;
        request.categoryName = null;
        request.city = null;
        request.factoryName = null;
        request.materialName = null;
        request.productName = null;
        request.province = null;
        request.specificationsName = null;
        request.type = null;
        request.sortType = null;
        sortTabs[2].setText("全国");
        ivTopPrice.setImageResource(R.mipmap.shaixuan_quanhui);
    }

    /**
     * 重置筛选条件（保留排序方式）
     */
    private void resetFilterState() {
        request.service = null;
        request.categoryName = null;
        request.city = null;
        request.factoryName = null;
        request.materialName = null;
        request.productName = null;
        request.province = null;
        request.specificationsName = null;
        request.type = null;
        sortTabs[2].setText("全国");
        ivTopPrice.setImageResource(R.mipmap.shaixuan_quanhui);
    }


    /**
     * Fired through the event bus whenever the cart count may have changed. The badge is refreshed
     * only if the presenter has been injected.
     */
    @Subscriber
    private void onEventMainThread(ShoppingCartNumberEvent event) {
        if (mPresenter != null) {
            mPresenter.loadShoppingCartNum();
        }
    }


    @Override
    public View getStatusTargetView() {
        return swipeToLoadLayout;
    }

    @Override
    public void showSteelBanners(List<BannerEntity> banners) {
        if (!Tools.isEmptyList(banners)) {
            bannerView.setVisibility(View.VISIBLE);
            this.banners.clear();
            this.banners.addAll(banners);
            bannerView.initBannerImageView(this.banners,
                    position -> Tools.adsJump(SpotMallActivity.this, SpotMallActivity.this.banners, position));

        } else {
            bannerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadingMore(false);
            swipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public void hideLoading() {
        if (null != swipeToLoadLayout) {
            swipeToLoadLayout.setLoadingMore(false);
            swipeToLoadLayout.setLoadMoreEnabled(false);
            if (mPresenter.pageIndex != 1) {
                ToastUtil.show(getResources().getString(R.string.no_more_data));
            }
        }
    }

    @Override
    public void loadData(boolean isShowDialog) {
        if (isShowDialog) {
            if (null != swipeToLoadLayout) {
                swipeToLoadLayout.setLoadMoreEnabled(true);
            }
        }
        if (mPresenter != null) {
            mPresenter.loadBanner(42);
            mPresenter.loadProducts(request, isShowDialog);
            mPresenter.loadShoppingCartNum();
        }
    }

    /**
     * Reloads only the product list with the current request, without banners or cart count.
     */
    public void loadProducts(boolean isShowDialog) {
        if (isShowDialog) {
            if (null != swipeToLoadLayout) {
                swipeToLoadLayout.setLoadMoreEnabled(true);
            }
        }
        if (mPresenter != null) {
            mPresenter.loadProducts(request, isShowDialog);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Region result: all filters are cleared, then only province and city are applied with
        // type 4. For example, city "全国" sends empty strings for both province and city, while the
        // tab still reads "全国".
        if (resultCode == RESULT_OK && requestCode == 201) {
            if (data != null) {
                resetFilters();
                province = data.getStringExtra("province");
                city = data.getStringExtra("city");
                request.province = province;
                request.city = city;
                if (city.equals("全国")) {
                    request.province = "";
                    request.city = "";
                }
                request.type = 4;
                sortTabs[2].setText(city);
                showEmpty2();
                loadProducts(true);

            }
        }

        // Category/product result: the two names are layered onto the current filters without a
        // reset.
        if (requestCode == 999) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String categoryName = data.getStringExtra("categoryName");
                    String productName = data.getStringExtra("productName");
                    request.productName = productName;
                    request.categoryName = categoryName;
                    showEmpty2();
                    loadProducts(true);

                }
            }
        }
        // Result from the product detail screen. It carries back the row position that
        // startDetailForResult was given.
        if (resultCode == RESULT_OK && requestCode == 1234) {
            if (data != null) {
                boolean needRefresh = data.getBooleanExtra("needRefresh", false);
                boolean thisDetailProxy = data.getBooleanExtra("thisDetailProxy", false);
                int position = data.getIntExtra("position", -1);
                // needRefresh is checked first and drops the row. The proxied flag is applied only
                // when needRefresh is false and the position is valid.
                if (needRefresh) {
                    productAdapter.getData().remove(position);
                    productAdapter.notifyDataSetChanged();
                } else if (thisDetailProxy) {
                    if (position >= 0) {
                        productAdapter.getData().get(position).proxyStatus = "1";
                        productAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void onLoadMore() {
        loadProducts(false);
    }

    @Override
    public void onRefresh() {
        loadData(true);
    }


    @OnClick({R.id.iv_back_top, R.id.ll_search, R.id.tv_top_sale, R.id.ll_price, R.id.ll_all_country, R.id.ll_stock, R.id.ll_select_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_top:
                recyclerView.smoothScrollToPosition(0);
                break;
            case R.id.tv_top_sale:
                // Top sales clears every filter and sort and uses type 2.
                resetFilters();
                request.type = 2;
                highlightSortTab(sortTabs, 0);
                showEmpty2();
                loadProducts(true);

                break;
            case R.id.ll_price:
                // Keeps the old sortType so the direction can toggle. Traced: null goes to DESC,
                // DESC to ASC, ASC to DESC, and each state gets its own arrow icon.
                resetFilterState();
                request.type = 3;

                highlightSortTab(sortTabs, 1);

                if (!Tools.isEmptyStr(request.sortType) && request.sortType.equals("DESC")) {
                    request.sortType = "ASC";
                    ivTopPrice.setImageResource(R.mipmap.shaixuan_shanghuang);
                } else if (!Tools.isEmptyStr(request.sortType) && request.sortType.equals("ASC")) {
                    request.sortType = "DESC";
                    ivTopPrice.setImageResource(R.mipmap.shaixuan_xiahuang);
                } else {
                    request.sortType = "DESC";
                    ivTopPrice.setImageResource(R.mipmap.shaixuan_xiahuang);
                }
                loadProducts(true);

                break;
            case R.id.ll_all_country:
                // Only the highlight changes here. The filter is applied when the picker returns
                // with code 201.
                highlightSortTab(sortTabs, 2);

                ProvinceActivity.start(SpotMallActivity.this);
                break;
            case R.id.ll_stock:
                // The stock tab opens or closes the filter drawer instead of sorting.
                if (drawerlayout.isDrawerOpen(drawerlayoutRight)) {
                    drawerlayout.closeDrawer(drawerlayoutRight);
                } else {
                    drawerlayout.openDrawer(drawerlayoutRight);
                }
                break;
            case R.id.ll_search:
                // Search opens only when shop info has been cached under "shop_info" and
                // LoginUtil's open-shop check runs the callback. With no cached info, nothing
                // happens.
                ShopInfoPo shopInfoPo = (ShopInfoPo) SharedPreferencesUtil.getSingleObject("shop_info", ShopInfoPo.class);
                if (shopInfoPo != null) {
                    LoginUtil.checkOpenShop(this, shopInfoPo, new Runnable() {
                        @Override
                        public void run() {
                            SelectionMarketSearchActivity.start(SpotMallActivity.this, "输入商品/钢厂/卖家名称");

                        }
                    });
                }

                break;
            case R.id.ll_select_list:
                ShoppingCartActivity.start(SpotMallActivity.this);
                break;
            default:
        }

    }

    /**
     * Android needs FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
     * context, such as an application context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SpotMallActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void showCartCount(int count) {
        // Zero hides the badge. For example, 7 shows "7" and 150 shows "99+".
        if (count == 0) {
            tvPopUnread.setVisibility(View.GONE);
        } else {
            tvPopUnread.setVisibility(View.VISIBLE);
            tvPopUnread.setText(count > 99 ? "99+" : count + "");
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.spot_mall_activity;
    }

    /**
     * Each extra is read back in initData to prefill the query and the filter drawer.
     */
    public static void startWithFilters(Context context, String category, String product, String specifications, String material, String factory) {
        Intent intent = new Intent(context, SpotMallActivity.class);
        intent.putExtra("category", category);
        intent.putExtra("product", product);
        intent.putExtra("specifications", specifications);
        intent.putExtra("material", material);
        intent.putExtra("factory", factory);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    @Override
    public void showErrorState() {
        super.showErrorState();
        productAdapter.removeAllFooterView();
        productAdapter.notifyDataSetChanged();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds MallComponent around this view and injects this activity's dependencies,
        // including the presenter.
        MallComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public String getTitleText() {
        // Returning null means no title text is supplied.
        return null;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Intent intent = getIntent();
        category = intent.getStringExtra("category");
        product = intent.getStringExtra("product");
        specifications = intent.getStringExtra("specifications");
        material = intent.getStringExtra("material");
        factory = intent.getStringExtra("factory");

        mPresenter.requestData();

        showEmpty2();
        // If any one of the five extras is non-empty, all five are copied and the filter tab is
        // highlighted. For example, giving only a factory sets factoryName, leaves type null and
        // highlights tab 3. With no extras, the query defaults to top sales, type 2.
        if (!Tools.isEmptyStr(category) || !Tools.isEmptyStr(product) || !Tools.isEmptyStr(specifications) || !Tools.isEmptyStr(material) || !Tools.isEmptyStr(factory)) {
            request.categoryName = category;
            request.productName = product;
            request.specificationsName = specifications;
            request.materialName = material;
            request.factoryName = factory;
            highlightSortTab(sortTabs, 3);
        } else {
            request.type = 2;
            highlightSortTab(sortTabs, 0);
        }

        loadData(true);

        // The drawer is prefilled only when both category and product are present. A launch with
        // only a factory still gets the category-only drawer.
        if (!Tools.isEmptyStr(category) && !Tools.isEmptyStr(product)) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl, FilterDrawerFragment.newInstance(false, category, product, specifications, material, factory))
                    .commit();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl, FilterDrawerFragment.newInstanceCategoryOnly(false))
                    .commit();
        }
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        productAdapter = (CommenProductChildAdapter) adapter;
        // Tapping the proxy icon first fetches shop info for that row. The reply arrives in
        // showShopInfo with the same position.
        productAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.iv_proxy) {
                if (mPresenter != null) {
                    mPresenter.loadShopInfo(position);
                }
            }
        });
        // Opens the detail screen for a result, passing the row position. That position comes back
        // in the 1234 result to update or remove the row.
        productAdapter.setOnItemClickListener((adapter1, view1, position) -> SelectionMarketProductDetailActivity.startDetailForResult(SpotMallActivity.this, productAdapter.getData().get(position).id, position));
        sortTabs = new TextView[]{tvTopSale, tvPrice, tvAllCountry, tvStock};
        View headerView = LayoutInflater.from(this).inflate(R.layout.selection_market_sort_fragment_header2, null);
        bannerView = (RecyclerViewBannerNormal) headerView.findViewById(R.id.rv_banner);
        productAdapter.addHeaderView(headerView);
        recyclerView.setAdapter(adapter);

        // The back-to-top button hides while the list is being dragged. When scrolling stops it
        // shows only if the first visible item is not position 0, the header.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int pos = layoutManager.findFirstVisibleItemPosition();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (pos == 0) {
                        if (ivBackTop != null) {
                            ivBackTop.setVisibility(View.GONE);
                        }
                    } else {
                        if (ivBackTop != null) {
                            ivBackTop.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (ivBackTop != null) {
                        ivBackTop.setVisibility(View.GONE);
                    }
                }
            }
        });

    }


    @Override
    public void showProductCount(int position) {
        bottomDialog.dismiss();
        productAdapter.getData().get(position).proxyStatus = "1";
        productAdapter.notifyDataSetChanged();
    }

    @Override
    public void showUsedProducts(List<CurrentlyProductPo> usedProducts) {
        if (!Tools.isEmptyList(usedProducts)) {
            currentProducts.clear();
            if (usedProducts.size() <= 5) {
                currentProducts.addAll(usedProducts);
            } else {
                currentProducts.addAll(usedProducts.subList(0, 5));
            }
        }
    }

    @Override
    public void showShopInfo(ShopInfoPo shopInfoPo, int position) {

        if (shopInfoPo != null) {
            SharedPreferencesUtil.saveSingleObject("shop_info", shopInfoPo);
        }
        // Once the open-shop check passes, a price dialog opens with the row's unit price and
        // update time.
        LoginUtil.checkOpenShop(SpotMallActivity.this, shopInfoPo, new Runnable() {
            @Override
            public void run() {
                bottomDialog = new ProxyDialog().showDialog(SpotMallActivity.this,
                        "", productAdapter.getData().get(position).unitPrice, productAdapter.getData().get(position).updateTime, new ProxyDialog.CallBackPrice() {
                            @Override
                            public void run(String price) {
                                // The product key is shopId and id joined by a colon, for example
                                // shop 12 and id 345 give "12:345". The entered price is sent with
                                // it.
                                mPresenter.submitProxyProduct(position, productAdapter.getData().get(position).shopId + ":" + productAdapter.getData().get(position).id, price);
                            }

                        });
            }
        });
    }

    /**
     * 高亮显示排序方式
     */
    private void highlightSortTab(TextView[] tabs, int position) {
        //重置
        for (TextView tabView : tabs) {
            tabView.setTextColor(getResources().getColor(R.color.color_9a9a9a));
            tabView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        if (position != -1) {
            tabs[position].setTextColor(getResources().getColor(R.color.color_474747));
            tabs[position].setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        // Tab 3 is always restyled last in its accent colour, not bold. Passing 3 therefore only
        // greys out tabs 0 to 2.
        tabs[3].setTextColor(getResources().getColor(R.color.color_b8a663));
        tabs[3].setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        // showErrorState() removes footers first, so repeated calls never stack more than one empty
        // view.
        showErrorState();
        // Builds a fresh empty-state view to use as the list footer.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_empty, null);
        LinearLayout mEmptySrcollLl = (LinearLayout) emptyView.findViewById(R.id.ll_empty);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mEmptySrcollLl.getLayoutParams();
        // The empty view's height is the screen height minus the dp_300 dimension, set on its
        // layout params before the footer is attached.
        params.height = (int) (Tools.screenHeight - getResources().getDimension(R.dimen.dp_300));
        productAdapter.addFooterView(emptyView);
    }

    @Override
    public void onFilterConfirmed(boolean availableOnly, String category, String productName, String specName, String materialName, String factoryName) {
        resetFilters();
        request.service = availableOnly ? "1" : "";
        request.categoryName = category;
        request.productName = productName;
        request.specificationsName = specName;
        request.materialName = materialName;
        request.factoryName = factoryName;


        if (drawerlayout.isDrawerOpen(drawerlayoutRight)) {
            drawerlayout.closeDrawer(drawerlayoutRight);
        }
        showEmpty2();
        // With no names chosen, the query falls back to top sales, type 2, and tab 0. Otherwise
        // type stays null and the filter tab is highlighted.
        if (Tools.isEmptyStr(category) && Tools.isEmptyStr(productName) && Tools.isEmptyStr(specName) && Tools.isEmptyStr(materialName) && Tools.isEmptyStr(factoryName)) {
            request.type = 2;
            highlightSortTab(sortTabs, 0);
        } else {
            highlightSortTab(sortTabs, 3);
        }
        loadProducts(true);

    }

}
