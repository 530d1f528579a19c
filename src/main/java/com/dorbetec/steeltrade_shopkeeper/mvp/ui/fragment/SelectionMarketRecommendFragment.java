/*
 * Shows a list of market entries, each with a product list, with pull-to-refresh and load-more.
 * Above the list sits a header with a search bar, a seller link and three ad images. Dagger
 * injects the presenter in setupFragmentComponent, and initData then starts loading. setAdapter,
 * showBanners, showLoading, hideLoading, showShopInfoPage and showPageInfo are the contract's view
 * callbacks that receive results. Header clicks read the cached shop info and run their action
 * only through LoginUtil.checkOpenShop. For a proxy price, showShopInfoPage queues
 * ProxyDialogTask, whose dialog sends the price through ProxyPriceCallback to the presenter, and
 * showPageInfo marks that product's proxyStatus.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalFragment;
import com.dorbetec.steeltrade_shopkeeper.contract.SteelMarketContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerSelectionMarketRecommendComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BannerEntity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.SelectionMarketRecommendPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SelectionMarketSearchActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShopListActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.SelectionMarketRecommendAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.BaseBottomDialog;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.ProxyDialog;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.LoginUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SelectionMarketRecommendFragment extends BaseNormalFragment<SelectionMarketRecommendPresenter> implements SteelMarketContract.View2, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.ivSuccess)
    ImageView ivSuccess;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.tvRefresh)
    TextView tvRefresh;
    @BindView(R.id.tvLoadMore)
    TextView tvLoadMore;
    @BindView(R.id.swipeToLoadLayout)
    com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.layout)
    FrameLayout layout;

    /**
     * Header ad slots stay null until setAdapter inflates the header, so showBanners depends on
     * setAdapter having run first.
     */
    private RoundedImageView adImage1, adImage2, adImage3;
    SelectionMarketRecommendAdapter adapter;
    /**
     * Holds the dialog that ProxyDialogTask opened; showPageInfo dismisses it, so a dialog must
     * have been shown before showPageInfo runs.
     */
    BaseBottomDialog proxyDialog;
    /**
     * Holds the latest banners from showBanners. Ad click handlers search it by location when
     * clicked, so a click before any banners arrive does nothing.
     */
    private List<BannerEntity> banners = new ArrayList<>();


    public static SelectionMarketRecommendFragment newInstance() {
        SelectionMarketRecommendFragment fragment = new SelectionMarketRecommendFragment();
        return fragment;
    }

    @Override
    public View getStatusTargetView() {
        return layout;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSelectionMarketRecommendComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the shared common_rv layout, whose view ids the view binding looks up.
        return inflater.inflate(R.layout.common_rv, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // requestData runs before the first loadData(true), and that call also turns load-more
        // back on.
        mPresenter.requestData();
        loadData(true);
    }

    @Override
    public void showLoading() {
        // Views can be null once unbind has cleared them, so both methods check first. Here the
        // refresh and load-more indicators are both switched off.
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
            // A pageIndex of 1 means a first-page load. Any later page that reaches this point
            // shows the no-more-data toast, and load-more stays off until the next loadData(true).
            if (mPresenter.pageIndex != 1) {
                ToastUtil.show(getResources().getString(R.string.no_more_data));
            }
        }
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        // Swipe listeners are attached only here, so refresh and load-more gestures do nothing
        // until an adapter arrives.
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The cast requires a SelectionMarketRecommendAdapter; any other BaseQuickAdapter throws
        // ClassCastException.
        this.adapter = (SelectionMarketRecommendAdapter) adapter;
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.selection_market_recommend_fragment_header, null);
        adImage1 = header.findViewById(R.id.iv_ad1);
        adImage2 = header.findViewById(R.id.iv_ad2);
        adImage3 = header.findViewById(R.id.iv_ad3);
        adImage1.setOnClickListener(v -> {
            MobclickAgent.onEvent(getActivity(), "advertising_space_selection_market_one", getString(R.string
                    .advertising_space_selection_market_one));
            // Each click reads the cached shop info again. If none is cached, the click only logs
            // its analytics event.
            ShopInfoPo shopInfoPo = (ShopInfoPo) SharedPreferencesUtil.getSingleObject("shop_info", ShopInfoPo.class);
            if (shopInfoPo != null) {
                LoginUtil.checkOpenShop((BaseNormalActivity) getActivity(), shopInfoPo, () -> {
                    if (!Tools.isEmptyList(banners)) {
                        // Every banner with location "37" calls adsJump with its own index, so
                        // duplicate entries for that location each fire.
                        for (int i = 0; i < banners.size(); i++) {
                            if (banners.get(i).location.equals("37")) {
                                Tools.adsJump(getActivity(), banners ,i);
                            }
                        }
                    }
                });
            }
        });

        // Same flow as the first slot, but it matches location "38".
        adImage2.setOnClickListener(v -> {
            MobclickAgent.onEvent(getActivity(), "advertising_space_selection_market_two", getString(R.string
                    .advertising_space_selection_market_two));
            ShopInfoPo shopInfoPo = (ShopInfoPo) SharedPreferencesUtil.getSingleObject("shop_info", ShopInfoPo.class);
            if (shopInfoPo != null) {
                LoginUtil.checkOpenShop((BaseNormalActivity) getActivity(), shopInfoPo, () -> {
                    if (!Tools.isEmptyList(banners)) {
                        for (int i = 0; i < banners.size(); i++) {
                            if (banners.get(i).location.equals("38")) {
                                Tools.adsJump(getActivity(),banners ,i);
                            }
                        }
                    }
                });
            }
        });

        // Same flow as the first slot, but it matches location "39".
        adImage3.setOnClickListener(v -> {
            MobclickAgent.onEvent(getActivity(), "advertising_space_selection_market_three", getString(R.string
                    .advertising_space_selection_market_three));
            ShopInfoPo shopInfoPo = (ShopInfoPo) SharedPreferencesUtil.getSingleObject("shop_info", ShopInfoPo.class);
            if (shopInfoPo != null) {
                LoginUtil.checkOpenShop((BaseNormalActivity) getActivity(), shopInfoPo, () -> {
                    if (!Tools.isEmptyList(banners)) {
                        for (int i = 0; i < banners.size(); i++) {
                            if (banners.get(i).location.equals("39")) {
                                Tools.adsJump(getActivity(),banners ,i);
                            }
                        }
                    }
                });
            }
        });

        header.findViewById(R.id.ll_search).setOnClickListener(v -> {
            MobclickAgent.onEvent(getActivity(), "picking_market_search", getString(R.string.picking_market_search));
            ShopInfoPo shopInfoPo = (ShopInfoPo) SharedPreferencesUtil.getSingleObject("shop_info", ShopInfoPo.class);
            if (shopInfoPo != null) {
                LoginUtil.checkOpenShop((BaseNormalActivity) getActivity(), shopInfoPo, () -> {
                    // Opens the search screen with a fixed hint string. This happens only as the
                    // action handed to checkOpenShop.
                    SelectionMarketSearchActivity.start(getActivity(), "输入商品/钢厂/卖家名称");
                });
            }
        });

        header.findViewById(R.id.ll_seller_recommend).setOnClickListener(v -> {
            MobclickAgent.onEvent(getActivity(), "more_seller", getString(R.string.more_seller));
            ShopInfoPo shopInfoPo = (ShopInfoPo) SharedPreferencesUtil.getSingleObject("shop_info", ShopInfoPo.class);
            if (shopInfoPo != null) {
                LoginUtil.checkOpenShop((BaseNormalActivity) getActivity(), shopInfoPo, () -> {
                    ShopListActivity.launch((Context) getActivity());
                });
            }
        });

        // The header is added before the adapter is set on the list, so it takes adapter position
        // 0 and the entries follow it.
        this.adapter.addHeaderView(header);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The position count includes the header, so 0 means the header is at least partly
                // on screen.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                // When scrolling stops, the back-to-top image is shown only if position 0 is off
                // screen. While the user drags it is hidden, and while settling it keeps its
                // state.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //是否已经滑动到顶部，是，隐藏回顶部View
                    if (firstVisiblePosition == 0) {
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
    public void showPageInfo(int position, int which) {
        // Closes the price dialog, sets proxyStatus "1" on product which of data entry position,
        // and redraws the whole list.
        proxyDialog.dismiss();
        adapter.getData().get(position).productList.get(which).proxyStatus = "1";
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showBanners(List<BannerEntity> bannerList) {
        // All three slots are first reset to the placeholder, so a slot with no matching banner
        // keeps it.
        adImage1.setImageResource(R.mipmap.image_banner);
        adImage2.setImageResource(R.mipmap.image_banner);
        adImage3.setImageResource(R.mipmap.image_banner);

        // The list is replaced, not appended to, so clicks use only the newest banners. A null or
        // empty input leaves it empty.
        banners.clear();
        if (!Tools.isEmptyList(bannerList)) {
            banners.addAll(bannerList);
            for (BannerEntity entity : bannerList) {
                int index;
                // Maps location to slot: "37" gives the first, "38" the second, "39" the third.
                // Any other location gives -1 and draws nothing. If two banners share a location,
                // the later one's image load is started last on the same view.
                switch (entity.location) {
                    case "37":
                        index = 0;
                        break;
                    case "38":
                        index = 1;
                        break;
                    case "39":
                        index = 2;
                        break;
                    default:
                        index = -1;
                        break;
                }
                switch (index) {
                    case 0:
                        GlideUtils.getInstance().displayImage(getActivity(), adImage1, entity.imageUrl,
                                R.mipmap.image_banner);
                        break;
                    case 1:
                        GlideUtils.getInstance().displayImage(getActivity(), adImage2, entity.imageUrl,
                                R.mipmap.image_banner);
                        break;
                    case 2:
                        GlideUtils.getInstance().displayImage(getActivity(), adImage3, entity.imageUrl,
                                R.mipmap.image_banner);
                        break;
                }
            }
        }
    }


    @Override
    public void loadData(boolean isFirstRefresh) {
        // Only a first refresh turns load-more back on; hideLoading turns it off again after a
        // later page.
        if (isFirstRefresh) {
            if (swipeToLoadLayout != null) {
                swipeToLoadLayout.setLoadMoreEnabled(true);
            }
        }
        if (mPresenter != null) {
            // Every refresh and every load-more also reloads banners, passing 2.
            mPresenter.loadMarkets(isFirstRefresh);
            mPresenter.loadBanners(2);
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
     * Deferred action that opens the price dialog for product which of entry position. It is
     * handed to checkOpenShop, so the dialog opens only as that action.
     */
    private class ProxyDialogTask implements Runnable {

        final int position, which;

        public ProxyDialogTask(int position, int which) {
            this.position = position;
            this.which = which;
        }

        @Override
        public void run() {
            // The dialog gets an empty first argument plus the product's unitPrice and updateTime.
            // The returned dialog is kept so that showPageInfo can dismiss it.
            proxyDialog = new ProxyDialog().showDialog((BaseNormalActivity) getActivity(),
                    "", adapter.getData().get(position).productList.get(which).unitPrice,
                    adapter.getData().get(position).productList.get(which).updateTime,
                    new ProxyPriceCallback(this));
        }
    }

    /**
     * Receives the price text entered in the dialog and keeps the task so it knows which product
     * the price belongs to.
     */
    private class ProxyPriceCallback implements ProxyDialog.CallBackPrice {

        final ProxyDialogTask task;

        public ProxyPriceCallback(ProxyDialogTask task) {
            this.task = task;
        }

        @Override
        public void run(String content) {
            // The product key joins the entry's shopId and the product id with a colon; for
            // example, shopId 12 and id 5 give "12:5".
            mPresenter.proxyProduct(task.position, task.which, adapter.getData().get(task.position).shopId + ":" + adapter.getData().get(task.position).productList.get(task.which).id, content);
        }
    }

    @Override
    public void showShopInfoPage(ShopInfoPo po, int position, int which) {
        // Caches non-null shop info under "shop_info", the key the header click handlers read
        // back. A null po is not cached but is still passed to checkOpenShop.
        if (po != null) {
            SharedPreferencesUtil.saveSingleObject("shop_info", po);
        }
        LoginUtil.checkOpenShop((BaseNormalActivity) getActivity(), po, new ProxyDialogTask(position, which));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Context context = getActivity();
        if (resultCode == Activity.RESULT_OK) {
            // Only successful results for request code 1234 that carry an intent are handled, and
            // needRefresh takes priority over thisDetailProxy.
            if (requestCode == 1234 && data != null) {
                boolean needRefresh = data.getBooleanExtra("needRefresh", false);
                boolean thisDetailProxy = data.getBooleanExtra("thisDetailProxy", false);
                int position = data.getIntExtra("position", -1);
                int which = data.getIntExtra("which", -1);
                if (needRefresh) {
                    // Removes product which from entry position; for example, position 0 and which
                    // 2 drop the third product of the first entry.
                    adapter.getData().get(position).productList.remove(which);
                    adapter.notifyDataSetChanged();
                } else if (thisDetailProxy) {
                    // Skips the -1 default that is used when no position extra was sent.
                    if (position >= 0) {
                        adapter.getData().get(position).productList.get(which).proxyStatus = "1";
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @OnClick(R.id.iv_back_top)
    public void onViewClicked() {
        // Smooth-scrolls to adapter position 0, which is the header.
        recyclerView.smoothScrollToPosition(0);
    }
}
