/*
 * Shows two poster tabs, goods posters and store posters, in a ViewPager with a MagicIndicator tab
 * strip above it. initData builds the two fragments and the pager adapter. It adds a page listener
 * that asks the newly selected fragment to refresh, and a navigator whose titles, colors and
 * Bezier indicator come from the titles array. ViewPagerHelper then ties indicator movement to
 * pager scrolling. The remaining overrides answer the View contract and base-class hooks, and the
 * @BindView fields are filled by PosterActivity_ViewBinding.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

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
import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContractA;
import com.dorbetec.steeltrade_shopkeeper.di.component.PosterComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.PosterPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.ViewPagerAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.GoodsPosterFragment;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.StorePosterFragment;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.ScaleTransitionPagerTitleView;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 创意海报
 */

public class PosterActivity extends BaseNormalActivity<PosterPresenter> implements EmptyContractA.View2 {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.header_back)
    LinearLayout mHeaderBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_header_right)
    TextView mTvHeaderRight;
    @BindView(R.id.iv_header_right_l)
    ImageView mIvHeaderRightL;
    @BindView(R.id.iv_header_right_r)
    ImageView mIvHeaderRightR;
    @BindView(R.id.header_right)
    LinearLayout mHeaderRight;
    @BindView(R.id.rlt_title)
    RelativeLayout mRltTitle;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    /**
     * The order must match the fragments list built in initData: index 0 is the goods fragment and
     * index 1 the store fragment. Its length also sets the navigator's tab count.
     */
    private String[] titles = new String[]{"商品海报","店铺海报"};

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        this.finish();
    }

    @Override
    public String getTitleText() {
        return getString(R.string.creative_posters);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this activity, then injects the
        // presenter into this activity.
        PosterComponent.builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // This shared view-pager layout must contain every id bound by PosterActivity_ViewBinding,
        // including view_pager and magic_indicator.
        return R.layout.activity_common_view_pager;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(GoodsPosterFragment.newInstance());
        fragments.add(StorePosterFragment.newInstance());
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(viewPagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments attached, so switching tabs does
        // not destroy and rebuild either one.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Fragment fragment = fragments.get(position);
                if (fragments.get(position).isVisible()) {
                    if (0 == position) {
                        ((GoodsPosterFragment) fragment).loadData(true);
                    } else if (1 == position) {
                        ((StorePosterFragment) fragment).loadData(true);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator commonNavigator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(this);
        // Sets where along the navigator's width the selected title is scrolled to.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Normal and selected colors are the same, so the selected tab is marked only by
                // the scale transition and the indicator. The dp_18 pixel dimension is passed
                // through Tools.px2dip before being used as the text size.
                ScaleTransitionPagerTitleView colorTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(titles[index]);
                colorTransitionPagerTitleView.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_18),PosterActivity.this));
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.color_303133));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.color_303133));
                // Tapping a title only changes the pager item. The indicator follows through the
                // ViewPagerHelper binding set up below.
                colorTransitionPagerTitleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Max and min circle radius are equal, so the Bezier circles keep the same size
                // while moving between tabs.
                net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.BezierPagerIndicator indicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.BezierPagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.color_b8a663));
                indicator.setMaxCircleRadius(Tools.px2dip(getResources().getDimension(R.dimen.dp_6),PosterActivity.this));
                indicator.setMinCircleRadius(Tools.px2dip(getResources().getDimension(R.dimen.dp_6),PosterActivity.this));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Must come after setNavigator, so the pager's scroll and selection events drive the
        // navigator that was just installed.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    /**
     * Does nothing here; data is loaded by each fragment's loadData, triggered from
     * onPageSelected.
     */
    @Override
    public void loadData(boolean isRefresh) {

    }

    @Override
    public View getStatusTargetView() {
        return null;
    }
}
