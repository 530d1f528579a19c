/*
 * Hosts a two-page ViewPager of quotation fragments beneath a MagicIndicator tab strip labelled
 * from titles. initData builds the fragment list first and then sets up the adapter, page listener
 * and navigator, since the adapter and the listener both index into fragments. The page listener
 * asks a fragment to load the first time its page is selected, using that fragment's isLoaded
 * flag. ViewPagerHelper keeps the tab strip and the pager in step, and the activity itself loads
 * nothing.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.di.component.PriceQuotationComponentImpl;
import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContractG;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.PriceQuotationPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.ViewPagerAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.InformationsExponentFragment;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.InformationsStockFragment;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.ScaleTransitionPagerTitleView;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.BezierPagerIndicator;

/***
 * @description :	行情资讯
 */
public class PriceQuotationActivity extends BaseNormalActivity<PriceQuotationPresenter> implements EmptyContractG.View2 {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.header_back)
    LinearLayout headerBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_header_right)
    TextView tvHeaderRight;
    @BindView(R.id.iv_header_right_l)
    ImageView ivHeaderRightL;
    @BindView(R.id.iv_header_right_r)
    ImageView ivHeaderRightR;
    @BindView(R.id.header_right)
    LinearLayout headerRight;
    @BindView(R.id.rlt_title)
    RelativeLayout rltTitle;
    @BindView(R.id.activity_refresh_loading)
    LinearLayout activityRefreshLoading;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    /**
     * Tab labels. Their order and count must match fragments, because the navigator uses
     * titles.length and indexes titles by page position.
     */
    private String[] titles = {"指数","库存"};
    /**
     * Index 0 holds the InformationsExponentFragment and index 1 the InformationsStockFragment;
     * onPageSelected casts by these exact positions.
     */
    private List<Fragment> fragments;
    private ViewPagerAdapter pagerAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, PriceQuotationActivity.class);
        // A context that is not an Activity has no task to launch into, so FLAG_ACTIVITY_NEW_TASK
        // is needed there or startActivity would throw.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.price_quotation_activity;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PriceQuotationComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Order matters: initView hands fragments to the adapter and reads it in the page
        // listener, so the list must exist first.
        initFragments();
        // Calls the private no-argument initView, not the override above that returns the layout
        // ID.
        initView();
    }

    /**
     * Left empty; the fragments load their own data, triggered from the page listener below.
     */
    @Override
    public void loadData(boolean isSwipeRefresh) {

    }

    @Override
    public String getTitleText() {
        return "行情资讯";
    }



    /**
     * 初始化fragment
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        InformationsExponentFragment informationsExponentFragment = InformationsExponentFragment.newInstance();
        InformationsStockFragment informationsStockFragment = InformationsStockFragment.newInstance();
        fragments.add(informationsExponentFragment);
        fragments.add(informationsStockFragment);
    }

    /**
     * 初始化views
     */
    private void initView() {
        // The adapter receives the same titles array that the tab strip reads.
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        // The listener is added after this call, so selecting page 0 here triggers no load through
        // it; the first page's initial load has to come from elsewhere.
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // load a page's data the first time it is shown
                if (position == 0){
                    // For example, opening page 1 for the first time finds isLoaded false on the
                    // stock fragment and calls loadData(true). Later visits skip the call once the
                    // fragment has set the flag. Positions other than 0 and 1 are ignored.
                    InformationsExponentFragment informationsExponentFragment = (InformationsExponentFragment) fragments.get(position);
                    if (!informationsExponentFragment.isLoaded) {
                        informationsExponentFragment.loadData(true);
                    }
                }else if(position == 1){
                    InformationsStockFragment informationsStockFragment = (InformationsStockFragment) fragments.get(position);
                    if (!informationsStockFragment.isLoaded) {
                        informationsStockFragment.loadData(true);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Fraction of the strip's width at which the selected title is kept when the navigator
        // scrolls.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                scaleTransitionPagerTitleView.setText(titles[index]);
                // getDimension returns pixels, so Tools.px2dip turns the value back into a dp
                // figure before it is passed as the text size.
                scaleTransitionPagerTitleView.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_18), PriceQuotationActivity.this));
                // Normal and selected colours are the same, so the selected tab is not marked by
                // colour but by the indicator and the title view's own transition.
                scaleTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.color_303133));
                scaleTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.color_303133));
                // Tapping a title moves the pager to that index. If it differs from the current
                // page, this fires onPageSelected and its first-load check.
                scaleTransitionPagerTitleView.setOnClickListener(view -> viewPager.setCurrentItem(index));
                return scaleTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                BezierPagerIndicator indicator = new BezierPagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.color_b8a663));
                // Maximum and minimum radius are equal, so the Bezier indicator's circles keep one
                // size while moving between tabs.
                indicator.setMaxCircleRadius(Tools.px2dip(getResources().getDimension(R.dimen.dp_6), PriceQuotationActivity.this));
                indicator.setMinCircleRadius(Tools.px2dip(getResources().getDimension(R.dimen.dp_6), PriceQuotationActivity.this));
                return indicator;
            }
        });
        // ViewPagerHelper.bind forwards the pager's scroll and selection events to the indicator,
        // so the tabs follow swipes. Without it, title taps would still move the pager, but the
        // strip would not track swipes.
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);

    }

}
