/*
 * Builds the share-to-earn home screen as a scroll page with several sections, all filled through
 * presenter callbacks. loadData fires independent requests for the carousel and ad banners, a
 * push-for-bill carousel, two hot-product lists, a seller list and a paged product list. Each
 * show* callback refills a backing list in place and shows or hides that section's header. The tab
 * buttons scroll to those headers, and two batch handles switch one product list at a time into
 * select mode for a combined share. initRecyclerViews must run before any show* callback, because
 * the callbacks notify the adapters it creates.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalFragment;
import com.dorbetec.steeltrade_shopkeeper.contract.ProductContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerShareRecommendComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BannerEntity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SellerProductRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareRecommendPushForBillPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SteelMarketListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShareRecommendPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.FollowActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.LinkConversionActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareEarnActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareEmploymentActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShopListActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SpotMallActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.CommenProductChildAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.SelectionMarketRecommendAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.ShareCommenProductAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.ShareCommenProductAdapter2;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.RecyclerViewBannerNormal;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.RecyclerViewBituiBanner;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.recyclerview.swipe.widget.StickyNestedScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分享赚钱Fragment
 */
public class ShareRecommendFragment extends BaseNormalFragment<ShareRecommendPresenter> implements ProductContract.ProductView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.fl_share)
            FrameLayout flShare;
    @BindView(R.id.rv_gaoyong)
            RecyclerView rvGaoyong;
    @BindView(R.id.tv_tab_taoyong)
            TextView tvTabTaoyong;
    @BindView(R.id.tv_tab_rebang)
            TextView tvTabRebang;
    @BindView(R.id.tv_tab_bitui)
            TextView tvTabBitui;
    @BindView(R.id.tv_tab_like)
            TextView tvTabLike;
    /**
     * Batch toggle container for the high-commission list; updateBatchHandle swaps its background
     * and its label's left margin.
     */
    @BindView(R.id.fl_gaoyong_handle)
    FrameLayout flGaoyongHandle;
    @BindView(R.id.fl_rebang_handle)
    FrameLayout flRebangHandle;
    @BindView(R.id.tv_gaoyong_handle)
            TextView tvGaoyongHandle;
    @BindView(R.id.tv_rebang_handle)
            TextView tvRebangHandle;
    @BindView(R.id.rv_rebang)
            RecyclerView rvRebang;
    /**
     * Null-checked wherever it is touched outside setAdapter, since loading callbacks may run
     * while no view is bound.
     */
    @BindView(R.id.swipeToLoadLayout)
            SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.ll_go_web)
            LinearLayout llGoWeb;
    @BindView(R.id.ll_collection)
            LinearLayout llCollection;
    @BindView(R.id.rv_bitui)
            RecyclerView rvBitui;
    @BindView(R.id.rv_banner)
            RecyclerViewBannerNormal rvBanner;
    @BindView(R.id.ll_sellers)
            LinearLayout llSellers;
    @BindView(R.id.rv_like)
            RecyclerView rvLike;
    @BindView(R.id.iv_go_top)
            ImageView ivGoTop;
    @BindView(R.id.ll_steel_market)
            LinearLayout llSteelMarket;
    @BindView(R.id.ll_tabs)
    LinearLayout llTabs;
    @BindView(R.id.llt_share_employment)
            LinearLayout mLltShareEmployment;
    /**
     * The scrolling container that the tab clicks and the go-to-top button move with scrollTo.
     */
    @BindView(R.id.swipe_target)
            StickyNestedScrollView swipeTarget;
    @BindView(R.id.ll_batch_share)
            LinearLayout llBatchShare;
    @BindView(R.id.tv_batch_selected)
            TextView tvBatchSelected;
    @BindView(R.id.iv_advertising_space)
            ImageView ivAdvertisingSpace;
    /**
     * Section headers: their getTop values are the scroll targets for the tabs, and the data
     * callbacks toggle their visibility.
     */
    @BindView(R.id.fl_gaoyong_top)
            FrameLayout flGaoyongTop;
    @BindView(R.id.fl_rebang_top)
            FrameLayout flRebangTop;
    @BindView(R.id.fl_bitui_top)
            FrameLayout flBituiTop;
    @BindView(R.id.fl_like_top)
    FrameLayout flLikeTop;
    /**
     * Carousel that shows the push-for-bill seller products from kaidanList.
     */
    @BindView(R.id.recycler_view)
    RecyclerViewBituiBanner mRecyclerView;
    @BindView(R.id.fl_kaidanbitui)
    FrameLayout flKaidanbitui;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_anyongjin)
    TextView tvAnyongjin;
    @BindView(R.id.iv_top_price)
    ImageView ivTopPrice;
    @BindView(R.id.container)
    LinearLayout container;


    /**
     * One request object is reused for every loadProducts call, both refresh and load-more;
     * loadMoreEnd reads its pageNo.
     */
    private SellerProductRequest request = new SellerProductRequest();
    /**
     * Not created here: setAdapter receives it from outside and casts it to this type.
     */
    private CommenProductChildAdapter likeAdapter;
    private SelectionMarketRecommendAdapter marketAdapter;
    private ShareCommenProductAdapter productAdapter;
    private ShareCommenProductAdapter2 productAdapter2;
    //轮播图数据
    private List<BannerEntity> bannerList = new ArrayList<>();
    /**
     * Ad-slot entries from banner type 38; a click on the ad image always opens entry 0.
     */
    private List<BannerEntity> adList = new ArrayList<>();
    private List<ProductInfoPo> kaidanList = new ArrayList<>();

    /**
     * The adapters hold these lists by reference, so callbacks clear and refill them in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<ProductInfoPo> gaoyongList = new ArrayList<>();
    private List<ProductInfoPo> rebangList = new ArrayList<>();
    private List<SteelMarketListPo> marketList = new ArrayList<>();

    /**
     * Batch-mode flags for the two product lists; every handle click clears the other flag, so at
     * most one is true afterwards.
     */
    private boolean batchGaoyong = false;
    private boolean batchRebang = false;
    /**
     * Order matters: selectTab indexes this array 0 to 3 as high-commission, hot list, must-push,
     * guess-you-like.
     */
    private TextView[] tabViews;
    private String typeFlag = "1";
    //新手引导显示的时间
    private long guideShowTime;

    public static ShareRecommendFragment newInstance() {
        return new ShareRecommendFragment();
    }

    /**
     * After the base error handling, keeps the guess-you-like header visible so that section and
     * its tab target stay on screen.
     */
    @Override
    public void showErrorState() {
        super.showErrorState();
        flLikeTop.setVisibility(View.VISIBLE);
    }

    /**
     * Stops both the load-more and refresh spinners, whichever one started the request.
     */
    @Override
    public void hideLoading() {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadingMore(false);
            swipeToLoadLayout.setRefreshing(false);
        }
    }

    /**
     * Turns load-more off until the next refresh, because loadData(true) is the only place that
     * turns it back on. The toast is skipped when pageNo is 1, so a first page that already holds
     * everything ends quietly.
     */
    public void loadMoreEnd() {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadingMore(false);
            swipeToLoadLayout.setLoadMoreEnabled(false);
            if (request.pageNo != 1) {
                ToastUtil.show(getResources().getString(R.string.no_more_data));
            }
        }
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.share_recommend_fragment, container, false);
    }

    /**
     * tabViews is filled before anything can call selectTab, and the adapters exist before
     * loadData(true) starts the first full load.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tabViews = new TextView[]{tvTabTaoyong, tvTabRebang, tvTabBitui, tvTabLike};
        mPresenter.requestData();
        initRecyclerViews();
        loadData(true);
    }

    /**
     * Each RecyclerView gets its own LinearLayoutManager, because one manager cannot be attached
     * to two RecyclerViews.
     */
    private void initRecyclerViews() {
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        LinearLayoutManager llm1 = new LinearLayoutManager(getActivity());
        LinearLayoutManager llm2 = new LinearLayoutManager(getActivity());
        LinearLayoutManager llm3 = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        llm1.setOrientation(LinearLayoutManager.VERTICAL);
        llm2.setOrientation(LinearLayoutManager.VERTICAL);
        llm3.setOrientation(LinearLayoutManager.VERTICAL);
        rvGaoyong.setLayoutManager(llm1);
        rvRebang.setLayoutManager(llm2);
        rvBitui.setLayoutManager(llm3);
        // The adapters wrap gaoyongList and rebangList directly. Their select-all listeners
        // refresh the shared batch bar with index 0 or 1, so the selected count stays current.
        rvGaoyong.setAdapter(productAdapter = new ShareCommenProductAdapter(R.layout.share_recommend_commen_product_item, gaoyongList, new ShareCommenProductAdapter.OnSelectAllListener() {
            @Override
            public void onSelectAllChanged(boolean selectAll) {
                updateBatchBar(0);
            }
        }));
        rvRebang.setAdapter(productAdapter2 = new ShareCommenProductAdapter2(R.layout.share_recommend_commen_product_item, rebangList, new ShareCommenProductAdapter2.OnSelectAllListener() {
            @Override
            public void onSelectAllChanged(boolean selectAll) {
                updateBatchBar(1);
            }
        }));
        rvBitui.setAdapter(marketAdapter = new SelectionMarketRecommendAdapter(R.layout.share_recommend_fragment_seller_item, marketList));
    }

    /**
     * 显示或隐藏批量分享栏，并更新已选数量
     *
     * @param index 0 高佣  1 热榜
     */
    private void updateBatchBar(int index) {
        // One batch bar serves both lists: index picks which flag and adapter drive it. For
        // example, with 2 of 5 high-commission items selected it reads "已选2/5". Any index other
        // than 0 or 1 leaves the bar as it is.
        if (index == 0) {
            if (batchGaoyong) {
                llBatchShare.setVisibility(View.VISIBLE);
                tvBatchSelected.setText("已选" + productAdapter.getSelectedProducts().size() + "/" + productAdapter.getData().size());
            } else {
                llBatchShare.setVisibility(View.GONE);
            }
        } else if (index == 1) {
            if (batchRebang) {
                llBatchShare.setVisibility(View.VISIBLE);
                tvBatchSelected.setText("已选" + productAdapter2.getSelectedProducts().size() + "/" + productAdapter2.getData().size());
            } else {
                llBatchShare.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void loadData(boolean isRefresh) {
        // A refresh re-enables load-more, which loadMoreEnd turned off when the previous paging
        // ran out.
        if (isRefresh) {
            if (swipeToLoadLayout != null) {
                swipeToLoadLayout.setLoadMoreEnabled(true);
            }
        }
        if (mPresenter != null) {
            // Type 37 feeds the carousel and 38 the ad slot; showSteelBanner tells the two apart
            // by this same number.
            mPresenter.loadBanners(37);
            mPresenter.loadBanners(38);
            mPresenter.loadPushForBill();
            //加载高佣商品
            mPresenter.loadHotProducts("", 5);
            //加载热销榜
            mPresenter.loadHotProducts("ASC", 6);
            // Only the paged product list honours isRefresh; every other request replaces its
            // whole section each time.
            mPresenter.loadProducts(request, isRefresh);

            //请求市场
            mPresenter.loadSellers();

        }
    }

    @Override
    public void showSellers(List<SteelMarketListPo> data) {
        // With sellers present, the must-push tab and header appear and the two tabs before it
        // lose their right margin. With none, both are hidden and those tabs get a 30dp right
        // margin instead, so the remaining tabs stay spaced out.
        if (!Tools.isEmptyList(data)) {
            marketList.clear();
            marketList.addAll(data);
            marketAdapter.notifyDataSetChanged();
            flBituiTop.setVisibility(View.VISIBLE);
            tvTabBitui.setVisibility(View.VISIBLE);
            ((LinearLayout.LayoutParams) tvTabTaoyong.getLayoutParams()).rightMargin = 0;
            ((LinearLayout.LayoutParams) tvTabRebang.getLayoutParams()).rightMargin = 0;
        } else {
            flBituiTop.setVisibility(View.GONE);
            tvTabBitui.setVisibility(View.GONE);
            ((LinearLayout.LayoutParams) tvTabTaoyong.getLayoutParams()).rightMargin = (int) getResources().getDimension(R.dimen.dp_30);
            ((LinearLayout.LayoutParams) tvTabRebang.getLayoutParams()).rightMargin = (int) getResources().getDimension(R.dimen.dp_30);
        }
    }

    /**
     * Load-more only continues the paged product list; banners, hot lists and sellers are not
     * reloaded.
     */
    @Override
    public void onLoadMore() {
        if (mPresenter != null) {
            mPresenter.loadProducts(request, false);
        }
    }

    /**
     * Pull-to-refresh reloads every section through loadData(true).
     */
    @Override
    public void onRefresh() {
        loadData(true);
    }


    @OnClick({R.id.ll_go_web, R.id.ll_collection, R.id.tv_tab_taoyong, R.id.tv_tab_rebang, R.id.tv_tab_bitui, R.id.tv_tab_like, R.id.fl_gaoyong_handle, R.id.fl_rebang_handle, R.id.fl_share, R.id.ll_sellers, R.id.iv_go_top, R.id.ll_steel_market, R.id.llt_share_employment, R.id.iv_advertising_space, R.id.ll_price, R.id.tv_anyongjin})
    public void onViewClicked(View view) {
        // Each tracked click logs an analytics event before acting. Tab clicks highlight their tab
        // and scroll to that section's header.
        switch (view.getId()) {
            case R.id.iv_go_top:
                swipeTarget.scrollTo(0, 0);
                break;
            case R.id.llt_share_employment:
                MobclickAgent.onEvent(getActivity(), "shared_employment", getString(R.string.shared_employment));
                startActivity(new Intent(getActivity(), ShareEmploymentActivity.class));
                break;
            case R.id.ll_steel_market://现货商城
                MobclickAgent.onEvent(getActivity(), "spot_mall", getString(R.string.spot_mall));
                SpotMallActivity.start((Context) getActivity());
                break;
            case R.id.ll_sellers://全部商家
                MobclickAgent.onEvent(getActivity(), "all_seller", getString(R.string.all_seller));
                ShopListActivity.launch((Context) getActivity());
                break;
            // The handle first gets the current flag, which updateBatchHandle negates, so the view
            // shows the new state before the flag is flipped. For example, false leads to "完成"
            // with select mode on, and the flag becomes true. The other list is forced off by
            // passing true, which is negated to false, and its flag is cleared.
            case R.id.fl_gaoyong_handle:    //高佣handle按钮
                updateBatchHandle(batchGaoyong, flGaoyongHandle, tvGaoyongHandle, productAdapter);
                batchGaoyong = !batchGaoyong;
                updateBatchHandle(true, flRebangHandle, tvRebangHandle, productAdapter2);
                batchRebang = false;
                updateBatchBar(0);
                break;
            case R.id.fl_rebang_handle: //热榜handle按钮
                updateBatchHandle(batchRebang, flRebangHandle, tvRebangHandle, productAdapter2);
                batchRebang = !batchRebang;
                updateBatchHandle(true, flGaoyongHandle, tvGaoyongHandle, productAdapter);
                batchGaoyong = false;
                updateBatchBar(1);
                break;
            case R.id.fl_share:             //分享按钮
                // Shares only when exactly one list is in batch mode and it has selections. The
                // ids are joined with commas, so ids 12 and 34 give "12,34". The second argument
                // is true for more than one item, and shareMoney is passed only when a single item
                // is selected.
                if (batchGaoyong && !batchRebang && !Tools.isEmptyList(productAdapter.getSelectedProducts())) {
                    //高佣
                    StringBuilder sb = new StringBuilder();
                    for (ProductInfoPo productInfoPo1 : productAdapter.getSelectedProducts()) {
                        sb.append(productInfoPo1.id + ",");
                    }
                    // Drops the trailing comma that the loop leaves after the last id.
                    if (sb.length() > 0) {
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    ShareEarnActivity.start(getActivity(),productAdapter.getSelectedProducts().size() != 1, sb.toString(), productAdapter.getSelectedProducts().size() == 1 ? productAdapter.getSelectedProducts().get(0).shareMoney : null, 1);
                }
                if (!batchGaoyong && batchRebang && !Tools.isEmptyList(productAdapter2.getSelectedProducts())) {
                    //热榜
                    StringBuilder sb = new StringBuilder();
                    for (ProductInfoPo productInfoPo1 : productAdapter2.getSelectedProducts()) {
                        sb.append(productInfoPo1.id + ",");
                    }
                    if (sb.length() > 0) {
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    ShareEarnActivity.start(getActivity(),productAdapter2.getSelectedProducts().size() != 1, sb.toString(), productAdapter2.getSelectedProducts().size() == 1 ? productAdapter2.getSelectedProducts().get(0).shareMoney : null, 1);
                }
                break;
            case R.id.tv_tab_taoyong:       //高佣标签栏
                MobclickAgent.onEvent(getActivity(), "today_high_servant", getString(R.string.today_high_servant));
                selectTab(0);
                // Subtracts the tab bar height so the header lands just below the sticky tabs. For
                // example, a header top of 1200 with tabs 100 tall scrolls to 1100.
                swipeTarget.scrollTo(0, flGaoyongTop.getTop() - llTabs.getMeasuredHeight());
                break;
            case R.id.tv_tab_rebang:        //热榜标签栏
                MobclickAgent.onEvent(getActivity(), "real_time_hot_list", getString(R.string.real_time_hot_list));
                selectTab(1);
                swipeTarget.scrollTo(0, flRebangTop.getTop() - llTabs.getMeasuredHeight());
                break;
            case R.id.tv_tab_bitui:         //必推标签栏
                MobclickAgent.onEvent(getActivity(), "must_push_seller", getString(R.string.must_push_seller));
                selectTab(2);
                swipeTarget.scrollTo(0, flBituiTop.getTop() - llTabs.getMeasuredHeight());
                break;
            case R.id.tv_tab_like:        //猜你喜欢标签栏
                MobclickAgent.onEvent(getActivity(), "guess_you_like", getString(R.string.guess_you_like));
                selectTab(3);
                swipeTarget.scrollTo(0, flLikeTop.getTop() - llTabs.getMeasuredHeight());
                break;
            case R.id.ll_go_web:            //去网页版
                MobclickAgent.onEvent(getActivity(), "link_to", getString(R.string.link_to));
                LinkConversionActivity.start((Context) getActivity());
                break;
            case R.id.ll_collection:        //我的收藏
                MobclickAgent.onEvent(getActivity(), "favorites", getString(R.string.favorites));
                FollowActivity.start(getActivity(), "follow_product");
                break;
            case R.id.iv_advertising_space:        //广告点击事件
                MobclickAgent.onEvent(getActivity(), "home_advertising_space", getString(R.string.home_advertising_space));
                // Guarded because adList stays empty when the type 38 banner request returned
                // nothing.
                if (!Tools.isEmptyList(adList))
                    Tools.adsJump(getActivity(), adList, 0);
                break;
            // Price order cycles "" to DESC, DESC to ASC, and ASC back to DESC. The
            // high-commission list is then reloaded with 3, which showYongHotProducts routes to
            // the same list as 5.
            case R.id.ll_price:             //价格排序
                tvPrice.setTextColor(getResources().getColor(R.color.color_474747));
                tvAnyongjin.setTextColor(getResources().getColor(R.color.color_9a9a9a));
                tvAnyongjin.getPaint().setTypeface(Typeface.DEFAULT);
                tvPrice.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                if (Tools.isEmptyStr(priceSort)) {
                    DLog.log("3:" + priceSort);
                    priceSort = "DESC";
                    ivTopPrice.setImageResource(R.mipmap.shaixuan_shanghuang);

                } else if (priceSort.equals("DESC")) {
                    DLog.log("1:" + priceSort);

                    priceSort = "ASC";
                    ivTopPrice.setImageResource(R.mipmap.shaixuan_xiahuang);
                } else if (priceSort.equals("ASC")) {
                    DLog.log("2:" + priceSort);

                    priceSort = "DESC";
                    ivTopPrice.setImageResource(R.mipmap.shaixuan_shanghuang);
                }
                if (mPresenter != null) {
                    mPresenter.loadHotProducts(priceSort, 3);
                }
                break;
            // Sorting by commission resets priceSort to "", so the next price click starts again
            // from DESC. The reload uses 5, the same value as the initial load.
            case R.id.tv_anyongjin:             //按佣金排序
                tvPrice.setTextColor(getResources().getColor(R.color.color_9a9a9a));
                tvAnyongjin.setTextColor(getResources().getColor(R.color.color_474747));
                tvAnyongjin.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                tvPrice.getPaint().setTypeface(Typeface.DEFAULT);
                priceSort = "";
                ivTopPrice.setImageResource(R.mipmap.shaixuan_quanhui);
                if (mPresenter != null) {
                    mPresenter.loadHotProducts(priceSort, 5);
                }
                break;
        }
    }
    /**
     * Holds "", "DESC" or "ASC". Its place after the click handler does not matter, since field
     * initializers run at construction.
     */
    private String priceSort = "";

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger injection, run by the base class, which supplies mPresenter before initData uses
        // it.
        DaggerShareRecommendComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    /**
     * 首次登录时显示新手引导
     *
     * @param largeOffset 为true时引导图使用较大的上边距
     */
    private void showGuide(boolean largeOffset) {
        // Shows the guide only while the stored first_login value is "1"; onShowed writes "0", so
        // later calls skip it. resetLabel clears the library's shown record for this label, which
        // leaves the decision to that stored flag.
        String firstLogin = SharedPreferencesUtil.getCommonString("first_login");
        if (!Tools.isEmptyStr(firstLogin) && firstLogin.equals("1")) {
            NewbieGuide.resetLabel(getActivity(), "guide");
            NewbieGuide.with(getActivity()).setLabel("guide").alwaysShow(false).setOnGuideChangedListener(new OnGuideChangedListener() {
                @Override
                public void onRemoved(Controller controller) {
                    //统计引导停留时长
                    long duration = SystemClock.elapsedRealtime() - guideShowTime;
                    Map<String, Object> map = new HashMap<>();
                    map.put("mobile", SharedPreferencesUtil.getCommonString("mobile"));
                    map.put("duration", duration);
                    MobclickAgent.onEventObject(getActivity(), "guide", map);
                }

                @Override
                public void onShowed(Controller controller) {
                    SharedPreferencesUtil.saveCommonString("first_login", "0");
                    guideShowTime = SystemClock.elapsedRealtime();
                }
            }).addGuidePage(GuidePage.newInstance().setEverywhereCancelable(false).setLayoutRes(R.layout.guide1_dialog, R.id.tv_confirm)
                    .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                        @Override
                        public void onLayoutInflated(View view, Controller controller) {
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.findViewById(R.id.iv_guide).getLayoutParams();
                            layoutParams.topMargin = (int) getActivity().getResources().getDimension(largeOffset ? R.dimen.dp_270 : R.dimen.dp_157);
                        }
                    })).addGuidePage(GuidePage.newInstance().setEverywhereCancelable(false).setLayoutRes(R.layout.guide2_dialog, R.id.tv_confirm)
                    .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                        @Override
                        public void onLayoutInflated(View view, Controller controller) {
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.findViewById(R.id.iv_guide).getLayoutParams();
                            layoutParams.topMargin = (int) getActivity().getResources().getDimension(largeOffset ? R.dimen.dp_270 : R.dimen.dp_157);
                        }
                    })).addGuidePage(GuidePage.newInstance().setEverywhereCancelable(false).setLayoutRes(R.layout.guide3_dialog, R.id.tv_confirm)
                    .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                        @Override
                        public void onLayoutInflated(View view, Controller controller) {
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.findViewById(R.id.iv_guide).getLayoutParams();
                            layoutParams.topMargin = (int) getActivity().getResources().getDimension(largeOffset ? R.dimen.dp_270 : R.dimen.dp_157);
                        }
                    })).addGuidePage(GuidePage.newInstance().setEverywhereCancelable(false).setLayoutRes(R.layout.guide4_dialog, R.id.tv_confirm, R.id.tv_handle)
                    .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                        @Override
                        public void onLayoutInflated(View view, Controller controller) {
                            // The last page lays out fl_guide inside a LinearLayout. Its extra
                            // tv_handle click removes the whole guide through the controller.
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.findViewById(R.id.fl_guide).getLayoutParams();
                            layoutParams.topMargin = (int) getActivity().getResources().getDimension(largeOffset ? R.dimen.dp_254 : R.dimen.dp_141);
                            view.findViewById(R.id.tv_handle).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    controller.remove();
                                }
                            });
                        }
                    })).show();
        }
    }

    /**
     * 设置选中标签
     */
    private void selectTab(int index) {
        // Resets all four tabs to the plain style, then highlights only the one at index, which
        // must be 0 to 3.
        for (TextView tv : tabViews) {
            tv.setTextColor(getResources().getColor(R.color.color_9a9a9a));
            tv.setBackgroundResource(R.drawable.shape_white_18);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        tabViews[index].setTextColor(getResources().getColor(R.color.white));
        tabViews[index].setBackgroundResource(R.drawable.shape_b6a15e_e1d2a2_15);
        tabViews[index].setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * The guess-you-like adapter arrives from outside. The refresh and load-more listeners are
     * also registered only here, so swipe gestures do nothing until this call.
     */
    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvLike.setLayoutManager(layoutManager);
        likeAdapter = (CommenProductChildAdapter) adapter;
        rvLike.setAdapter(likeAdapter);
    }

    /**
     * Forwards the resume state to the carousel along with the fixed page label.
     */
    public void setBannerAutoPlay(boolean isResume) {
        rvBanner.setAutoPlaying2(isResume,"分享赚钱");
    }

    /**
     * 设置批量处理handle的文字
     */
    private void updateBatchHandle(boolean selected, FrameLayout fl, TextView tvGaoyongHandle, ShareCommenProductAdapter productAdapter) {
        //   1.设置tvhandle背景
        selected = !selected;
        // The incoming value is the state before the click and is negated first. True gives the
        // gradient background, zero margin, "完成" and select mode on; false gives the "批量分享" look
        // with a 20dp left margin. notifyDataSetChanged redraws the items so checkboxes appear or
        // disappear.
        fl.setBackgroundResource(selected ? R.drawable.shape_b6a15e_e1d2a2_15 : R.mipmap.home_piliangfenxiang);
        ((FrameLayout.LayoutParams) tvGaoyongHandle.getLayoutParams()).leftMargin = selected ? 0 : (int) getResources().getDimension(R.dimen.dp_20);
        //   2.设置tvhandle文字
        tvGaoyongHandle.setText(selected ? "完成" : "批量分享");
        //   3.设置adpter的选择模式
        productAdapter.setSelectMode(selected);
        //刷新数据
        productAdapter.notifyDataSetChanged();
    }

    //设置批量处理handle的文字
    private void updateBatchHandle(boolean selected, FrameLayout fl, TextView tvGaoyongHandle, ShareCommenProductAdapter2 productAdapter) {
        //   1.设置tvhandle背景
        selected = !selected;
        // Same steps as the overload above, for the hot-list adapter.
        fl.setBackgroundResource(selected ? R.drawable.shape_b6a15e_e1d2a2_15 : R.mipmap.home_piliangfenxiang);
        ((FrameLayout.LayoutParams) tvGaoyongHandle.getLayoutParams()).leftMargin = selected ? 0 : (int) getResources().getDimension(R.dimen.dp_20);
        //   2.设置tvhandle文字
        tvGaoyongHandle.setText(selected ? "完成" : "批量分享");
        //   3.设置adpter的选择模式
        productAdapter.setSelectMode(selected);
        //刷新数据
        productAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSteelBanner(List<BannerEntity> data, int type) {
        // Type 37 fills the carousel and 38 the ad slot; any other type is ignored. An empty
        // result hides that view.
        if (type == 37) {
            if (!Tools.isEmptyList(data)) {
                rvBanner.setVisibility(View.VISIBLE);
                bannerList.clear();
                bannerList.addAll(data);
                //初始化图片轮播
                //参数1：图片轮播数据
                //参数2：图片点击事件
                rvBanner.initBannerImageView(bannerList, position -> {
                    MobclickAgent.onEvent(getActivity(), "home_page_rotation_chart", getString(R.string.home_page_rotation_chart));
                    // The click handler reads bannerList at click time, so positions stay valid
                    // after a later refresh refills it.
                    Tools.adsJump(getActivity(), bannerList, position);


                });
                //设置是否自动播放
                rvBanner.setAutoPlaying(true);
            } else {
                rvBanner.setVisibility(View.GONE);
            }
        } else if (type == 38) {
            //现获取数据显示图片
            if (!Tools.isEmptyList(data)) {
                adList.clear();
                adList.addAll(data);
                ivAdvertisingSpace.setVisibility(View.VISIBLE);
                // The ad slot shows only the first entry's image, with a placeholder while it
                // loads.
                GlideUtils.getInstance().displayImage(getActivity(), ivAdvertisingSpace, data.get(0).imageUrl, R.mipmap.image_haohuotuijian);
            } else
                ivAdvertisingSpace.setVisibility(View.GONE);
        }
    }

    @Override
    public void showYongHotProducts(int pageSize, List<ProductInfoPo> data) {
        if (!Tools.isEmptyList(data)) {
            // Routes by the number given to loadHotProducts: 6 fills the hot list, 5 or 3 the
            // high-commission list. An empty result hides the matching header.
            if (pageSize == 6) {    //热销
                if (!Tools.isEmptyList(data)) {
                    rebangList.clear();
                    rebangList.addAll(data);
                    productAdapter2.notifyDataSetChanged();
                    flRebangTop.setVisibility(View.VISIBLE);
                } else
                    flRebangTop.setVisibility(View.GONE);
            } else if (pageSize == 5 ||pageSize==3) {//高佣
                if (!Tools.isEmptyList(data)) {
                    gaoyongList.clear();
                    gaoyongList.addAll(data);
                    productAdapter.notifyDataSetChanged();
                    flGaoyongTop.setVisibility(View.VISIBLE);
                } else
                    flGaoyongTop.setVisibility(View.GONE);
            }
        } else {
            if (pageSize == 6) {    //热销
                flRebangTop.setVisibility(View.GONE);
            } else if (pageSize == 5||pageSize==3) {//高佣
                flGaoyongTop.setVisibility(View.GONE);
            }
        }


    }

    @Override
    public void showPushForBill(ShareRecommendPushForBillPo po) {
        // The block is shown only when showFlag is "0" and there are seller products; otherwise it
        // is hidden.
        if (po != null && !Tools.isEmptyStr(po.showFlag) && po.showFlag.equals("0")) {
            if (!Tools.isEmptyList(po.sellerProducts)) {
                kaidanList.clear();
                kaidanList.addAll(po.sellerProducts);
                flKaidanbitui.setVisibility(View.VISIBLE);

                mRecyclerView.initBannerImageView(kaidanList, index -> {

                });

                // Auto-play only makes sense with more than one item, so a single product stays
                // still.
                if (kaidanList.size() > 1) {
                    mRecyclerView.setAutoPlaying(true);
                } else {
                    mRecyclerView.setAutoPlaying(false);
                }
            } else
                flKaidanbitui.setVisibility(View.GONE);
        } else
            flKaidanbitui.setVisibility(View.GONE);
        // Runs after the visibility above is settled, so the guide's margins match whether the
        // block takes up space.
        showGuide(flKaidanbitui.getVisibility() == View.VISIBLE);
    }

    @Override
    public void setRefreshEnabled(boolean isMy) {
        // When isMy is true, the guess-you-like header is hidden after the base handling.
        super.setRefreshEnabled(isMy);
        if (isMy)
            flLikeTop.setVisibility(View.GONE);
    }
}
