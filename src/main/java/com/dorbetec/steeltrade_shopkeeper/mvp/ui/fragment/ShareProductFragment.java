/*
 * Shows a paged, filterable product list in a pull-to-refresh RecyclerView and lets the user open
 * a product's details or submit a proxy price for one. All filter and sort state lives in the
 * single SellerProductRequest field. Tab clicks, activity results, the drawer's applyFilter call
 * and the first load each rewrite that request in place and then call loadProducts(true), which
 * hands it to the presenter. The presenter reports back through the view methods such as
 * setAdapter, showShopInfo, showProductTotal, setRefreshEnabled and hideLoading. tabViews is only
 * built in setAdapter, so every method that indexes it depends on setAdapter having run first.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import android.app.Activity;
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
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalFragment;
import com.dorbetec.steeltrade_shopkeeper.contract.SellerProductContract2;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerShareProductComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CurrentlyProductPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SellerProductRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShareProductPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ProvinceActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SelectionMarketProductDetailActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.CommenProductChildAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.BaseBottomDialog;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.ProxyDialog;
import com.dorbetec.steeltrade_shopkeeper.utils.LoginUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class ShareProductFragment extends BaseNormalFragment<ShareProductPresenter> implements SellerProductContract2.SellerProductView
                ,OnRefreshListener, OnLoadMoreListener
{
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
    @BindView(R.id.ll_all_country)
    LinearLayout llAllCountry;
    @BindView(R.id.tv_stock)
    TextView tvStock;
    @BindView(R.id.ll_stock)
    LinearLayout llStock;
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
    Unbinder unbinder;
    /**
     * Assigned in setAdapter by casting the presenter's adapter; every row lookup by position goes
     * through its getData().
     */
    private CommenProductChildAdapter adapter;
    /**
     * Created in showShopInfo and dismissed in showProductTotal, so showProductTotal relies on a
     * prior showShopInfo for the same session.
     */
    private BaseBottomDialog proxyDialog;


    /**
     * Receives at most the first five items from showUsedProducts and is not read anywhere else in
     * this class.
     */
    private List<CurrentlyProductPo> productList = new ArrayList<>();
    /**
     * The one request object sent on every load; handlers mutate it rather than replace it, so
     * each load carries whatever the previous handlers left behind.
     */
    private SellerProductRequest request = new SellerProductRequest();


    /**
     * Index order is 0 top sale, 1 price, 2 region, 3 stock; updateTabs and both reset methods
     * rely on this order.
     */
    private TextView[] tabViews;

    // 重置所有筛选条件及排序
    private void resetFilter() {
        request.service = null;
        request.categoryName = null;
        request.city = null;
        request.factoryName = null;
        request.materialName = null;
        request.productName = null;
        request.province = null;
        request.specificationsName = null;
        request.type = null;
        // 排序恢复默认
        request.sortType = null;
        tabViews[2].setText("全国");
        ivTopPrice.setImageResource(R.mipmap.shaixuan_quanhui);

    }

    // 仅重置筛选条件
    private void resetCategoryFilter() {
        request.service = null;
        request.categoryName = null;
        request.city = null;
        request.factoryName = null;
        request.materialName = null;
        request.productName = null;
        request.province = null;
        request.specificationsName = null;
        request.type = null;
        tabViews[2].setText("全国");
        ivTopPrice.setImageResource(R.mipmap.shaixuan_quanhui);
    }

    /**
     * province and city hold the last picker result; category comes from the fragment arguments in
     * initData.
     */
    private String province, city, category;
    /**
     * The category is stored under the "category" key, which initData reads back to preset the
     * request and the filter drawer.
     */
    public static ShareProductFragment newInstance(String categoryName) {
        ShareProductFragment fragment = new ShareProductFragment();
        Bundle args = new Bundle();
        args.putString("category",categoryName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View getStatusTargetView() {
        return this.swipeToLoadLayout;
    }

    /**
     * Dropping the footers here keeps setRefreshEnabled from stacking one empty-state footer on
     * top of another.
     */
    public void onDataCleared() {
        this.adapter.removeAllFooterView();
        this.adapter.notifyDataSetChanged();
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
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadingMore(false);
            swipeToLoadLayout.setLoadMoreEnabled(false);

            if (mPresenter.pageIndex != 1) {
                ToastUtil.show(getResources().getString(R.string.no_more_data));
            }
        }
    }


    @Override
    public void loadData(boolean refresh) {
        //分页初始化
        if (refresh) {
            if (this.swipeToLoadLayout != null) {
                this.swipeToLoadLayout.setLoadMoreEnabled(true);
            }
        }
        if (mPresenter != null){
            mPresenter.loadProducts(request,refresh);
        }
    }

    /**
     * Same body as loadData; the refresh and load-more callbacks and all filter handlers use it,
     * and false asks the presenter for the next page of the same request.
     */
    public void loadProducts(boolean refresh) {
        //分页初始化
        if (refresh) {
            if (this.swipeToLoadLayout != null) {
                this.swipeToLoadLayout.setLoadMoreEnabled(true);
            }
        }
        if (mPresenter != null){
            mPresenter.loadProducts(request,refresh);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择省市返回
        if (resultCode == Activity.RESULT_OK && requestCode == 201 && data != null) {
            resetFilter();
            province = data.getStringExtra("province");
            city = data.getStringExtra("city");
            request.province = province;
            request.city = city;
            if(request.city.equals("全国")){
                request.province = "";
                request.city = "";
            }
            request.type = 4;

            tabViews[2].setText(city);
            showContent();
            loadProducts(true);
        }
        // 分类搜索返回
        if (requestCode == 999 && resultCode == Activity.RESULT_OK && data != null) {
            String categoryName = data.getStringExtra("categoryName");
            String productName = data.getStringExtra("productName");
            request.productName = productName;
            request.categoryName = categoryName;
            showContent();
            loadProducts(true);
        }
        // 商品详情返回
        if (resultCode == Activity.RESULT_OK && requestCode == 1234
                && data != null){
            boolean needRefresh = data.getBooleanExtra("needRefresh",false);
            boolean thisDetailProxy = data.getBooleanExtra("thisDetailProxy",false);

            int position = data.getIntExtra("position",-1);
            if (needRefresh){
                adapter.getData().remove(position);
                adapter.notifyDataSetChanged();
            }else{
                if (thisDetailProxy){
                    if (position >= 0){
                        adapter.getData().get(position).proxyStatus = "1";
                        adapter.notifyDataSetChanged();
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

    @OnClick({R.id.iv_back_top,R.id.ll_all_country,R.id.ll_price,R.id.tv_top_sale,R.id.ll_stock})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_top:
                recyclerView.smoothScrollToPosition(0);
                break;



            // Only highlights the region tab and opens the picker; the list is reloaded when the
            // picker's result is handled.
            case R.id.ll_all_country:
                updateTabs(tabViews, 2);
                ProvinceActivity.start(getActivity(), this);

                break;

            // resetCategoryFilter is used instead of resetFilter so sortType survives the reset;
            // with resetFilter every click would land on DESC.
            case R.id.ll_price: {
                resetCategoryFilter(); // 清空筛选条件，保留排序方向
                request.type = 3;
                updateTabs(tabViews, 1);

                // 在 DESC/ASC 间切换
                if (!Tools.isEmptyStr(request.sortType) && request.sortType.equals("DESC")) {
                    request.sortType = "ASC";
                    ivTopPrice.setImageResource(R.mipmap.shaixuan_xiahuang); // 向下高亮
                } else if (!Tools.isEmptyStr(request.sortType) && request.sortType.equals("ASC")) {
                    request.sortType = "DESC";
                    ivTopPrice.setImageResource(R.mipmap.shaixuan_shanghuang); // 向上高亮
                } else {
                    request.sortType = "DESC"; // 默认先降序
                    ivTopPrice.setImageResource(R.mipmap.shaixuan_shanghuang);
                }

                loadProducts(true);
                break;
            }
            // Opens or closes the filter drawer only; nothing is reloaded until the drawer calls
            // applyFilter.
            case R.id.ll_stock:
                if (drawerlayout.isDrawerOpen(drawerlayoutRight)) {
                    drawerlayout.closeDrawer(drawerlayoutRight);
                } else { // 打开DrawerLayout
                    drawerlayout.openDrawer(drawerlayoutRight);
                }
                break;

            // The default tab: resets the filters and the sort, then reloads with type 2, the same
            // state initData starts with.
            case R.id.tv_top_sale:
                resetFilter();         // “全部”重置
                request.type = 2;
                updateTabs(tabViews, 0);
                showContent();
                loadProducts(true);
                break;
        }
    }
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerShareProductComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.share_product_fragment, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments()!= null){
            category = getArguments().getString("category");
            if (!Tools.isEmptyStr(category)){
                request.categoryName = category;
            }
        }
        // The presenter's setup is requested before updateTabs is called, since updateTabs needs
        // the tabViews array built in setAdapter.
        mPresenter.requestData();

        showContent();
        request.type = 2;
        updateTabs(tabViews, 0);
        loadData(true);
        // Adds the filter drawer into the fl container as a child fragment; false and the page
        // name are passed to its factory together with the category.
        getChildFragmentManager().beginTransaction().add(R.id.fl, FilterDrawerFragment.newInstanceFromPage(false, category,"ShareProductFragment")).commit();
    }

    @Override
    public void setAdapter(BaseQuickAdapter baseAdapter) {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = (CommenProductChildAdapter) baseAdapter;
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the proxy icon asks the presenter for shop info for that row, and the
                // answer arrives in showShopInfo with the same position.
                if (view.getId() == R.id.iv_proxy){
                    if (mPresenter != null){
                        mPresenter.loadShopInfo(position);
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row position goes to the detail screen along with the product id, so the
                // returned result can name the row to update.
                SelectionMarketProductDetailActivity.startDetailForResult(
                        getActivity(),
                        ShareProductFragment.this.adapter.getData().get(position).id,position);
            }
        });
        tabViews = new TextView[]{
                tvTopSale, tvPrice, tvAllCountry, tvStock
        };
        recyclerView.setAdapter(baseAdapter);
        // The back-to-top button shows only when scrolling has stopped away from the first item
        // and hides as soon as a drag starts; the settling state leaves it unchanged.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                if (newState == RecyclerView.SCROLL_STATE_IDLE) { // 滚动停止
                    if (firstVisibleItem != 0) {
                        if (ivBackTop != null) {
                            ivBackTop.setVisibility(View.VISIBLE);
                        }
                    } else { // firstVisibleItem == 0
                        if (ivBackTop != null) {
                            ivBackTop.setVisibility(View.GONE);
                        }
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) { // 开始滚动
                    if (ivBackTop != null) {
                        ivBackTop.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void showProductTotal(int position) {
        proxyDialog.dismiss();
        adapter.getData().get(position).proxyStatus = "1";
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showUsedProducts(List<CurrentlyProductPo> result) {
        if (!Tools.isEmptyList(result)){
            productList.clear();
            if (result.size() <= 5){
                productList.addAll(result);
            }else{
                productList.addAll(result.subList(0,5));
            }
        }
    }

    @Override
    public void showShopInfo(ShopInfoPo shopInfoPo, final int position) {
        if (shopInfoPo != null)
        SharedPreferencesUtil.saveSingleObject("shop_info",shopInfoPo);
        LoginUtil.checkOpenShop((BaseNormalActivity) getActivity(), shopInfoPo,new Runnable() {
            @Override
            public void run() {
                ProxyDialog proxyDialogtEdit =new ProxyDialog();
                proxyDialog = proxyDialogtEdit.showDialog((BaseNormalActivity) getActivity(),"",adapter.getData().get(position).unitPrice,adapter.getData().get(position).updateTime,new ProxyDialog.CallBackPrice() {
                    @Override
                    public void run(String result) {
                        // The product key is shopId and id joined by a colon, for example shopId
                        // 12 and id 345 give "12:345".
                        mPresenter.proxyProduct4(position,adapter.getData().get(position).shopId + ":" +adapter.getData().get(position).id,result);
                    }
                });
            }
        });
    }

    // 四个位置：0=topSale, 1=price, 2=allCountry, 3=stock
    private void updateTabs(TextView[] tabs, int index) {
        // 先全部变成灰色 + 常规
        for (TextView tv : tabs) {
            tv.setTextColor(getResources().getColor(R.color.color_9a9a9a));
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        // 再让当前 index 高亮
        if (index != -1) {
            tabs[index].setTextColor(getResources().getColor(R.color.color_474747));
            tabs[index].setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        // Tab 3 always ends gold and normal weight whatever index was passed, so updateTabs(tabs,
        // 3) only greys out the other three.
        tabs[3].setTextColor(getResources().getColor(R.color.color_b8a663));
        tabs[3].setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    @Override
    public void setRefreshEnabled(boolean isRefresh) {
        onDataCleared();
        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.common_empty,null);
        View llAemp = footerView.findViewById(R.id.ll_empty);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llAemp.getLayoutParams();
        params.height = (int) (Tools.screenHeight - getResources().getDimension(R.dimen.dp_300));
        adapter.addFooterView(footerView);
    }

    /**
     * Drawer filters replace the whole request, including the region and the sort, because
     * resetFilter runs first; service true becomes "1" and false becomes an empty string.
     */
    public void applyFilter(boolean service, String categoryName,
                            String productName, String specificationsName, String materialName, String factoryName) {
        // 只保留当前选中的筛选项，其它条件清空
        resetFilter();

        // 按页面选择写入 request
        request.service = service ? "1" : "";
        request.categoryName = categoryName;
        request.productName = productName;
        request.specificationsName = specificationsName;
        request.materialName = materialName;
        request.factoryName = factoryName;

        // 关闭右侧抽屉
        if (drawerlayout.isDrawerOpen(drawerlayoutRight)) {
            drawerlayout.closeDrawer(drawerlayoutRight);
        }

        // 按是否有任意筛选项更新按钮
        showContent();

        // The service flag does not count here, so a service-only selection is loaded as the
        // default type 2 with tab 0 highlighted.
        boolean anyFilter =
                !Tools.isEmptyStr(categoryName) ||
                        !Tools.isEmptyStr(productName) ||
                        !Tools.isEmptyStr(specificationsName) ||
                        !Tools.isEmptyStr(materialName) ||
                        !Tools.isEmptyStr(factoryName);

        if (!anyFilter) {
            request.type = 2;
            updateTabs(tabViews, 0);
        }else{
            updateTabs(tabViews, 3);
        }

        loadProducts(true);
    }

}
