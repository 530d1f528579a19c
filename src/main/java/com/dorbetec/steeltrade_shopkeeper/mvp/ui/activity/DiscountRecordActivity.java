/*
 * Shows a withdrawal-record screen as four swipeable pages with a tab strip above them. `initData`
 * builds one fragment per entry of `titles` in the same order and puts them in a pager that keeps
 * all four alive. Selecting a page makes that fragment reload its data. A MagicIndicator navigator
 * draws one title per entry of `titles` with a circle indicator and is bound to the same pager.
 * Dagger injects the presenter, and the view-contract methods either show messages, start
 * activities or close the screen.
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
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerDiscountRecordComponent;
import com.dorbetec.steeltrade_shopkeeper.contract.StubContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.DiscountRecordPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.ViewPagerAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.AllWithdrawalFragment;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.CashFailureFragment;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.HasBeenProposedFragment;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment.WithdrawalingFragment;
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
 * Index `i` in `titles`, in the fragment list and in the `onPageSelected` branches must all refer
 * to the same page.
 */
public class DiscountRecordActivity extends BaseNormalActivity<DiscountRecordPresenter> implements StubContract2.View2 {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.header_back)
    LinearLayout mHeaderBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @Override
    public String getTitleText() {
        // The header title is taken from a string resource.
        return getString(R.string.present_record);
    }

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
     * The order of these titles is the page order: the navigator reads its count from this array's
     * length, and the pager limit is set from it too.
     */
    private String[] titles = {"全部", "提现中", "已提现","提现失败"};


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the id of a shared pager layout; it has to contain every id bound above,
        // including `magic_indicator` and `view_pager`.
        return R.layout.activity_common_view_pager;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view, then injects the presenter
        // into it.
        DaggerDiscountRecordComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The base setup runs first, before the pages are built.
        super.initData(savedInstanceState);
        final List<Fragment> fragments = new ArrayList<>();

        fragments.add(AllWithdrawalFragment.newInstance());//全部
        fragments.add(WithdrawalingFragment.newInstance());//提现中
        fragments.add(HasBeenProposedFragment.newInstance());//已提现
        fragments.add(CashFailureFragment.newInstance());//提现失败
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(pagerAdapter);
        // With four pages, a limit of 4 on each side keeps every page's fragment attached, so
        // switching tabs does not recreate them.
        mViewPager.setOffscreenPageLimit(titles.length);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only a fragment that is currently visible is refreshed; one not yet shown skips
                // the reload here.
                Fragment fragment = fragments.get(position);
                if (fragments.get(position).isVisible()) {//当前界面可见的时候
                    // Each position is cast to the fragment class added at that index. Reordering
                    // the list without changing these branches would throw a `ClassCastException`.
                    if (position == 0) {
                        ((AllWithdrawalFragment) fragment).loadData(true);
                    }else if (position == 1) {
                        ((WithdrawalingFragment) fragment).loadData(true);
                    }
                    else if (position == 2) {
                        ((HasBeenProposedFragment) fragment).loadData(true);
                    }
                    else if (position == 3) {
                        ((CashFailureFragment) fragment).loadData(true);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator commonNavigator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(this);
        // Sets the navigator's scroll pivot, which controls where in the strip the selected title
        // sits when the strip scrolls.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // One title per entry in `titles`, which matches the four pages.
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                scaleTransitionPagerTitleView.setText(titles[index]);
                // The size comes from a dimension resolved in pixels and converted by
                // `Tools.px2dip` before it is applied.
                scaleTransitionPagerTitleView.setTextSize(Tools.px2dip(getResources().getDimension(R.dimen.dp_18), DiscountRecordActivity.this));
                scaleTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.color_303133));
                // Normal and selected colours are the same, so colour does not show which tab is
                // selected.
                scaleTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.color_303133));
                // Tapping title `index` moves the pager to page `index`, and the pager then fires
                // `onPageSelected` as above.
                scaleTransitionPagerTitleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
                return scaleTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.BezierPagerIndicator indicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.BezierPagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.color_b8a663));
                indicator.setMaxCircleRadius(Tools.px2dip(getResources().getDimension(R.dimen.dp_6), DiscountRecordActivity.this));
                // The maximum and minimum radius are equal, so the indicator circles keep one size
                // while moving between tabs.
                indicator.setMinCircleRadius(Tools.px2dip(getResources().getDimension(R.dimen.dp_6), DiscountRecordActivity.this));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator so it follows swipes.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before any snackbar is shown.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws before the activity is started.
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public void loadData(boolean showLoading) {

    }

    @Override
    public void killMyself() {
        // Closing the screen only finishes this activity.
        finish();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }
}
