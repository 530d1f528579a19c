/*
 * Shows a pull-to-refresh, paged list of market products below a header. The header holds a strip
 * of up to five commonly used products and four tabs: top sale, price, region, and a right-hand
 * filter drawer. Each filter action edits the one shared SellerProductRequest and then calls
 * loadMoreData(true). Pull to refresh goes through loadData, which also reloads the commonly used
 * products. Results from other screens return through onActivityResult under request codes 201,
 * 999 and 1234. topTabs and topPriceArrow are created in setAdapter, so the reset helpers, the tab
 * coloring and initData all need setAdapter to have run first.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalFragment;
import com.dorbetec.steeltrade_shopkeeper.contract.SellerProductContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.SelectionMarketSortComponentImpl;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CurrentlyProductPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SellerProductRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.SelectionMarketSortPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ProvinceActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SelectionMarketProductDetailActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SelectionMarketSearchActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SteelMarketActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.CommenProductAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.SelectionMarketSortHeaderAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.BaseBottomDialog;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.ProxyDialog;
import com.dorbetec.steeltrade_shopkeeper.utils.LoginUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：精选商品排序页面
 */
public class SelectionMarketSortFragment extends BaseNormalFragment<SelectionMarketSortPresenter> implements SellerProductContract.View2, OnRefreshListener, OnLoadMoreListener, View.OnClickListener {

    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.ivSuccess)
    ImageView ivSuccess;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.tvRefresh)
    TextView tvRefresh;
    /**
     * Bound from the id swipe_target, the child that SwipeToLoadLayout drives. It holds both the
     * header view and the product rows.
     */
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
    /**
     * The right-hand drawer panel. The filter tab toggles it, and filterProducts closes it.
     */
    @BindView(R.id.drawerlayout_right)
    LinearLayout drawerlayoutRight;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;

    /**
     * Set in setAdapter from the adapter the presenter supplies. Its data rows are cast to
     * ProductInfoPo, and the positions passed to onActivityResult, showShopProducts and
     * showProductCount index into getData().
     */
    private CommenProductAdapter productAdapter;
    /**
     * Kept so showProductCount can dismiss the price dialog that showShopProducts opened.
     */
    private BaseBottomDialog bottomDialog;
    private RecyclerView headerRecyclerView;
    private SelectionMarketSortHeaderAdapter headerAdapter;
    /**
     * Backing list shared with headerAdapter. showUsedProducts refills it in place, so the adapter
     * keeps seeing the same list object.
     */
    private List<CurrentlyProductPo> headerProducts = new ArrayList<>();
    private ImageView topPriceArrow;
    /**
     * Index 0 is top sale, 1 is price, 2 is region and 3 is the filter tab. updateTabColors and
     * the reset helpers address tabs by these indexes, so the array built in setAdapter must keep
     * this order.
     */
    private TextView[] topTabs;

    /**
     * 精选页面传递的参数
     */
    private String category;
    /**
     * These five hold the initial filter values read from the arguments in initData. They are only
     * read there.
     */
    private String product;
    private String specifications;
    private String material;
    private String factory;
    /**
     * Hold the last region returned from the picker in onActivityResult.
     */
    private String province;
    private String city;

    /**
     * Every filter action mutates this single object and every load passes it. Values from an
     * earlier filter therefore carry over unless a reset helper clears them first.
     */
    private SellerProductRequest request = new SellerProductRequest();  // 筛选参数，包括分类、价格排序、按区域筛选

    /**
     * 重置筛选条件
     */
    private void resetFilters(){
        // Clears every filter field, including sortType and type, and puts the region label and
        // price arrow back to neutral. Callers then set their own field and tab highlight.
        request.categoryName = null;
        request.productName = null;
        request.specificationsName = null;
        request.materialName = null;
        request.factoryName = null;
        request.province = null;
        request.city = null;
        request.type = null;
        request.sortType = null;
        // Index 2 is the region tab, whose text is replaced by the picked city in
        // onActivityResult.
        topTabs[2].setText("全国");
        topPriceArrow.setImageResource(R.mipmap.shaixuan_quanhui);
    }

    /**
     * 仅重置筛选状态，保留价格排序方向
     */
    private void resetFilterState(){
        // Matches resetFilters except that sortType survives. This lets the price tab alternate
        // its direction from the previous tap.
        request.categoryName = null;
        request.productName = null;
        request.specificationsName = null;
        request.materialName = null;
        request.factoryName = null;
        request.province = null;
        request.city = null;
        request.type = null;
        topTabs[2].setText("全国");
        topPriceArrow.setImageResource(R.mipmap.shaixuan_quanhui);
    }

    public static SelectionMarketSortFragment newInstance() {
        // With no arguments, initData finds all five filters empty and starts on the top-sale tab.
        SelectionMarketSortFragment fragment = new SelectionMarketSortFragment();
        return fragment;
    }

    @Override
    public View getStatusTargetView() {
        return recyclerView;
    }

    @Override
    public void showLoading() {
        // Stops both swipe indicators. The null check covers calls made while the views are not
        // bound.
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadingMore(false);
            swipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public void hideLoading() {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadingMore(false);
            // Load-more stays off until a refresh turns it back on in loadData or loadMoreData.
            // The "no more data" toast appears only when the presenter's pageIndex is anything
            // other than 1.
            swipeToLoadLayout.setLoadMoreEnabled(false);
            if(mPresenter.pageIndex != 1){
                ToastUtil.show(getResources().getString(R.string.no_more_data));
            }
        }
    }

    @Override
    public void loadData(boolean refresh) {
        // A refresh re-enables load-more, undoing hideLoading. A call with refresh false leaves it
        // as it is.
        if (refresh&&swipeToLoadLayout != null)
            swipeToLoadLayout.setLoadMoreEnabled(true);
        if (mPresenter != null) {
            mPresenter.loadProducts(request, refresh);
            // Only this path also reloads the commonly used products. loadMoreData leaves it out.
            mPresenter.loadUsedProducts();
        }
    }

    /**
     * Same as loadData except that the commonly used products are not reloaded. Filter actions
     * call it with true, and onLoadMore calls it with false.
     */
    public void loadMoreData(boolean refresh) {
        if (refresh&&swipeToLoadLayout != null)
            swipeToLoadLayout.setLoadMoreEnabled(true);
        if (mPresenter != null) {
            mPresenter.loadProducts(request, refresh);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 201 carries a province and a city. All other filters are cleared first, so the
            // region becomes the only criterion.
            if (requestCode == 201) {
                if (data != null) {
                    resetFilters(); // 重置筛选条件
                    province = data.getStringExtra("province");
                    city = data.getStringExtra("city");
                    request.province = province;
                    request.city = city;
                    // The nationwide entry blanks both region fields. Any other city sends the
                    // picked province and city unchanged.
                    if (city.equals("全国")) {
                        request.province = "";
                        request.city = "";
                    }
                    // type 4 is the value set for a region query. The top-sale paths set 2 and the
                    // price tab sets 3.
                    request.type = 4;
                    topTabs[2].setText(city);
                    showEmptyState();
                    loadMoreData(true);
                }
            }
            // 999 sets categoryName and productName on top of the current request without a reset,
            // so earlier filters stay in place.
            if(requestCode == 999){
                if (data != null) {
                    String category = data.getStringExtra("categoryName");
                    String product = data.getStringExtra("productName");
                    request.productName = product;
                    request.categoryName = category;
                    showEmptyState();
                    loadMoreData(true);
                }
            }
        }
        // 1234 carries a list position. needRefresh removes that row. Otherwise thisDetailProxy
        // marks the row's proxyStatus as "1", the same change showProductCount makes.
        if (resultCode == Activity.RESULT_OK && (requestCode == 1234)) {
            if (data != null) {
                boolean needRefresh = data.getBooleanExtra("needRefresh", false);
                boolean thisDetailProxy = data.getBooleanExtra("thisDetailProxy", false);
                int position = data.getIntExtra("position", -1);
                if (needRefresh) {
                    productAdapter.getData().remove(position);
                    productAdapter.notifyDataSetChanged();
                } else if (thisDetailProxy) {
                    if (position >= 0) {
                        ((ProductInfoPo) productAdapter.getData().get(position)).proxyStatus = "1";
                        productAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_all_country:
                // Only highlights the tab and opens the picker. The filter itself is applied when
                // the result comes back in onActivityResult.
                updateTabColors(topTabs, 2);
                ProvinceActivity.start(getActivity(), this);
                break;
            case R.id.ll_price:
                // Other filters are cleared, sortType is kept, and type 3 selects price ordering.
                resetFilterState(); // 仅重置筛选状态
                request.type = 3;
                updateTabColors(topTabs, 1);
                // Repeated taps cycle the direction: empty goes to DESC, DESC goes to ASC, and ASC
                // goes to DESC. The arrow icon changes to match each step.
                if (!Tools.isEmptyStr(request.sortType) && request.sortType.equals("DESC")) {
                    request.sortType = "ASC";
                    topPriceArrow.setImageResource(R.mipmap.shaixuan_shanghuang);
                } else if (!Tools.isEmptyStr(request.sortType) && request.sortType.equals("ASC")) {
                    request.sortType = "DESC";
                    topPriceArrow.setImageResource(R.mipmap.shaixuan_xiahuang);
                } else {
                    request.sortType = "DESC";
                    topPriceArrow.setImageResource(R.mipmap.shaixuan_xiahuang);
                }
                loadMoreData(true);
                break;
            case R.id.tv_top_sale:
                // A full reset followed by type 2, the same top-sale state initData uses when it
                // has no arguments.
                resetFilters(); // 重置筛选条件
                request.type = 2;
                updateTabColors(topTabs, 0);
                showEmptyState();
                loadMoreData(true);
                break;
            case R.id.ll_stock:
                // This tab only opens or closes the drawer. Filtering happens later, when
                // filterProducts is called.
                if (drawerlayout.isDrawerOpen(drawerlayoutRight)) {
                    drawerlayout.closeDrawer(drawerlayoutRight);
                } else {
                    drawerlayout.openDrawer(drawerlayoutRight);
                }
                break;
        }
    }

    @Override
    public void onLoadMore() {
        // Passes refresh false, so load-more stays enabled and the commonly used products are not
        // fetched again.
        loadMoreData(false);
    }

    @Override
    public void onRefresh() {
        // Keeps the current filters and also reloads the commonly used product strip.
        loadData(true);
    }

    @OnClick(R.id.iv_back_top)
    public void onViewClicked() {
        recyclerView.smoothScrollToPosition(0);
    }


    /**
     * Any of the five values may be null or empty. initData treats the set as empty only when all
     * five are, and hands the drawer the full set only when both category and product are present.
     */
    public static SelectionMarketSortFragment newInstanceWithArgs(String category, String product, String specifications, String material, String factory) {
        SelectionMarketSortFragment fragment = new SelectionMarketSortFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        bundle.putString("product", product);
        bundle.putString("specifications", specifications);
        bundle.putString("material", material);
        bundle.putString("factory", factory);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as its module and injects into it, which
        // supplies mPresenter.
        SelectionMarketSortComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.selection_market_sort_fragment, container, false);
    }

    @Override
    public void showErrorState() {
        // Also removes footers, such as the empty-state footer that setRefreshEnabled adds, before
        // redrawing.
        super.showErrorState();
        productAdapter.removeAllFooterView();
        productAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // There are no arguments when the fragment comes from newInstance, so all five fields stay
        // null.
        if (getArguments() != null) {
            category = getArguments().getString("category");
            product = getArguments().getString("product");
            specifications = getArguments().getString("specifications");
            material = getArguments().getString("material");
            factory = getArguments().getString("factory");
        }
        // topTabs is used a few lines below, so the header must already exist from setAdapter by
        // this point.
        mPresenter.requestData();
        showEmptyState();
        // 判断是否有初始筛选参数
        if (Tools.isEmptyStr(category) && Tools.isEmptyStr(product) && Tools.isEmptyStr(specifications) && Tools.isEmptyStr(material) && Tools.isEmptyStr(factory)) {
            // 无参数，按热销排序
            request.type = 2;
            // Highlights tab 0, top sale.
            updateTabColors(topTabs, 0);
        } else {
            // 有参数，按筛选条件查询
            request.categoryName = category;
            request.productName = product;
            request.specificationsName = specifications;
            request.materialName = material;
            request.factoryName = factory;
            // Highlights tab 3, the filter tab, because the arguments act as a filter.
            updateTabColors(topTabs, 3);
        }
        // Unlike later filter changes, this first load goes through loadData, so the commonly used
        // products are loaded as well.
        loadData(true);

        // 初始化FilterDrawerFragment
        if (!Tools.isEmptyStr(category) && !Tools.isEmptyStr(product)) {
            // The drawer fragment gets the full argument set only when both category and product
            // are non-empty. Otherwise it is built by newInstanceCategoryOnly without any
            // arguments. In both cases it is added through the activity's fragment manager.
            getActivity().getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl, com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.FilterDrawerFragment.newInstance(false, category, product, specifications, material, factory))
                    .commit();
        } else {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl, com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.FilterDrawerFragment.newInstanceCategoryOnly(false))
                    .commit();
        }
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        // The refresh and load-more listeners are attached only here, so swiping does nothing
        // until the adapter arrives.
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        productAdapter = (CommenProductAdapter) adapter;
        // Tapping the proxy icon asks the presenter for shop info for that row. showShopProducts
        // then takes a shop info and a position and opens the price dialog for that row.
        productAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            //为ViewHolder设置监听
            switch (view.getId()) {
                case R.id.iv_proxy:
                    if (null != mPresenter) {
                        mPresenter.loadShopInfo(position);
                    }
                    break;
            }
        });
        productAdapter.setOnItemClickListener((adapter1, view, position) -> {
            // Navigation depends on the shop info cached under "shop_info". With nothing cached,
            // the tap does nothing. Otherwise the detail screen is opened from the callback given
            // to LoginUtil.checkOpenShop.
            ShopInfoPo shopInfo = (ShopInfoPo) SharedPreferencesUtil.getSingleObject("shop_info", ShopInfoPo.class);
            if (shopInfo != null) {
                LoginUtil.checkOpenShop((BaseNormalActivity) mContext, shopInfo, () -> {
                    // Passes this fragment and the row position, so that onActivityResult can act
                    // on the same row.
                    SelectionMarketProductDetailActivity.startDetailFromFragment(mContext, SelectionMarketSortFragment.this,
                            ((ProductInfoPo) productAdapter.getData().get(position)).id, position);
                });
            }
        });
        // 商品列表的头部
        View topView = LayoutInflater.from(getActivity()).inflate(R.layout.selection_market_sort_fragment_header, null);
        headerRecyclerView = topView.findViewById(R.id.rv_header);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        headerRecyclerView.setLayoutManager(layoutManager2);
        // A horizontal strip backed by the shared headerProducts list.
        headerAdapter = new SelectionMarketSortHeaderAdapter(R.layout.selection_market_sort_fragment_header_item, headerProducts);
        headerRecyclerView.setAdapter(headerAdapter);
        // Choosing a strip item replaces all filters with that product name only. It removes every
        // tab highlight (-1) and marks the chosen name in the strip.
        headerAdapter.setOnItemClickListener((adapter2, view, position) -> {
            resetFilters(); // 重置筛选条件
            updateTabColors(topTabs,-1);
            request.productName = headerProducts.get(position).productName;
            headerAdapter.setSelectedName(headerProducts.get(position).productName);
            headerAdapter.notifyDataSetChanged();
            showEmptyState();
            loadMoreData(true);
        });
        topPriceArrow = topView.findViewById(R.id.iv_top_price);
        // The order here fixes the tab indexes used everywhere else: 0 is top sale, 1 price, 2
        // region, 3 filter.
        topTabs = new TextView[]{topView.findViewById(R.id.tv_top_sale),topView.findViewById(R.id.tv_price),topView.findViewById(R.id.tv_all_country),topView.findViewById(R.id.tv_stock)};
        topView.findViewById(R.id.tv_top_sale).setOnClickListener(this);
        topView.findViewById(R.id.ll_price).setOnClickListener(this);
        topView.findViewById(R.id.ll_all_country).setOnClickListener(this);
        topView.findViewById(R.id.ll_stock).setOnClickListener(this);
        // Search opens only through the checkOpenShop callback, and only when shop info is cached.
        topView.findViewById(R.id.ll_search).setOnClickListener(v -> {
            ShopInfoPo shopInfo = (ShopInfoPo) SharedPreferencesUtil.getSingleObject("shop_info", ShopInfoPo.class);
            if (shopInfo != null) {
                LoginUtil.checkOpenShop((BaseNormalActivity) getActivity(), shopInfo, () -> {
                    SelectionMarketSearchActivity.start(getActivity(),"输入商品/钢厂/卖家名称");
                });
            }
        });
        topView.findViewById(R.id.ll_sort).setOnClickListener(v -> {
            // 筛选图标
            SteelMarketActivity.start(getActivity(),this);
        });
        // The header is added to the product adapter, so it scrolls with the list and sits at list
        // position 0.
        productAdapter.addHeaderView(topView);
        recyclerView.setAdapter(adapter);
        // Back-to-top appears when scrolling stops with the first visible item past position 0. It
        // hides while dragging, and the settling state leaves it as it is.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (firstVisibleItemPosition == 0) {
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
        // Closes the dialog opened in showShopProducts and marks the row at this position as
        // proxyStatus "1".
        bottomDialog.dismiss();
        ((ProductInfoPo) productAdapter.getData().get(position)).proxyStatus = "1";
        productAdapter.notifyDataSetChanged();
    }

    @Override
    public void showUsedProducts(List<CurrentlyProductPo> products) {
        // A null or empty result leaves the current strip untouched.
        if(Tools.isEmptyList(products)){
            return;
        }
        headerProducts.clear();
        // The strip is capped at five items. For example, 8 products give the first 5, and 3
        // products give all 3.
        if (products.size() <= 5) {
            headerProducts.addAll(products);
        } else {
            headerProducts.addAll(products.subList(0, 5));
        }
        headerAdapter.notifyDataSetChanged();
    }

    @Override
    public void showShopProducts(ShopInfoPo shopInfoPo, int position) {
        // A non-null result refreshes the cached "shop_info" that the item-click and search paths
        // read.
        if(shopInfoPo != null){
            SharedPreferencesUtil.saveSingleObject("shop_info", shopInfoPo);
        }
        LoginUtil.checkOpenShop((BaseNormalActivity) getActivity(), shopInfoPo, new Runnable() {
            @Override
            public void run() {
                ProxyDialog proxyDialog = new ProxyDialog();
                bottomDialog = proxyDialog.showDialog((BaseNormalActivity) getActivity(), "", ((ProductInfoPo) productAdapter.getData().get(position)).unitPrice, ((ProductInfoPo) productAdapter.getData().get(position)).updateTime, new ProxyDialog.CallBackPrice() {
                    @Override
                    public void run(String dialogPrice) {
                        // The request key joins shopId and the product id with a colon. For
                        // example, shopId 12 and id 345 give "12:345".
                        mPresenter.requestProxy(position, ((ProductInfoPo) productAdapter.getData().get(position)).shopId + ":" + ((ProductInfoPo) productAdapter.getData().get(position)).id, dialogPrice);
                    }
                });
            }
        });
    }

    /**
     * Sets every tab to the default color and then highlights one. -1 highlights none, which the
     * header-strip click uses.
     */
    private void updateTabColors(TextView[] views, int selectedIndex) {
        for (TextView view : views) {
            view.setTextColor(getResources().getColor(R.color.color_333333));
        }
        if(selectedIndex != -1){
            views[selectedIndex].setTextColor(getResources().getColor(R.color.color_b8a663));
        }
    }

    /**
     * 按分类、品名、规格、材质、厂家筛选商品
     */
    public void filterProducts(String categoryName, String productName, String specificationsName, String materialName, String factoryName) {
        // 重置之前的筛选条件
        resetFilters();
        // resetFilters has already cleared type and sortType. An all-empty selection therefore
        // falls back to top sale (type 2), while any non-empty value leaves type null and
        // highlights the filter tab.
        request.categoryName = categoryName;
        request.productName = productName;
        request.specificationsName = specificationsName;
        request.materialName = materialName;
        request.factoryName = factoryName;
        if (drawerlayout.isDrawerOpen(drawerlayoutRight)) {
            drawerlayout.closeDrawer(drawerlayoutRight);
        }
        showEmptyState();
        // 判断是否有筛选参数
        if (Tools.isEmptyStr(categoryName) && Tools.isEmptyStr(productName) && Tools.isEmptyStr(specificationsName) && Tools.isEmptyStr(materialName) && Tools.isEmptyStr(factoryName)) {
            // 无参数，按热销排序
            request.type = 2;
            updateTabColors(topTabs, 0);
        } else {
            updateTabColors(topTabs, 3);
        }
        loadMoreData(true);
    }


    @Override
    public void setRefreshEnabled(boolean enable) {
        // Shows the error state, which removes earlier footers, then appends an empty-state
        // footer.
        showErrorState();
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.common_empty, null);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) emptyView.findViewById(R.id.ll_empty).getLayoutParams();
        // The empty view is sized to the screen height minus dp_300. For example, 2000px minus
        // 900px gives 1100px.
        layoutParams.height = (int) (Tools.screenHeight - getActivity().getResources().getDimension(R.dimen.dp_300));
        productAdapter.addFooterView(emptyView);
    }
}
