/*
 * Shows the user's saved products and sellers as two ViewPager pages, with a tab row and one
 * header action that toggles edit mode on the page in view. initData reads the requested start
 * page from the intent and builds the two fragments, then initView attaches the adapter and page
 * listener and selects the start page. The editing and hidden-header flags for each page live in
 * this activity. The page listener, onEmpty and the header click each rewrite the shared
 * tvHeaderRight from those flags for currentPage.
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
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.DefaultContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.FollowComponentImpl;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.FollowPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.ViewPagerAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.FollowProductsFragment;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.FollowSellersFragment;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 我的收藏
 */

public class FollowActivity extends BaseNormalActivity<FollowPresenter> implements DefaultContract.DefaultView,
        FollowSellersFragment.SellersEmptyListener, FollowProductsFragment.ProductsEmptyListener {


    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tv_header_right)
    TextView tvHeaderRight;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.view_product)
    View viewProduct;
    @BindView(R.id.ll_product)
    LinearLayout llProduct;
    @BindView(R.id.tv_seller)
    TextView tvSeller;
    @BindView(R.id.view_seller)
    View viewSeller;

    /**
     * Index of the page in view: 0 is products and 1 is sellers. Only onPageSelected assigns it,
     * so tab clicks update it through the pager's listener.
     */
    private int currentPage = 0;
    private ViewPagerAdapter pagerAdapter;
    /**
     * Passed to the adapter in the same order as the fragments list, so title index matches page
     * index.
     */
    private String[] tabTitles = {"商品", "卖家"};
    private List<Fragment> fragments;
    private FollowProductsFragment productsFragment;
    private FollowSellersFragment sellersFragment;
    /**
     * Mirrors the products fragment's edit mode. It flips only together with toggleEditMode in
     * onViewClicked, which keeps the header label and the fragment in step.
     */
    private boolean productEditing;
    private boolean sellerEditing;

    /**
     * Set by onEmpty and never cleared in this class, so once a page reports empty its header
     * action stays hidden for the life of the activity.
     */
    private boolean productHeaderHidden = false;
    private boolean sellerHeaderHidden = false;

    /**
     * A start value equal to SELLER_PAGE opens the sellers page. Any other non-null value,
     * PRODUCT_PAGE included, opens the products page.
     */
    public static final String SELLER_PAGE = "follow_seller";
    public static final String PRODUCT_PAGE = "follow_product";
    private String whichPage;


    /**
     * A context that is not an Activity has no task to launch into, so Android requires
     * FLAG_ACTIVITY_NEW_TASK there; an Activity context keeps the new screen in the caller's task.
     */
    public static void start(Context context, String whichPage) {
        Intent intent = new Intent(context, FollowActivity.class);
        intent.putExtra("whichPage", whichPage);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The add order fixes the page indices used everywhere else: products at 0, sellers at 1. This
     * must run before initView, because the adapter is built from this list.
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        productsFragment = new FollowProductsFragment();
        sellersFragment = new FollowSellersFragment();
        fragments.add(productsFragment);
        fragments.add(sellersFragment);
    }


    /**
     * 初始化viewpager
     */
    private void initView() {
        // Starting label. The page listener and onEmpty replace it once a page is selected or
        // reports empty.
        tvHeaderRight.setText("编辑");
        //设置viewpager的Adapter
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        // The listener is added before the start page is set, so opening on the sellers page (0 to
        // 1) restyles the tabs and header through onPageSelected.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                switch (currentPage) {
                    case 0:
                        tvProduct.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tvSeller.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        // getDimension returns pixels, while setTextSize(float) reads its argument
                        // as scaled pixels, so the value is passed through Tools.px2dip first. The
                        // selected tab gets the dp_18 size and the other gets dp_14.
                        tvProduct.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_18), FollowActivity.this));
                        tvSeller.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), FollowActivity.this));
                        viewProduct.setVisibility(View.VISIBLE);
                        viewSeller.setVisibility(View.INVISIBLE);
                        // Both pages share one header view, so each selection restores the label
                        // from that page's own editing flag.
                        if (productEditing) {
                            tvHeaderRight.setText("完成");
                        } else {
                            tvHeaderRight.setText("编辑");
                        }
                        // The hidden flag decides visibility whatever the editing state. A page
                        // that reported empty shows no action even if it was left in edit mode.
                        if (productHeaderHidden) {
                            tvHeaderRight.setVisibility(View.GONE);
                        } else {
                            tvHeaderRight.setVisibility(View.VISIBLE);
                        }
                        break;

                    case 1:
                        // Sets the pager to the item it has just selected.
                        viewPager.setCurrentItem(1);
                        tvSeller.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tvProduct.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tvProduct.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), FollowActivity.this));
                        tvSeller.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_18), FollowActivity.this));
                        viewProduct.setVisibility(View.INVISIBLE);
                        viewSeller.setVisibility(View.VISIBLE);
                        if (sellerEditing) {
                            tvHeaderRight.setText("完成");
                        } else {
                            tvHeaderRight.setText("编辑");
                        }
                        if (sellerHeaderHidden) {
                            tvHeaderRight.setVisibility(View.GONE);
                        } else {
                            tvHeaderRight.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //初始化加载页
        if (whichPage.equals(SELLER_PAGE)) {
            //初始化加载页
            viewPager.setCurrentItem(1);
        } else {
            //初始化加载页
            viewPager.setCurrentItem(0);
        }
    }


    // Hides the header action for a page whose list turned out empty, then refreshes the header for the current page
    @Override
    public void onEmpty(int pos) {
        // Marks the reporting page: 0 for products, 1 for sellers. Any other value sets no flag,
        // but the header is still refreshed below.
        switch (pos) {
            case 0:
                productHeaderHidden = true;
                tvHeaderRight.setVisibility(View.GONE);
                break;
            case 1:
                sellerHeaderHidden = true;
                tvHeaderRight.setVisibility(View.GONE);
                break;
        }
        // Re-derives the header for the page in view, because the report may concern the other
        // page. For example, products report empty while sellers are shown: the first switch hides
        // the header, then this switch sees currentPage 1 with sellerHeaderHidden false and shows
        // it again with the sellers label.
        switch (currentPage) {
            case 0:
                if (productEditing) {
                    tvHeaderRight.setText("完成");
                } else {
                    tvHeaderRight.setText("编辑");
                }
                if (productHeaderHidden) {
                    tvHeaderRight.setVisibility(View.GONE);
                } else {
                    tvHeaderRight.setVisibility(View.VISIBLE);
                }
                break;

            case 1:
                if (sellerEditing) {
                    tvHeaderRight.setText("完成");
                } else {
                    tvHeaderRight.setText("编辑");
                }
                if (sellerHeaderHidden) {
                    tvHeaderRight.setVisibility(View.GONE);
                } else {
                    tvHeaderRight.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view and injects this activity.
        // This is how the presenter field inherited from the base class gets its value.
        FollowComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Null when the caller set no "whichPage" extra.
        whichPage = getIntent().getStringExtra("whichPage");
        // initFragments must come before initView, because initView hands the fragments list to
        // the adapter and then selects a page.
        initFragments();
        initView();

    }


    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public void loadData(boolean isFirstLoad) {

    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.follow_activity;
    }

    @Override
    public String getTitleText() {
        return "我的收藏";
    }

    /**
     * The header click flips the edit state of the page in view. The tab clicks switch pages and
     * restyle the tabs at once.
     */
    @OnClick({R.id.header_right,R.id.ll_product, R.id.ll_seller})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_right:
                switch (currentPage) {
                    case 0:
                        if (productEditing) {
                            tvHeaderRight.setText("编辑");
                            productEditing = false;
                        } else {
                            tvHeaderRight.setText("完成");
                            productEditing = true;
                        }
                        // toggleEditMode flips rather than sets, so the fragment matches
                        // productEditing only while every toggle goes through this branch.
                        productsFragment.toggleEditMode();
                        break;
                    case 1:
                        if (sellerEditing) {
                            tvHeaderRight.setText("编辑");
                            sellerEditing = false;
                        } else {
                            tvHeaderRight.setText("完成");
                            sellerEditing = true;
                        }
                        sellersFragment.toggleEditMode();
                        break;
                }
                break;
            case R.id.ll_product:
                // When this changes the page, onPageSelected also runs and updates the header and
                // currentPage. The restyling below repeats what that listener does.
                viewPager.setCurrentItem(0);
                tvProduct.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvSeller.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvProduct.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_18), FollowActivity.this));
                tvSeller.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), FollowActivity.this));
                viewProduct.setVisibility(View.VISIBLE);
                viewSeller.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_seller:
                viewPager.setCurrentItem(1);
                tvSeller.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvProduct.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvProduct.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_14), FollowActivity.this));
                tvSeller.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_18), FollowActivity.this));
                viewProduct.setVisibility(View.INVISIBLE);
                viewSeller.setVisibility(View.VISIBLE);
                break;
        }
    }

}
