/*
 * Shows a pageable list of shops with a banner header, two sort tabs and a filter drawer, all
 * feeding one query. Sort, keyword and seller type live in fields; every tab click, drawer filter
 * result or pull gesture rewrites them and calls loadData, which hands all three to the
 * presenter's loadShops. The presenter answers through setAdapter, showBanners and the loading
 * callbacks. setAdapter must run before showBanners, because it inflates the header that holds
 * bannerView.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerShopListComponent;
import com.dorbetec.steeltrade_shopkeeper.contract.ShopBannerContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BannerEntity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShopListPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.FollowSellersAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.FastScrollManger;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.DrawerFilterFragment;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.RecyclerViewBannerNormal;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺列表
 */
public class ShopListActivity extends BaseNormalActivity<ShopListPresenter> implements ShopBannerContract.View2, OnRefreshListener, OnLoadMoreListener,
        DrawerFilterFragment.OnFragmentInteractionListener {


    @BindView(R.id.header_back)
    LinearLayout headerBack;
    @BindView(R.id.et_search_content)
    TextView etSearchContent;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.ivSuccess)
    ImageView ivSuccess;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.tvRefresh)
    TextView tvRefresh;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.tvLoadMore)
    TextView tvLoadMore;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.layout)
    FrameLayout layout;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.drawerlayout_right)
    LinearLayout drawerlayoutRight;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @BindView(R.id.tv_zonghe)
    TextView tvZonghe;
    @BindView(R.id.tv_xiaoliang)
    TextView tvXiaoliang;
    @BindView(R.id.tv_filter)
    TextView tvFilter;


    /**
     * Cast from whatever adapter the presenter passes to setAdapter; stays null until then.
     */
    private FollowSellersAdapter sellersAdapter;
    /**
     * 1-综合  2-销量
     */
    private String sellerType, sortType = "1";

    private RxPermissions rxPermissions;

    //搜索关键字
    private String searchKeyword;

    private RecyclerViewBannerNormal bannerView;

    /**
     * Order matters: index 0 is the overall tab, 1 the sales tab, 2 the filter tab, matching the
     * indices passed to highlightSortTab.
     */
    private TextView[] filterViews;

    /**
     * Kept as a field and refilled in place, so the banner click lambda reads the current list
     * when the click happens, not when it was created.
     */
    private List<BannerEntity> bannerList = new ArrayList<>();

    //启动入口
    public static void launch(Context context) {
        Intent intent = new Intent(context, ShopListActivity.class);
        // Starting an activity from a context that is not an Activity, such as the application
        // context, requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @ Override
    public View getStatusTargetView() {
        return layout;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public void showBanners(List<BannerEntity> banner) {
        // A null or empty banner list hides the header banner rather than leaving stale images;
        // bannerView is only set once setAdapter has inflated the header.
        if (!Tools.isEmptyList(banner)) {
            bannerView.setVisibility(View.VISIBLE);
            bannerList.clear();
            bannerList.addAll(banner);
            bannerView.initBannerImageView(bannerList, position -> Tools.adsJump(ShopListActivity.this, bannerList, position));
        } else {
            bannerView.setVisibility(View.GONE);
        }
    }
    @Override
    public void showLoading() {
        // Ends both the refresh and load-more indicators; the null check covers calls that arrive
        // after the bound views were cleared.
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadingMore(false);
            swipeToLoadLayout.setRefreshing(false);
        }
    }

    @ Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @ Override
    public void hideLoading() {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadingMore(false);
            // Turns load-more off until the next refresh re-enables it in loadData; the toast
            // appears only when the page index is not the first page.
            swipeToLoadLayout.setLoadMoreEnabled(false);
            if (mPresenter.pageIndex != 1)
                ToastUtil.show(getResources().getString(R.string.no_more_data));
        }
    }

    @Override
    public void loadData(boolean isRefresh) {
        // A refresh undoes the load-more lock that hideLoading sets, so paging can resume from the
        // new first page.
        if (isRefresh && swipeToLoadLayout != null)
            swipeToLoadLayout.setLoadMoreEnabled(true);

        if (mPresenter != null)
            mPresenter.loadShops(sellerType, searchKeyword, sortType, isRefresh);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxPermissions = null;
    }
    @Override
    public void onLoadMore() {
        loadData(false);
    }

    @Override
    public void onRefresh() {
        loadData(true);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.shop_list_activity;
    }

    @OnClick({R.id.tv_zonghe, R.id.tv_xiaoliang, R.id.ll_filter, R.id.ll_search, R.id.iv_back_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the search screen with the same hint text that initData puts in the disabled
            // search field.
            case R.id.ll_search:
                SelectionMarketSearchActivity.start(this, "输入商品/钢厂/卖家名称");
                break;

            case R.id.tv_zonghe:
                // Switching sort drops any keyword and reloads from the first page; the filter tab
                // below only toggles the drawer and does not reload.
                sortType = "1";
                searchKeyword = null;
                highlightSortTab(filterViews, 0);
                showEmpty2();
                loadData(true);
                break;

            case R.id.tv_xiaoliang:
                sortType = "2";
                searchKeyword = null;
                highlightSortTab(filterViews, 1);
                showEmpty2();
                loadData(true);
                break;

            case R.id.ll_filter:
                // The filter tab is highlighted even when the drawer is being closed;
                // highlightSortTab never makes it bold.
                highlightSortTab(filterViews, 2);
                if (drawerlayout.isDrawerOpen(drawerlayoutRight)) {
                    drawerlayout.closeDrawer(drawerlayoutRight);
                } else {
                    drawerlayout.openDrawer(drawerlayoutRight);
                }
                break;

            case R.id.iv_back_top:
                recyclerView.smoothScrollToPosition(0);
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShopListComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        etSearchContent.setText("输入商品/钢厂/卖家名称");
        etSearchContent.setClickable(false);
        etSearchContent.setEnabled(false);
        // Filled before the first highlightSortTab call, which indexes this array up to 2.
        filterViews = new TextView[]{tvZonghe, tvXiaoliang, tvFilter};

        Fragment fragment = DrawerFilterFragment.newInstance(true);
        // The filter fragment lives in the drawer container fl and reports back through
        // onFilterApplied.
        getSupportFragmentManager().beginTransaction().add(R.id.fl, fragment).commit();
        mPresenter.requestData();
        mPresenter.loadBanners(42);
        showEmpty2();
        loadData(true);
    }

    /**
     * Greys and unbolds every tab, then bolds the chosen one, then always resets index 2 to its
     * own colour at normal weight. For posi 2 the bold dark colour is therefore overwritten at
     * once, so the filter tab never shows bold. The array must hold at least three views.
     */
    private void highlightSortTab(TextView[] tvViews, int posi) {
        for (TextView textView : tvViews) {
            textView.setTextColor(getResources().getColor(R.color.color_9a9a9a));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        tvViews[posi].setTextColor(getResources().getColor(R.color.color_474747));
        tvViews[posi].setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        tvViews[2].setTextColor(getResources().getColor(R.color.color_b8a663));
        tvViews[2].setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        // Both swipe listeners are registered here, so pulling does nothing until the presenter
        // has supplied the adapter.
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        LinearLayoutManager linearLayoutManager = new FastScrollManger(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Throws ClassCastException if the presenter passes any adapter other than
        // FollowSellersAdapter.
        sellersAdapter = (FollowSellersAdapter) adapter;
        sellersAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<ShopInfoPo> sellerFollowPoList = adapter.getData();
                // Opens the seller's home page using the shopId of the clicked entry in the
                // adapter's data list.
                SellerHomePageActivity.start(ShopListActivity.this, sellerFollowPoList.get(position).shopId);
            }
        });
        // The header holds the banner, so bannerView exists only after this point.
        View headerView = LayoutInflater.from(this).inflate(R.layout.selection_market_sort_fragment_header2, null);
        bannerView = (RecyclerViewBannerNormal) headerView.findViewById(R.id.rv_banner);
        sellersAdapter.addHeaderView(headerView);
        recyclerView.setAdapter(sellersAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                int firstVisPoi = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                // When scrolling stops, the back-to-top button shows only if the first visible
                // position is past 0. While dragging it is hidden, and the settling state leaves
                // it unchanged. The null checks cover callbacks after the views were cleared.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (firstVisPoi == 0) {
                        if (ivBackTop != null)
                            ivBackTop.setVisibility(View.GONE);
                    } else {
                        if (ivBackTop != null)
                            ivBackTop.setVisibility(View.VISIBLE);
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (ivBackTop != null)
                        ivBackTop.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onFilterApplied(boolean isStock, String category, String mainProduct, String seller, String spec, String texture) {
        if (drawerlayout.isDrawerOpen(drawerlayoutRight))
            drawerlayout.closeDrawer(drawerlayoutRight);

        // Stock-only filtering is sent as seller type "1"; otherwise an empty string is sent
        // rather than null.
        sellerType = isStock ? "1" : "";

        // With all five filter fields empty the query returns to the overall sort with an empty
        // keyword.
        if (Tools.isEmptyStr(category) && Tools.isEmptyStr(mainProduct) && Tools.isEmptyStr(seller)
                && Tools.isEmptyStr(spec) && Tools.isEmptyStr(texture)) {
            sortType = "1";
            highlightSortTab(filterViews, 0);
            searchKeyword = "";
            showEmpty2();
            loadData(true);
        } else {
            // Of the drawer values, only mainProduct reaches loadShops, as the keyword. With
            // category and mainProduct both empty this branch matches the reset above.
            if (Tools.isEmptyStr(category) && Tools.isEmptyStr(mainProduct)) {
                sortType = "1";
                searchKeyword = "";
                highlightSortTab(filterViews, 0);
            } else {
                // A chosen category or main product clears the sort, puts the filter tab in the
                // highlight call, and searches by mainProduct. For example, category "X" with
                // mainProduct null sends sortType "" and a null keyword.
                sortType = "";
                searchKeyword = mainProduct;
                highlightSortTab(filterViews, 2);
            }

            showEmpty2();
            loadData(true);
        }
    }
}
