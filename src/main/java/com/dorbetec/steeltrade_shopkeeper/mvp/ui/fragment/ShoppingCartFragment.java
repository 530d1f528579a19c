/*
 * Shows the user's selection cart as one flat list: each shop's header row (item type 1) is
 * followed by its product rows (type 2), and a footer below them holds an ad banner and a paged
 * recommended-product list. The injected presenter is asked for data from loadData, onResume,
 * refresh and load-more. It answers through the show* callbacks, which refill cartItems or
 * recommendProducts in place and notify the adapters. Selection lives in each row's selected flag:
 * select-all, delete and settle scan the adapter data and build a comma-joined id string for the
 * presenter or ShareEarnActivity. initData must run before loadData or onResume, because both
 * dereference selectionAdapter; EventBus is registered there and unregistered in onDestroy.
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
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalFragment;
import com.dorbetec.steeltrade_shopkeeper.contract.ShoppingCartContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerShoppingCartComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BannerEntity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MySelectionProductListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MySelectionProductPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductDetailEvent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShareAddProductListEvent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShoppingCartEvent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShoppingCartLv0Entity;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShoppingCartPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.AgentSuccessActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.MainActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SelectionMarketActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SelectionMarketProductDetailActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareEarnActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.CommenProductChildAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.MySelectionProductListAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog2;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.BaseBottomDialog;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.ProxyDialog;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.RecyclerViewBannerNormal;
import com.dorbetec.steeltrade_shopkeeper.utils.DialogTool;
import com.dorbetec.steeltrade_shopkeeper.utils.LoginUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 我的选货清单列表
 */
