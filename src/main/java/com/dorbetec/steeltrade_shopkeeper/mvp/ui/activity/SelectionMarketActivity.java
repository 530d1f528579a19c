/*
 * Hosts a two-tab market screen: a recommendation fragment at index 0 and a sort/filter fragment
 * at index 1, which showFragment swaps into the container as the user taps the tab headers. Launch
 * extras from start decide which tab opens first. When showSort is true, those extras also preset
 * the sort fragment with category, product, specifications, material and factory. On setup and on
 * every resume the screen asks the presenter for the cart count and shop info, and the presenter
 * answers through showCartCount and showShopInfoStatus. Filter choices from the drawer fragment
 * arrive through onFilterConfirmed and go to that same sort fragment instance.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.ShopCartContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerSelectionMarketComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.SelectionMarketPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.FilterDrawerFragment;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.SelectionMarketRecommendFragment;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.SelectionMarketSortFragment;
import com.dorbetec.steeltrade_shopkeeper.utils.LoginUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.jess.arms.di.component.AppComponent;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 选货市场
 */
public class SelectionMarketActivity extends BaseNormalActivity<SelectionMarketPresenter> implements ShopCartContract.View2, FilterDrawerFragment.OnFragmentInteractionListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.header_back)
    LinearLayout headerBack;
    @BindView(R.id.tv_select_product)
    TextView tvSelectProduct;
    @BindView(R.id.view_select_product)
    View viewSelectProduct;
    @BindView(R.id.ll_select_product)
    LinearLayout llSelectProduct;
    @BindView(R.id.tv_purchase_hall)
    TextView tvPurchaseHall;
    @BindView(R.id.view_purchase_hall)
    View viewPurchaseHall;
    @BindView(R.id.ll_purchase_hall)
    LinearLayout llPurchaseHall;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv_pop_unread)
    TextView tvPopUnread;
    @BindView(R.id.ll_select_list)
    LinearLayout llSelectList;
    @BindView(R.id.container)
    FrameLayout container;
    /**
     * Index 0 holds the recommend fragment and index 1 the sort fragment; onViewClicked and
     * initData both depend on this order when they pass an index to showFragment.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Copied from the launch extras in initData; the five strings below are used only when
     * showSort is true, to build the preset sort fragment.
     */
    private boolean showSort;
    private String category;
    private String product;
    private String specifications;
    private String material;
    private String factory;
    /**
     * Kept so onFilterConfirmed can reach the fragment at index 1; it stays null until initData
     * runs.
     */
    private SelectionMarketSortFragment sortFragment;


    /**
     * FLAG_ACTIVITY_NEW_TASK is needed when the caller is not an Activity, because starting an
     * activity from such a context requires a new task. With no extras, initData reads showSort as
     * false and opens the recommend tab.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SelectionMarketActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void showCartCount(int count) {
        // Zero hides the badge, and larger counts are capped in the text: 7 shows "7" and 150
        // shows "99+".
        if (count == 0) {
            tvPopUnread.setVisibility(View.GONE);
        } else {
            tvPopUnread.setVisibility(View.VISIBLE);
            tvPopUnread.setText(count > 99 ? "99+" : count + "");
        }
    }

    @Override
    public void loadData(boolean show) {
        if (mPresenter != null) {
            ((SelectionMarketPresenter) mPresenter).loadCartCount();
            mPresenter.loadShopInfo(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData(true);
    }

    @OnClick({R.id.header_back, R.id.ll_select_product, R.id.ll_purchase_hall, R.id.ll_select_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each tab branch logs an analytics event, gives its own header the darker color and
            // its underline, dims the other header, and shows the fragment at the matching index.
            case R.id.header_back: {
                finish();
                break;
            }
            case R.id.ll_select_product: {
                MobclickAgent.onEvent(this, "picking_market_recommend", getString(R.string.picking_market_recommend));
                tvSelectProduct.setTextColor(getResources().getColor(R.color.color_333333));
                tvPurchaseHall.setTextColor(getResources().getColor(R.color.color_999999));
                viewSelectProduct.setVisibility(View.VISIBLE);
                viewPurchaseHall.setVisibility(View.INVISIBLE);
                showFragment(0, R.id.container, fragments);
                break;
            }
            case R.id.ll_purchase_hall: {
                MobclickAgent.onEvent(this, "picking_market_classification", getString(R.string.picking_market_classification));

                tvSelectProduct.setTextColor(getResources().getColor(R.color.color_999999));
                tvPurchaseHall.setTextColor(getResources().getColor(R.color.color_333333));
                viewSelectProduct.setVisibility(View.INVISIBLE);
                viewPurchaseHall.setVisibility(View.VISIBLE);
                showFragment(1, R.id.container, fragments);
                break;
            }
            case R.id.ll_select_list: {
                MobclickAgent.onEvent(this, "picking_market_purchase_list", getString(R.string.picking_market_purchase_list));

                //检测门店状态
                if (mPresenter != null) {
                    // Passing false marks this as the cart-button request, so showShopInfoStatus
                    // runs the open-shop check and may open the cart.
                    mPresenter.loadShopInfo(false);
                }
                break;
            }
        }
    }


    @Override
    public void showShopInfoStatus(ShopInfoPo shopInfo, boolean show) {
        // A null shop info neither updates the cache nor leads anywhere.
        if (shopInfo != null) {
            //保存门店信息
            SharedPreferencesUtil.saveSingleObject("shop_info", shopInfo);
            // Only the cart-button request (show false) continues here; LoginUtil.checkOpenShop
            // decides whether the Runnable that opens the shopping cart is run.
            if (!show) {
                LoginUtil.checkOpenShop(this, shopInfo, new Runnable() {
                    @Override
                    public void run() {
                        ShoppingCartActivity.start((Context) SelectionMarketActivity.this);
                    }
                });
            }
        }
    }

    /**
     * Carries the filter values; with showSort true the screen opens on the sort tab with its
     * fragment preset to these values. A null string is stored as a null extra and read back as
     * null in initData.
     */
    public static void start(Context context, boolean showSort, String category, String product, String specifications, String material, String factory) {
        Intent intent = new Intent(context, SelectionMarketActivity.class);
        intent.putExtra("showSort", showSort);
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
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter with this activity as its view; mPresenter is used by loadData and
        // onViewClicked, which both skip their calls while it is null.
        DaggerSelectionMarketComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.selection_market_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra gives false, which selects the recommend tab below.
        showSort = getIntent().getBooleanExtra("showSort", false);
        category = getIntent().getStringExtra("category");
        product = getIntent().getStringExtra("product");
        specifications = getIntent().getStringExtra("specifications");
        material = getIntent().getStringExtra("material");
        factory = getIntent().getStringExtra("factory");
        loadData(true);
        fragments.add(new SelectionMarketRecommendFragment());
        // Both branches put a sort fragment at index 1; they differ only in whether the filter
        // values are passed as arguments.
        if (showSort) {
            sortFragment = SelectionMarketSortFragment.newInstanceWithArgs(category, product, specifications, material, factory);
            fragments.add(sortFragment);
        } else {
            sortFragment = new SelectionMarketSortFragment();
            fragments.add(sortFragment);
        }
        // The header styling repeats the onViewClicked branches, so the highlighted tab matches
        // the fragment first shown.
        if (showSort) {
            tvSelectProduct.setTextColor(getResources().getColor(R.color.color_999999));
            tvPurchaseHall.setTextColor(getResources().getColor(R.color.color_333333));
            viewSelectProduct.setVisibility(View.INVISIBLE);
            viewPurchaseHall.setVisibility(View.VISIBLE);
            showFragment(1, R.id.container, fragments);
        } else {
            tvSelectProduct.setTextColor(getResources().getColor(R.color.color_333333));
            tvPurchaseHall.setTextColor(getResources().getColor(R.color.color_999999));
            viewSelectProduct.setVisibility(View.VISIBLE);
            viewPurchaseHall.setVisibility(View.INVISIBLE);
            showFragment(0, R.id.container, fragments);
        }
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public void onFilterConfirmed(boolean is, String category, String product, String specifications, String material, String factory) {
        sortFragment.filterProducts(category, product, specifications, material, factory);
    }
}
