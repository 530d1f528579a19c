/*
 * Intro pager shown before login. initData builds one page per entry in guideImages from
 * guide_layout and shows the text button only on the last page. That button opens
 * CodeLoginActivity, stores first_open as false and closes this screen. There is no title, no
 * status view and nothing to load.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerGuideComponent;
import com.dorbetec.steeltrade_shopkeeper.contract.EmptyContract2;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.GuidePresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.GuideViewPagerAdapter;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：引导页
 */

public class GuideActivity extends BaseNormalActivity<GuidePresenter> implements EmptyContract2.EmptyView {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * The page count equals this array's length, and each page shows its entry.
     */
    private int[] guideImages = {R.mipmap.default_image, R.mipmap.default_image, R.mipmap.default_image};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGuideComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < guideImages.length; i++) {
            // Inflated with the pager as parent for layout params but not attached, so
            // GuideViewPagerAdapter can add it.
            View view = LayoutInflater.from(this).inflate(R.layout.guide_layout, mViewPager, false);
            ImageView ivGuide = (ImageView) view.findViewById(R.id.iv_guide);
            TextView tvGuide = (TextView) view.findViewById(R.id.tv_guide);
            // Hidden by default so every page but the last shows the image only.
            tvGuide.setVisibility(View.GONE);
            ivGuide.setImageResource(guideImages[i]);
            // Only the last index, length - 1, gets the visible button and its click handler.
            if (i == guideImages.length - 1) {
                tvGuide.setVisibility(View.VISIBLE);
                tvGuide.setOnClickListener(v -> {
                    startActivity(new Intent(GuideActivity.this, CodeLoginActivity.class));
                    // Stores first_open as false under this preference key.
                    SharedPreferencesUtil.putBoolean(GuideActivity.this, "first_open", false);
                    finish();
                });
            }
            views.add(view);
        }
        mViewPager.setAdapter(new GuideViewPagerAdapter(views));
    }

    @Override
    public View getStatusTargetView() {
        // A null status target means this screen has no status view.
        return null;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.guide_activity;
    }

    @Override
    public String getTitleText() {
        // A null title means no title text is set.
        return null;
    }

    @Override
    public void loadData(boolean refresh) {

    }
}
