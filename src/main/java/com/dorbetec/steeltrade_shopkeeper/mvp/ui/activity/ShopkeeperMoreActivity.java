/*
 * Lists the strings passed in the "list" extra, with pull-to-refresh and a button that jumps back
 * to the top. The adapter built here is handed to the presenter, so the presenter works on the
 * same list the screen shows, and each refresh asks it to requestData. Load-more is turned off, so
 * the list is never paged.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.NoopContract2;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerShopkeeperMoreComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShopkeeperMorePresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.ShopkeeperMoreAdapter;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 掌柜更多：显示调用方传入的条目列表，右下角按钮回到顶部
 */
public class ShopkeeperMoreActivity extends BaseNormalActivity<ShopkeeperMorePresenter> implements NoopContract2.View2, OnRefreshListener {
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.layout)
    FrameLayout layout;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Created once in initData and shared with the presenter through its adapter field.
     */
    private ShopkeeperMoreAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShopkeeperMoreComponent.builder().setAppComponent(appComponent).setModule(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.shopkeeper_more_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ArrayList<String> list = getIntent().getStringArrayListExtra("list");
        // A missing extra gives an empty list rather than null.
        adapter = new ShopkeeperMoreAdapter(R.layout.item_shopkeeper_more, list == null ? new ArrayList<>() : list);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        swipeTarget.setAdapter(adapter);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setLoadMoreEnabled(false);
        // The presenter may be absent, so each use of it is guarded; without it the list stays as
        // passed in.
        if (mPresenter != null) {
            mPresenter.adapter = adapter;
        }
    }

    @Override
    public void onRefresh() {
        loadData(true);
    }

    @Override
    public void loadData(boolean refresh) {
        if (mPresenter != null) {
            mPresenter.requestData();
        }
        // The refresh indicator is stopped right after the request is sent, not when data arrives.
        swipeToLoadLayout.setRefreshing(false);
    }

    @OnClick(R.id.iv_back_top)
    public void onViewClicked() {
        // Jumps without animation, so even a long list returns to the first row at once.
        swipeTarget.scrollToPosition(0);
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "更多";
    }
}
