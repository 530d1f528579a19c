/*
 * Shows the benefits history as three swipeable fragment pages (all, income and expenditure) under
 * a tab strip with a Bezier dot indicator. initData builds the fragment list and the pager, then a
 * CommonNavigator whose tabs come from tabTitles, and ViewPagerHelper.bind keeps the strip in step
 * with the pager. Selecting a page asks that fragment to reload its data. No method here calls the
 * injected presenter, and the header title comes from getTitleText.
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
import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContractB;
import com.dorbetec.steeltrade_shopkeeper.di.component.BenefitsComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.BenefitsInfoPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.ViewPagerAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.AllBenefitsFragment;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.ExpenditureFragment;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.IncomeFragment;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.ScaleTransitionPagerTitleView;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.BezierPagerIndicator;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class BenefitsInfoActivity extends BaseNormalActivity<BenefitsInfoPresenter> implements EmptyContractB.View2 {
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
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * The order must match the fragment list in initData (all, income, expenditure), and the
     * array's length sets the tab count.
     */
    private String[] tabTitles = {"全部", "收入", "支出"};

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public String getTitleText() {
        return getString(R.string.benefits_info);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Index 0 is AllBenefitsFragment, 1 is IncomeFragment, 2 is ExpenditureFragment; the casts
        // in onPageSelected depend on this order.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(AllBenefitsFragment.newInstance());
        fragments.add(IncomeFragment.newInstance());
        fragments.add(ExpenditureFragment.newInstance());
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        mViewPager.setAdapter(viewPagerAdapter);
        // A limit of 3 is more than the two other pages, so all three stay built while swiping,
        // and fresh data comes from the reload on selection.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                Fragment fragment = fragments.get(position);
                // 切换到可见页面时刷新该页数据
                if (fragments.get(position).isVisible()) {
                    // Each position is cast to its own fragment class because loadData is called
                    // on the concrete types.
                    if (position == 0) {
                        ((AllBenefitsFragment) fragment).loadData(true);
                    } else if (position == 1) {
                        ((IncomeFragment) fragment).loadData(true);
                    } else if (position == 2) {
                        ((ExpenditureFragment) fragment).loadData(true);
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(tabTitles[index]);
                // The dp_18 dimension is read in pixels and converted back with Tools.px2dip
                // before being passed as the text size.
                simplePagerTitleView.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_18), BenefitsInfoActivity.this));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_303133));
                // Normal and selected colours are the same, so colour doesn't mark the current
                // tab.
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_303133));
                // A tap changes the pager's page, which fires onPageSelected and reloads that
                // page.
                simplePagerTitleView.setOnClickListener(view -> mViewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                BezierPagerIndicator indicator = new BezierPagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.color_b8a663));
                // Equal maximum and minimum radii keep the indicator's dots the same size while it
                // moves.
                indicator.setMaxCircleRadius(Tools.px2dip(getResources().getDimension(R.dimen.dp_6), BenefitsInfoActivity.this));
                indicator.setMinCircleRadius(Tools.px2dip(getResources().getDimension(R.dimen.dp_6), BenefitsInfoActivity.this));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator so tabs and dot follow
        // swipes.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        BenefitsComponent.builder()
                .initialize(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public View getStatusTargetView() {
        return null;
    }

    /**
     * Left empty: data loading happens in the fragments when pages are selected.
     */
    @Override
    public void loadData(boolean isRefresh) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Uses a shared view-pager layout that must contain the magic_indicator and view_pager ids
        // bound above.
        return R.layout.activity_common_view_pager;
    }
}
