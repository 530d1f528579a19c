/*
 * Lets the user pick one product from a paged list and then either returns it to the caller as an
 * activity result or forwards it to the poster-sharing screen. The launch extra fromWhich picks
 * the title and confirm label, whether the filter drawer fragment and the sort/filter header row
 * are shown, and which presenter load method fills the list. Sort tabs, the area picker result and
 * the filter drawer all change the shared productsRequest and then reload from the first page,
 * while pull-to-refresh and load-more go through the same loadData. tabViews and productAdapter
 * are only assigned in setAdapter, so every method that touches them depends on it having run.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerBuyerCommunicationProductsComponent;
import com.dorbetec.steeltrade_shopkeeper.contract.ProductListContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductsRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.BuyerCommunicationProductsPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.BuyerCommunicationProductsAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog2;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.FilterDrawerFragment;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;

public class BuyerCommunicationProductsActivity extends BaseNormalActivity<BuyerCommunicationProductsPresenter>
        implements ProductListContract2.ProductListView, View.OnClickListener, OnRefreshListener, OnLoadMoreListener, FilterDrawerFragment.OnFragmentInteractionListener {


    /**
     * Arrow icon beside the price tab, taken from the list header in setAdapter; both the time and
     * price tabs change its image.
     */
    private ImageView priceArrowView;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @BindView(R.id.drawerlayout_right)
    LinearLayout drawerlayoutRight;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.header_back)
    LinearLayout headerBack;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.rlt_title)
    RelativeLayout rltTitle;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.ivSuccess)
    ImageView ivSuccess;
    @BindView(R.id.tvRefresh)
    TextView tvRefresh;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.tvLoadMore)
    TextView tvLoadMore;
    @BindView(R.id.layout)
    FrameLayout layout;
    @BindView(R.id.tv_header_right)
    TextView tvHeaderRight;
    @BindView(R.id.header_right)
    LinearLayout headerRight;
    @BindView(R.id.iv_header_right_l)
    ImageView ivHeaderRightL;
    @BindView(R.id.iv_header_right_r)
    ImageView ivHeaderRightR;
    /**
     * Adapter received from the presenter and cast to the concrete type; its selectedProduct is
     * what the confirm button sends.
     */
    private BuyerCommunicationProductsAdapter productAdapter;
    /**
     * Launch mode from the intent extra; it must be one of the two constants, because a switch on
     * a null String throws NullPointerException.
     */
    private String fromWhich;
    /**
     * Stays -1 when the screen was opened through start(), which puts no poster id.
     */
    private int posterId;
    public static final String SELECT_IM_PRODUCT = "im_select_product";
    public static final String SELECT_POSTER_PRODUCT = "poster_select_product";
    /**
     * Header labels in the fixed order area, time, top sale, price, filter; highlightTab and
     * onActivityResult rely on these indices.
     */
    private TextView[] tabViews;

    /**
     * Single query object shared by every tab and filter; resetRequest leaves sortType alone, so
     * the sort direction carries over between clicks.
     */
    private ProductsRequest productsRequest = new ProductsRequest();

    /**
     * @param fromWhich 从那个页面跳转进来的，可选值为{@link #SELECT_IM_PRODUCT}和{@link #SELECT_POSTER_PRODUCT}
     */
    public static void start(Context context, String fromWhich) {
        Intent intent = new Intent(context, BuyerCommunicationProductsActivity.class);
        intent.putExtra("fromWhich", fromWhich);
        // A non-Activity context has no task to start into, so Android requires
        // FLAG_ACTIVITY_NEW_TASK here or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.buyer_communication_products_activity;
    }

    @Override
    public View getStatusTargetView() {
        return layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        fromWhich = getIntent().getStringExtra("fromWhich");
        // -1 is the default when the extra is absent.
        posterId = getIntent().getIntExtra("poster_id", -1);
        DLog.log("mPosterId=" + posterId);
        switch (fromWhich) {
            case SELECT_IM_PRODUCT:
                tvTitle.setText("我的店铺商品");
                tvHeaderRight.setText("确认发送");
                tvHeaderRight.setTextColor(getResources().getColor(R.color.color_b8a663));

                // Only this mode puts the filter drawer content into fl; the poster mode has no
                // filter fragment.
                getSupportFragmentManager().beginTransaction().add(R.id.fl, FilterDrawerFragment.newInstanceCategoryOnly(false)).commit();
                break;
            case SELECT_POSTER_PRODUCT:
                tvTitle.setText("选择商品");
                tvHeaderRight.setText("确认");
                tvHeaderRight.setTextColor(getResources().getColor(R.color.color_b8a663));
                break;
        }
        // The adapter is built first, then the empty state is shown, then the first page is
        // requested as a refresh.
        mPresenter.initAdapter(fromWhich);
        showEmpty2();
        loadData(true);
    }

    @Override
    public void setAdapter(BaseQuickAdapter mAdapter) {
        // Wires both swipe callbacks back into loadData through onRefresh and onLoadMore.
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        productAdapter = (BuyerCommunicationProductsAdapter) mAdapter;
        // Inflated with no parent, so the header's root layout params are not taken from the list.
        View headerView = LayoutInflater.from(this).inflate(R.layout.buyer_communication_products_activity_header, null);
        tabViews = new TextView[]{
                headerView.findViewById(R.id.tv_area),
                headerView.findViewById(R.id.tv_time),
                headerView.findViewById(R.id.tv_top_sale),
                headerView.findViewById(R.id.tv_price),
                headerView.findViewById(R.id.tv_filter),
        };
        priceArrowView = headerView.findViewById(R.id.iv_top_price);
        headerView.findViewById(R.id.ll_area).setOnClickListener(this);
        headerView.findViewById(R.id.ll_time).setOnClickListener(this);
        headerView.findViewById(R.id.tv_top_sale).setOnClickListener(this);
        headerView.findViewById(R.id.ll_price).setOnClickListener(this);
        headerView.findViewById(R.id.ll_filter).setOnClickListener(this);

        // The header row is added only in chat-selection mode; in poster mode the tab views still
        // exist but are never shown.
        if (fromWhich.equals("im_select_product")) {
            productAdapter.addHeaderView(headerView);
        }

        recyclerView.setAdapter(mAdapter);
        // Shows the back-to-top button only when scrolling has stopped and the first visible item
        // is not position 0 (the header in chat mode), and hides it as soon as a drag starts.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstPosition = mLayoutManager.findFirstVisibleItemPosition();
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE://停止滚动
                        if (firstPosition == 0) {
                            if (ivBackTop != null)
                                ivBackTop.setVisibility(View.GONE);
                        } else {
                            if (ivBackTop != null)
                                ivBackTop.setVisibility(View.VISIBLE);
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING://开始滚动
                        if (ivBackTop != null)
                            ivBackTop.setVisibility(View.GONE);
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING://正在滚动
                        break;
                }
            }
        });

    }

    /**
     * Removes every footer so a later addFooterView leaves exactly one.
     */
    public void clearFooter() {
        productAdapter.removeAllFooterView();
        productAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces any footer with an empty-state view sized to the full screen from
     * Tools.screenHeight and Tools.screenWidth.
     */
    @Override
    public void setRefreshEnabled(boolean enabled) {
        clearFooter();
        final View view = LayoutInflater.from(this).inflate(R.layout.purchase_hall_activity_empty, null);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.findViewById(R.id.ll_empty).getLayoutParams();
        layoutParams.height = Tools.screenHeight;
        layoutParams.width = Tools.screenWidth;
        productAdapter.addFooterView(view);
    }


    /**
     * Stops both the refresh and load-more spinners rather than starting one.
     */
    @Override
    public void showLoading() {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadingMore(false);
            swipeToLoadLayout.setRefreshing(false);
        }
    }

    /**
     * Turns load-more off until the next refresh; the "no more data" toast appears only when the
     * presenter's pageIndex is not 1, so an empty first page shows no toast.
     */
    @Override
    public void hideLoading() {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadingMore(false);
            swipeToLoadLayout.setLoadMoreEnabled(false);
            if (mPresenter.pageIndex != 1)
                ToastUtil.show(getResources().getString(R.string.no_more_data));
        }
    }


    /**
     * Clears every filter field, including province and city, but keeps sortType so the tabs can
     * toggle it.
     */
    private void resetRequest() {
        productsRequest.categoryName = null;
        productsRequest.city = null;
        productsRequest.factoryName = null;
        productsRequest.materialName = null;
        productsRequest.productName = null;
        productsRequest.province = null;
        productsRequest.searchType = null;
        productsRequest.specificationsName = null;
    }

    /**
     * Greys all tabs, bolds the chosen one, then always forces index 4 (filter) back to gold and
     * normal weight; so highlightTab(tabs, 4) ends with no bold tab, and -1 only resets.
     */
    private void highlightTab(TextView[] tabViews, int index) {
        for (TextView tabView : tabViews) {
            tabView.setTextColor(getResources().getColor(R.color.color_9a9a9a));
            tabView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        if (index != -1) {
            tabViews[index].setTextColor(getResources().getColor(R.color.color_474747));
            tabViews[index].setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        tabViews[4].setTextColor(getResources().getColor(R.color.color_b8a663));
        tabViews[4].setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * A refresh re-enables load-more because hideLoading turns it off after each finished load.
     */
    @Override
    public void loadData(boolean isRefresh) {
        if (isRefresh) {
            if (swipeToLoadLayout != null)
                swipeToLoadLayout.setLoadMoreEnabled(true);
        }
        if (mPresenter != null) {
            switch (fromWhich) {
                case SELECT_IM_PRODUCT:
                    mPresenter.loadProducts(productsRequest, isRefresh);
                    break;
                case SELECT_POSTER_PRODUCT:
                    mPresenter.loadMyProducts(productsRequest, isRefresh);
                    break;
            }
        }
    }

    /**
     * Request code 201 carries province and city extras; the chosen city replaces the area tab
     * label and the list reloads from the first page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 201 && data != null) {
                resetRequest();
                productsRequest.province = data.getStringExtra("province");
                productsRequest.city = data.getStringExtra("city");
                // For this special city value both fields become empty strings instead of the
                // returned values, so no area is sent.
                if (data.getStringExtra("city").equals("全国")) {
                    productsRequest.province = "";
                    productsRequest.city = "";
                }
                tabViews[0].setText(data.getStringExtra("city"));
                showEmpty2();
                loadData(true);
            }
        }
    }

    /**
     * Each sort tab clears the filters, sets searchType (1 time, 2 top sale, 3 price) and reloads;
     * area opens the province picker and filter toggles the right drawer.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_top_sale:
                resetRequest();
                // Top sale always sorts descending and leaves sortType as DESC, so the next time
                // or price click starts at ASC.
                productsRequest.searchType = 2;
                productsRequest.sortType = "DESC";
                highlightTab(tabViews, 2);
                loadData(true);
                break;
            case R.id.ll_time:
                resetRequest();
                productsRequest.searchType = 1;
                // Time and price flip sortType; since the value survives resetRequest, it flips
                // across tabs too, e.g. price click gives ASC (from null), then a time click gives
                // DESC.
                if (!Tools.isEmptyStr(productsRequest.sortType)) {
                    if (productsRequest.sortType.equals("ASC")) {
                        productsRequest.sortType = "DESC";
                        priceArrowView.setImageResource(R.mipmap.shaixuan_xiahuang);
                    } else {
                        productsRequest.sortType = "ASC";
                        priceArrowView.setImageResource(R.mipmap.shaixuan_shanghuang);
                    }
                } else {
                    productsRequest.sortType = "ASC";
                    priceArrowView.setImageResource(R.mipmap.shaixuan_shanghuang);
                }
                highlightTab(tabViews, 1);
                loadData(true);
                break;
            case R.id.ll_price:
                resetRequest();
                productsRequest.searchType = 3;
                if (!Tools.isEmptyStr(productsRequest.sortType)) {
                    if (productsRequest.sortType.equals("ASC")) {
                        productsRequest.sortType = "DESC";
                        priceArrowView.setImageResource(R.mipmap.shaixuan_xiahuang);
                    } else {
                        productsRequest.sortType = "ASC";
                        priceArrowView.setImageResource(R.mipmap.shaixuan_shanghuang);
                    }
                } else {
                    productsRequest.sortType = "ASC";
                    priceArrowView.setImageResource(R.mipmap.shaixuan_shanghuang);
                }
                highlightTab(tabViews, 3);
                loadData(true);
                break;
            case R.id.ll_area:
                ProvinceActivity.start(this, true);
                break;
            case R.id.ll_filter:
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
        loadData(false);
    }

    @Override
    public void onRefresh() {
        loadData(true);
    }

    /**
     * Same as start but also passes the poster id that the poster mode forwards to the sharing
     * screen.
     */
    public static void startWithPosterId(Context context, String fromWhich, int posterId) {
        Intent intent = new Intent(context, BuyerCommunicationProductsActivity.class);
        intent.putExtra("fromWhich", fromWhich);
        intent.putExtra("poster_id", posterId);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The drawer's values replace all filters, and area too since resetRequest clears province and
     * city.
     */
    @Override
    public void onFilterConfirmed(boolean pickedAddress, String category, String productName, String specification, String material, String factory) {
        resetRequest();

        // With all five values empty the list reloads unfiltered with no tab bold, and the drawer
        // is left as it is.
        if (Tools.isEmptyStr(category) && Tools.isEmptyStr(productName) && Tools.isEmptyStr(specification)
                && Tools.isEmptyStr(material) && Tools.isEmptyStr(factory)) {
            loadData(true);
            highlightTab(tabViews, -1);
        } else {
            // With any value present the filter tab is highlighted, the drawer closes and the
            // values go into the request before reloading.
            highlightTab(tabViews, 4);
            if (drawerlayout.isDrawerOpen(drawerlayoutRight)) drawerlayout.closeDrawer(drawerlayoutRight);
            productsRequest.categoryName = category;
            productsRequest.productName = productName;
            productsRequest.specificationsName = specification;
            productsRequest.materialName = material;
            productsRequest.factoryName = factory;
            loadData(true);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBuyerCommunicationProductsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public String getTitleText() {
        return null;
    }

    /**
     * Does nothing but show a toast until the adapter has a selected product.
     */
    @OnClick(R.id.header_right)
    public void onViewClicked() {
        if (productAdapter.selectedProduct != null) {
            switch (fromWhich) {
                case SELECT_IM_PRODUCT:
                    // Chat mode asks for confirmation, then returns the selected product under the
                    // "bundle" extra with RESULT_OK and closes.
                    CommonDialog2.Builder builder = new CommonDialog2.Builder(this);
                    builder.setMessage("确认发送商品给用户？")
                            .setPositiveButton("发送", dialog -> {
                                dialog.dismiss();
                                Intent intent = new Intent();
                                intent.putExtra("bundle", productAdapter.selectedProduct);
                                setResult(RESULT_OK, intent);
                                finish();

                            }).setNegativeButton(getString(R.string.cancel), dialog -> {
                        dialog.dismiss();
                    }).show();
                    break;
                case SELECT_POSTER_PRODUCT:
                    // Poster mode forwards poster id, type 1 and the product id to the sharing
                    // screen and closes this one.
                    startActivity(new Intent(this, SharePosterActivity.class)
                            .putExtra("poster_id", posterId)
                            .putExtra("type", 1)
                            .putExtra("product_id", productAdapter.selectedProduct.id));
                    finish();
                    break;
            }
        } else {
            ToastUtil.show("请选择商品");
        }
    }
}