public class ShoppingCartFragment extends BaseNormalFragment<ShoppingCartPresenter> implements ShoppingCartContract.View2, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.iv_select_all)
    ImageView selectAllIv;
    @BindView(R.id.tv_settlement)
    LinearLayout tvSettlement;
    @BindView(R.id.ll_select_all)
    LinearLayout llSelectAll;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.iv_header_right_l)
    ImageView ivHeaderRightL;
    @BindView(R.id.iv_header_right_r)
    ImageView ivHeaderRightR;
    @BindView(R.id.tv_header_right)
    TextView tvHeaderRight;
    @BindView(R.id.header_back)
    LinearLayout headerBack;
    @BindView(R.id.header_right)
    LinearLayout headerRight;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.rlt_title)
    RelativeLayout rltTitle;
    @BindView(R.id.tvRefresh)
    TextView tvRefresh;
    @BindView(R.id.tvLoadMore)
    TextView tvLoadMore;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.ivSuccess)
    ImageView ivSuccess;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    /**
     * Backed by cartItems, so shop and product rows share one adapter; it also carries the
     * empty-cart header and the banner/recommendation footer.
     */
    private MySelectionProductListAdapter selectionAdapter;

    /**
     * Mirrors the select-all icon: the select-all button flips it, the adapter's all-selected
     * callback overwrites it, and onResume resets it to false.
     */
    private boolean selectAll;

    private int selectedCount;//选中的个数
    /**
     * Comma-joined with no trailing comma, e.g. ids 7 and 9 give "7,9". The delete dialog reads
     * this field only when confirm is pressed, so it holds whatever was built last at that moment.
     */
    private StringBuilder selectedIds;//选中的idList
    /**
     * Filled from the "hasBack" argument in initData; stays false when the fragment was made with
     * newInstance.
     */
    private boolean hasBack;

    /**
     * The same list instance is handed to selectionAdapter, so it is cleared and refilled in place
     * rather than replaced. The long-press delete handler also indexes it directly by adapter
     * position.
     */
    private List<MultiItemEntity> cartItems = new ArrayList<>();

    /**
     * Kept so onCartCountChanged can dismiss the price dialog opened from a recommended item's
     * proxy button.
     */
    private BaseBottomDialog proxyDialog;
    private CommenProductChildAdapter recommendAdapter;
    /**
     * Backing list shared with recommendAdapter; showRecommendProducts refills it in place.
     */
    private List<ProductInfoPo> recommendProducts = new ArrayList<>();

    /**
     * Found inside the footer layout inflated in initData, not in the fragment's own layout.
     */
    private RecyclerViewBannerNormal bannerView;
    /**
     * Dismissed in showCartItemRemoved only when it is non-null.
     */
    private BaseBottomDialog successDialog;

    /**
     * The banner click lambda reads this field when tapped, so the index it gets refers to the
     * latest list copied in by showBanners.
     */
    private List<BannerEntity> banners = new ArrayList<>();
    /**
     * Recomputed on select-all and on the adapter's all-selected callback: it becomes false as
     * soon as any selected product has a status other than "2" or a productStock of "0".
     */
    private boolean canSettle = true;//可以结算

    /**
     * Stores the flag under the "hasBack" key, which initData reads back.
     */
    public static ShoppingCartFragment newInstanceWithBack(boolean hasBack) {
        ShoppingCartFragment fragment = new ShoppingCartFragment();
        Bundle args = new Bundle();
        args.putBoolean("hasBack", hasBack);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets no arguments, so getArguments() is null and hasBack keeps its default false.
     */
    public static ShoppingCartFragment newInstance() {
        ShoppingCartFragment fragment = new ShoppingCartFragment();
        return fragment;
    }

    /**
     * Any ShoppingCartEvent posted on the default EventBus reloads banner, cart and
     * recommendations, with autoHideLoadingView true.
     */
    @Subscriber
    private void onEventMainThread(ShoppingCartEvent shoppingCartEvent) {
        loadData(true);
    }

    /**
     * The base fragment's loading, empty and error states are drawn over llContent.
     */
    @Override
    public View getStatusTargetView() {
        return llContent;
    }

    /**
     * When logged in, this requests banner, cart and recommendations in that order. It then drops
     * any header (the empty-cart hint) so a non-empty cart result does not show under it;
     * setRefreshEnabled adds it back on an empty result. With a null presenter nothing happens.
     * When logged out, the host activity is closed.
     */
    @Override
    public void loadData(boolean autoHideLoadingView) {
        if (LoginUtil.isLogin()) {
            if (mPresenter != null) {
                // 45 is passed straight through to the presenter's banner request, the same value
                // onResume uses.
                mPresenter.loadBanner(45);//广告banner
                mPresenter.loadShoppingCart();
                mPresenter.loadRecommendList(autoHideLoadingView);
                if (selectionAdapter.getHeaderLayoutCount() > 0) {
                    selectionAdapter.removeAllHeaderView();
                    selectionAdapter.notifyDataSetChanged();
                }
            }
        } else {
            getActivity().finish();
        }
    }

    /**
     * Only results with RESULT_OK, request code 1234 and non-null data are handled. The "position"
     * extra (default -1) names a row in the recommended list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1234 && data != null) {
            boolean needRefresh = data.getBooleanExtra("needRefresh", false);
            boolean thisDetailProxy = data.getBooleanExtra("thisDetailProxy", false);
            int position = data.getIntExtra("position", -1);
            // needRefresh wins over thisDetailProxy: the row is removed outright. Otherwise a
            // proxied detail only marks the row with proxyStatus "1", and only for a position of 0
            // or more.
            if (needRefresh) {
                recommendAdapter.getData().remove(position);
                recommendAdapter.notifyDataSetChanged();
            } else if (thisDetailProxy) {
                if (position >= 0) {
                    recommendAdapter.getData().get(position).proxyStatus = "1";
                    recommendAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in initData; without it the bus would keep delivering
        // ShoppingCartEvent to a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Pulling up only asks for another page of recommendations; the cart itself is not reloaded.
     */
    @Override
    public void onLoadMore() {
        if (mPresenter != null) {
            mPresenter.loadRecommendList(false);
        }
    }

    /**
     * Load-more is switched back on because hideLoading turns it off when recommendation paging
     * ends.
     */
    @Override
    public void onRefresh() {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadMoreEnabled(true);
        }
        loadData(true);
    }

    /**
     * Each return to the screen reloads the banner and cart but not the recommendations. Unlike
     * loadData, it removes the header without calling notifyDataSetChanged. The select-all flag
     * and icon are reset to unselected.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadMoreEnabled(true);
        }
        if (mPresenter != null) {
            mPresenter.loadBanner(45);//广告banner
            mPresenter.loadShoppingCart();
            if (selectionAdapter.getHeaderLayoutCount() > 0) {
                selectionAdapter.removeAllHeaderView();
            }
        }
        selectAll = false;
        selectAllIv.setImageResource(selectAll ? R.mipmap.icon_xuanzhe_yinhangka : R.mipmap.icon_weixuanze);
    }

    /**
     * Handles the header back button, batch delete, select-all and the settle/share button.
     */
    @OnClick({R.id.header_back, R.id.ll_delete, R.id.ll_select_all, R.id.tv_settlement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                getActivity().finish();
                break;
            // The first pass only checks whether any product row is selected. The second pass
            // counts them and collects their ids, so nothing is rebuilt when the toast is the
            // outcome.
            case R.id.ll_delete:
                boolean hasSelected = false;
                for (MultiItemEntity shopping : selectionAdapter.getData()) {
                    if (shopping.getItemType() == 2 && ((MySelectionProductPo) shopping).selected) {
                        hasSelected = true;
                        break;
                    }
                }
                if (hasSelected) {
                    //选中的个数
                    selectedCount = 0;
                    selectedIds = new StringBuilder();
                    for (MultiItemEntity shopping : selectionAdapter.getData()) {
                        if (shopping.getItemType() == 2) {
                            if (((MySelectionProductPo) shopping).selected) {
                                selectedCount++;
                                selectedIds.append(((MySelectionProductPo) shopping).id).append(",");
                            }
                        }
                    }
                    // Drops the trailing separator, e.g. "7,9," becomes "7,9"; the guard keeps an
                    // empty builder from throwing.
                    if (selectedIds.length() > 0) {
                        selectedIds.deleteCharAt(selectedIds.length() - 1);
                    }

                    // The deletion only runs after confirmation, and passes true as the second
                    // argument; the long-press single delete passes false.
                    new CommonDialog2.Builder(getActivity())
                            .setTitle("操作提示")
                            .setMessage("确认删除")
                            .setNegativeButton("取消", dialog -> dialog.dismiss())
                            .setPositiveButton("确认", dialog -> {
                                dialog.dismiss();
                                mPresenter.deleteCartItem(selectedIds.toString(), true);
                            }).show();
                } else {
                    ToastUtil.show("请先选中商品");
                }
                break;
            // Pushes the toggled flag onto every row. Type 1 rows are cast to
            // ShoppingCartLv0Entity and every other row to MySelectionProductPo, so the list must
            // hold only these two kinds.
            case R.id.ll_select_all:
                //全选
                canSettle = true;
                selectAll = !selectAll;
                selectAllIv.setImageResource(selectAll ? R.mipmap.icon_xuanzhe_yinhangka : R.mipmap.icon_weixuanze);
                for (MultiItemEntity shopping : selectionAdapter.getData()) {
                    if (shopping.getItemType() == 1) {
                        ((ShoppingCartLv0Entity) shopping).selected = selectAll;
                    } else {
                        ((MySelectionProductPo) shopping).selected = selectAll;
                        if (((MySelectionProductPo) shopping).selected) {
                            // Deselecting leaves canSettle true. Selecting all with even one row
                            // whose status is not "2" or whose productStock is "0" disables
                            // settling.
                            if (!((MySelectionProductPo) shopping).status.equals("2") || ((MySelectionProductPo) shopping).productStock.equals("0")) {
                                canSettle = false;
                            }
                        }
                    }
                }
                selectionAdapter.notifyDataSetChanged();
                // Disabled gets the grey background and enabled gets the coloured one, so the
                // button's look always matches its clickability.
                if (!canSettle) {
                    tvSettlement.setClickable(false);
                    tvSettlement.setEnabled(false);
                    tvSettlement.setBackgroundResource(R.drawable.shape_cccccc_999999_0);
                } else {
                    tvSettlement.setClickable(true);
                    tvSettlement.setEnabled(true);
                    tvSettlement.setBackgroundResource(R.drawable.shape_fd917f_f33842_solid_0);
                }
                break;
            case R.id.tv_settlement:
                //结算 分享赚钱
                MobclickAgent.onEvent(getActivity(), "share_under_selection_list", getString(R.string.share_under_selection_list) + "");
                boolean buy = false;

                //获取特定对象的shareMoney
                String shareMoney = null;
                // Stops at the first selected product in list order, so shareMoney comes from that
                // product alone, and buy only records whether any product is selected.
                for (MultiItemEntity entity : selectionAdapter.getData()) {
                    if (entity.getItemType() == 2       // 1是店铺 2是商品
                            && ((MySelectionProductPo) entity).selected) {
                        if (Tools.isEmptyStr(shareMoney)) {
                            shareMoney = ((MySelectionProductPo) entity).shareMoney;
                        }
                        buy = true;
                        break;
                    }
                }
                // Collects the ids the same way as delete. It posts ProductDetailEvent and reloads
                // the cart before leaving for the share screen.
                if (buy) {
                    selectedCount = 0;
                    selectedIds = new StringBuilder();
                    for (MultiItemEntity entity : selectionAdapter.getData()) {
                        if (entity.getItemType() == 2
                                && ((MySelectionProductPo) entity).selected) {
                            selectedCount++;
                            selectedIds.append(((MySelectionProductPo) entity).id).append(",");
                        }
                    }
                    if (selectedIds.length() > 0) {
                        selectedIds.deleteCharAt(selectedIds.length() - 1);
                    }
                    EventBus.getDefault().post(new ProductDetailEvent());
                    if (mPresenter != null) {
                        mPresenter.loadShoppingCart();
                    }

                    // The second argument is true only when more than one product is selected,
                    // e.g. ids 3 and 5 give true and "3,5"; a single id 3 gives false and "3".
                    ShareEarnActivity.start(getActivity(), selectedCount > 1, selectedIds.toString(), shareMoney, 0);
                } else {
                    ToastUtil.show("请先选中商品");
                }
                break;
        }
    }

    @Override
    public void showBanners(List<BannerEntity> bannerPo) {
        // Calling showLoading first stops both swipe indicators, because a banner arrives on every
        // refresh.
        showLoading();
        // A null or empty list hides the banner. Otherwise the stored list is replaced and each
        // tap is routed through Tools.adsJump with the tapped index.
        if (!Tools.isEmptyList(bannerPo)) {
            bannerView.setVisibility(View.VISIBLE);
            banners.clear();
            banners.addAll(bannerPo);
            bannerView.initBannerImageView(banners, i -> Tools.adsJump(getActivity(), banners, i));
        } else {
            bannerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRecommendProducts(List<ProductInfoPo> data) {
        // The list is replaced, not appended to, so after a page load the rows shown are exactly
        // those passed in; null or empty data leaves it empty.
        recommendProducts.clear();
        if (!Tools.isEmptyList(data)) {
            recommendProducts.addAll(data);
        }
        recommendAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        // Here "loading" means ending both swipe indicators, which is also how the other callbacks
        // stop a refresh.
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadingMore(false);
            swipeToLoadLayout.setRefreshing(false);
        }
    }

    /**
     * The boolean argument is not read. Other screens are told via two events, and the cart is
     * fetched again.
     */
    @Override
    public void showEditState(boolean value) {
        EventBus.getDefault().post(new ProductDetailEvent());
        EventBus.getDefault().post(new ShareAddProductListEvent());
        if (mPresenter != null) {
            mPresenter.loadShoppingCart();
        }
    }

    /**
     * Ends recommendation paging: it stops the load-more spinner and disables load-more until
     * onRefresh or onResume re-enables it. The no-more-data toast is skipped when pageNum is 1,
     * i.e. on a first page.
     */
    @Override
    public void hideLoading() {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadingMore(false);
            swipeToLoadLayout.setLoadMoreEnabled(false);
            if (mPresenter.pageNum != 1) {
                ToastUtil.show(getResources().getString(R.string.no_more_data));
            }
        }
    }

    /**
     * After the base empty state, spinners are stopped and setRefreshEnabled(true) clears the cart
     * rows and shows the empty-cart header.
     */
    @Override
    public void showEmpty() {
        super.showEmpty();
        showLoading();
        setRefreshEnabled(true);
    }

    /**
     * The result string is forwarded to AgentSuccessActivity. ProductDetailEvent is posted, any
     * success dialog is closed and the cart is reloaded.
     */
    @Override
    public void showCartItemRemoved(String result) {
        EventBus.getDefault().post(new ProductDetailEvent());
        AgentSuccessActivity.start(getActivity(), result);
        if (successDialog != null) {
            successDialog.dismiss();
        }
        if (mPresenter != null) {
            mPresenter.loadShoppingCart();
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component for this view and injects mPresenter.
        DaggerShoppingCartComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Flattens shops into rows: each shop becomes a ShoppingCartLv0Entity followed by its
     * products, each stamped with the shop's id. E.g. shop A with products a1 and a2, and shop B
     * with b1, gives [A, a1, a2, B, b1]. The bottom action bar is shown whenever products arrive.
     */
    @Override
    public void showCartProducts(List<MySelectionProductListPo> data) {
        llBottom.setVisibility(View.VISIBLE);
        cartItems.clear();
        for (MySelectionProductListPo shoppingDTO : data) {
            ShoppingCartLv0Entity item = new ShoppingCartLv0Entity(shoppingDTO.shopId, shoppingDTO.enterpriseName, shoppingDTO.sellerShopLogo, shoppingDTO.sellerShopStatus);
            cartItems.add(item);
            for (MySelectionProductPo selectionProductDTO : shoppingDTO.productList) {
                selectionProductDTO.shopId = shoppingDTO.shopId;
                cartItems.add(selectionProductDTO);
            }
        }
        selectionAdapter.notifyDataSetChanged();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.shopping_cart_fragment, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: EventBus registration, arguments and views come first, adapters and the
        // footer are built next, and only then are the empty state and the first loadData run.
        super.initData(savedInstanceState);
        //绑定eventbus
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            hasBack = getArguments().getBoolean("hasBack");
        }

        titleTv.setFocusable(true);
        titleTv.setFocusableInTouchMode(true);
        titleTv.requestFocus();
        titleTv.setText("我的选货清单");
        headerBack.setVisibility(View.VISIBLE);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        // cartItems is passed in, so later in-place changes to it show after notifyDataSetChanged.
        selectionAdapter = new MySelectionProductListAdapter(cartItems);
        // Called by the adapter when its all-selected state changes. It syncs the flag and icon,
        // then recomputes settle eligibility over every non-shop row with the same status/stock
        // rule as the select-all button.
        selectionAdapter.setAllSelectListener(new MySelectionProductListAdapter.OnAllSelectedListener() {
            @Override
            public void onAllSelectedChanged(boolean selected) {
                selectAll = selected;
                selectAllIv.setImageResource(selectAll ? R.mipmap.icon_xuanzhe_yinhangka : R.mipmap.icon_weixuanze);
                canSettle = true;
                for (MultiItemEntity shopping : selectionAdapter.getData()) {
                    if (shopping.getItemType() != 1) {
                        if (((MySelectionProductPo) shopping).selected) {
                            if (!((MySelectionProductPo) shopping).status.equals("2") || ((MySelectionProductPo) shopping).productStock.equals("0")) {
                                canSettle = false;
                            }
                        }
                    }
                }
                if (!canSettle) {
                    tvSettlement.setClickable(false);
                    tvSettlement.setEnabled(false);
                    tvSettlement.setBackgroundResource(R.drawable.shape_cccccc_999999_0);
                } else {
                    tvSettlement.setClickable(true);
                    tvSettlement.setEnabled(true);
                    tvSettlement.setBackgroundResource(R.drawable.shape_fd917f_f33842_solid_0);
                }
            }
        });
        // Long-pressing a product row asks for confirmation, shows a wait dialog, and deletes just
        // that product's id with false as the batch argument. It returns false for every view.
        selectionAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_product:
                        new CommonDialog2.Builder(getActivity())
                                .setTitle("操作提示")
                                .setMessage("确认删除")
                                .setNegativeButton("取消", dialog -> dialog.dismiss())
                                .setPositiveButton("确认", dialog -> {
                                    dialog.dismiss();
                                    DialogTool.showWaitDialog(getActivity(), "", null);
                                    mPresenter.deleteCartItem(((MySelectionProductPo) cartItems.get(position)).id, false);
                                }).show();
                        break;
                }
                return false;
            }
        });
        selectionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every clicked row is cast to MySelectionProductPo. The detail screen opens only
                // for a status of "2" with productStock not "0", so other products do nothing on
                // tap.
                if (((MySelectionProductPo) adapter.getData().get(position)).status.equals("2") && !((MySelectionProductPo) adapter.getData().get(position)).productStock.equals("0")) {
                    SelectionMarketProductDetailActivity.startDetail(getActivity(), ((MySelectionProductPo) adapter.getData().get(position)).id);
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(selectionAdapter);

        // Inflated without a parent and attached below as the adapter's footer, so banner and
        // recommendations scroll under the cart rows.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.shopping_cart_fragment_ad, null);
        bannerView = (RecyclerViewBannerNormal) view.findViewById(R.id.rv_banner);
        RecyclerView recommendRv = (RecyclerView) view.findViewById(R.id.recycler_view_recommend);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recommendRv.setLayoutManager(mLayoutManager);
        recommendAdapter = new CommenProductChildAdapter(R.layout.commen_product_list_item2, recommendProducts);
        recommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The proxy button opens a price dialog seeded with the item's unitPrice and
                    // updateTime. On confirm it submits the row position and a "shopId:id" key,
                    // e.g. shop 12 and product 34 give "12:34", with the entered price.
                    case R.id.iv_proxy:
                        proxyDialog = new ProxyDialog().showDialog((BaseNormalActivity) getActivity(), "", recommendAdapter.getData().get(position).unitPrice, recommendAdapter.getData().get(position).updateTime, new ProxyDialog.CallBackPrice() {
                            @Override
                            public void run(String price) {
                                mPresenter.submitProxyProduct(true, position, recommendAdapter.getData().get(position).shopId + ":" + recommendAdapter.getData().get(position).id, price);
                            }
                        });
                        break;
                }
            }
        });
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only runs when shop info is stored under "shop_info". LoginUtil.checkOpenShop
                // receives the opening of the detail screen as its callback, with this fragment
                // and the row position passed along.
                ShopInfoPo shopInfo = (ShopInfoPo) SharedPreferencesUtil.getSingleObject("shop_info", ShopInfoPo.class);
                if (shopInfo != null) {
                    LoginUtil.checkOpenShop((BaseNormalActivity) mContext, shopInfo, new Runnable() {
                        @Override
                        public void run() {
                            SelectionMarketProductDetailActivity.startDetailFromFragment(mContext, ShoppingCartFragment.this, recommendAdapter.getData().get(position).id, position);
                        }
                    });
                }
            }
        });

        recommendRv.setAdapter(recommendAdapter);
        // The footer is added after the recommend adapter is set, so it arrives fully wired.
        selectionAdapter.addFooterView(view);
        // The empty state is shown until the first loadData results replace it.
        showEmptyState();
        loadData(true);
    }

    @Override
    public void setRefreshEnabled(boolean flag) {
        // Only true does anything: rows are cleared, the bottom bar is hidden and all headers are
        // removed before the empty-cart header is added back.
        if (flag) {
            cartItems.clear();
            selectionAdapter.notifyDataSetChanged();
            llBottom.setVisibility(View.GONE);
            selectionAdapter.removeAllHeaderView();
            selectionAdapter.notifyDataSetChanged();
            // If a header remained, its go-market button would start SelectionMarketActivity.
            if (selectionAdapter.getHeaderLayoutCount() > 0) {
                selectionAdapter.getHeaderLayout().findViewById(R.id.tv_go_market).setOnClickListener(view -> SelectionMarketActivity.start((Context) getActivity()));
            } else {
                //上方有空清单提示Item
                View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.shopping_cart_fragment_empty, null);
                // The newly added empty header's button calls MainActivity.startClearTask.
                emptyView.findViewById(R.id.tv_go_market).setOnClickListener(view -> MainActivity.startClearTask(getActivity()));
                selectionAdapter.addHeaderView(emptyView);
            }
        }
    }

    /**
     * The argument is used as an index into the recommended list, not as a count. That row gets
     * proxyStatus "1", the list is redrawn, and the price dialog stored in proxyDialog is
     * dismissed.
     */
    @Override
    public void onCartCountChanged(int count) {
        EventBus.getDefault().post(new ProductDetailEvent());
        recommendAdapter.getData().get(count).proxyStatus = "1";
        recommendAdapter.notifyDataSetChanged();
        proxyDialog.dismiss();
    }
}
