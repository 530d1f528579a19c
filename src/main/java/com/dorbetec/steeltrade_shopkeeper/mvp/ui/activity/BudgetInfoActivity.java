/*
 * Shows budget information as three swipeable tabs (all, income, expenditure), each backed by its
 * own fragment, with a MagicIndicator tab strip kept in step with the ViewPager.
 * setupActivityComponent has Dagger inject the presenter, initView supplies the layout, and
 * initData builds the fragment list, adapter, page-change listener and navigator from the bound
 * pager and indicator, so it needs the views bound first. Selecting a page asks that page's
 * fragment to reload if it is visible. The loading and loadData callbacks are empty, and
 * showMessage and launchActivity pass their argument to ArmsUtils after a null check.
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
import com.dorbetec.steeltrade_shopkeeper.contract.GenericContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerGenericComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.BudgetInfoPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.ViewPagerAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.AllBudgetFragment;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.ExpenditureBudgetFragment;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.IncomeBudgetFragment;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 经费信息
 */
public class BudgetInfoActivity extends BaseNormalActivity<BudgetInfoPresenter> implements GenericContract.GenericView {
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
     * Tab order here must match the fragment list order in initData and the index checks in
     * onPageSelected; its length, 3, is also the navigator's tab count.
     */
    private String[] tabTitles = new String[]{"全部", "收入", "支出"};

    @Override
    public void killMyself() {

        finish();
    }

    @Override
    public void loadData(boolean isRefresh) {

    }

    @Override
    public String getTitleText() {
        // Title comes from the balance_payment string resource rather than a literal.
        return getString(R.string.balance_payment);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the generic component with this activity as the view and injects the presenter
        // into it.
        DaggerGenericComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Index order is a rule of this screen: 0 is AllBudgetFragment, 1 IncomeBudgetFragment, 2
        // ExpenditureBudgetFragment, matching tabTitles and the casts in onPageSelected.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(AllBudgetFragment.newInstance());
        fragments.add(IncomeBudgetFragment.newInstance());
        fragments.add(ExpenditureBudgetFragment.newInstance());
        // The adapter receives the same titles array as the tab strip, so both show the same
        // labels.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        mViewPager.setAdapter(viewPagerAdapter);
        // With three pages and a limit of 3, every fragment stays alive while switching tabs, so
        // none is recreated on return; this is why onPageSelected triggers an explicit reload.
        mViewPager.setOffscreenPageLimit(3);
        /**
         * 页面滑动的时候 刷新Fragment 数据
         */
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                // Each cast below is correct only while the list order set above holds; reordering
                // the list without changing the index checks causes a ClassCastException.
                Object object = fragments.get(i);
                // Only a fragment that is currently visible is asked to reload; for example
                // selecting the income tab gives i = 1 and calls
                // IncomeBudgetFragment.loadData(true).
                if (fragments.get(i).isVisible()) {
                    if (i == 0) {
                        ((AllBudgetFragment) object).loadData(true);
                    } else if (i == 1) {
                        ((IncomeBudgetFragment) object).loadData(true);
                    } else if (i == 2) {
                        ((ExpenditureBudgetFragment) object).loadData(true);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator commonNavigator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(this);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Derived from tabTitles, so adding a tab needs a matching fragment or the strip
                // and pager disagree in length.
                return tabTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // The title view blends between the normal and selected colors as the pager
                // scrolls, driven by the binding set up at the end of initData.
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_333333));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_b8a663));
                simplePagerTitleView.setText(tabTitles[index]);
                // Tapping a title moves the pager to that index; the indicator then follows
                // through the pager binding rather than being updated here.
                simplePagerTitleView.setOnClickListener(v -> {
                    mViewPager.setCurrentItem(index);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator indicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
                indicator.setMode(2);
                //设置指示器宽度
                indicator.setLineWidth(getResources().getDimension(R.dimen.dp_8));
                //设置指示器高度
                indicator.setLineHeight(getResources().getDimension(R.dimen.dp_1));
                // A single color, so the line looks the same under every tab.
                indicator.setColors(getResources().getColor(R.color.color_b8a663));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Feeds the pager's scroll and selection events to the indicator; without this the tab
        // strip would not follow swipes.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before ArmsUtils is reached.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // This layout must contain view_pager and magic_indicator, because the binding requires
        // both ids and initData uses both views.
        return R.layout.activity_common_view_pager;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

}
