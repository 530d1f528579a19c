/*
 * Shows the user's reply list in a pull-to-refresh, load-more list and hands each list request to
 * an injected MyResponsePresenter. setupFragmentComponent injects the presenter, and initData
 * starts the first load. setAdapter installs the MyReplyAdapter and registers this fragment for
 * the refresh and load-more callbacks. After that, each onResume and pull-down calls
 * loadData(true) and each load-more calls loadData(false). The loading, empty and error callbacks
 * switch between the swipe layout's indicators and the status layouts.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalFragment;
import com.dorbetec.steeltrade_shopkeeper.contract.MyReplyContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerMyReplyComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MyReplyBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.MyResponsePresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.InformationDetailsActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.MyReplyAdapter;
import com.dorbetec.steeltrade_shopkeeper.wxapi.PayResultEvent;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;

/**
 * 我的回复列表
 */
public class MyResponseFragment extends BaseNormalFragment<MyResponsePresenter>
        implements MyReplyContract.MyReplyView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.ivArrow)
    ImageView mIvArrow;
    @BindView(R.id.ivSuccess)
    ImageView mIvSuccess;
    @BindView(R.id.progressbar)
    ProgressBar mProgressbar;
    @BindView(R.id.tvRefresh)
    TextView mTvRefresh;
    @BindView(R.id.swipe_target)
    RecyclerView mSwipeTarget;
    @BindView(R.id.tvLoadMore)
    TextView mTvLoadMore;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @BindView(R.id.iv_back_top)
    ImageView mIvBackTop;
    @BindView(R.id.layout)
    FrameLayout mLayout;
    /**
     * Set only in setAdapter; showMessage reads its data, so it needs setAdapter to have run
     * first.
     */
    private MyReplyAdapter adapter;

    public static MyResponseFragment newInstance() {
        return new MyResponseFragment();
    }

    @Override
    public View getStatusTargetView() {
        return mSwipeToLoadLayout;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMyReplyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        // Stops both swipe indicators so only the base class's loading display shows; the null
        // check covers calls made before binding or after unbind.
        super.showLoading();
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setLoadingMore(false);
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public void hideLoading() {
        // Disables load-more until the next refresh turns it back on in loadData, and swaps the
        // footer from spinner to icon and text.
        super.hideLoading();
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setLoadingMore(false);
            mSwipeToLoadLayout.setLoadMoreEnabled(false);
            mIvSuccess.setVisibility(View.VISIBLE);
            mTvLoadMore.setVisibility(View.VISIBLE);
            mProgressbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(String message) {
        // Posts one "payResult" event for a non-empty list, with hasUnread set when any item has
        // readStatus == 1. The details screen then opens with message as "post_id".
        boolean hasUnread = false;
        // The cast assumes every item is a MyReplyBean; the scan stops at the first unread item,
        // e.g. readStatus values [0, 1, 0] give true after two checks.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (((MyReplyBean) adapter.getData().get(i)).readStatus == 1) {
                hasUnread = true;
                break;
            }
        }
        // An empty list posts no event, but the details screen still opens below.
        if (!adapter.getData().isEmpty()) {
            PayResultEvent event = new PayResultEvent();
            event.hasUnread = hasUnread;
            EventBus.getDefault().post(event, "payResult");
        }
        startActivity(new Intent(getActivity(), InformationDetailsActivity.class)
                .putExtra("post_id", message));
    }

    /**
     * 加载数据接口
     */
    @Override
    public void loadData(boolean pullToRefresh) {
        // Only a refresh re-enables load-more, undoing the disable applied in hideLoading.
        if (pullToRefresh) {
            if (mSwipeToLoadLayout != null) {
                mSwipeToLoadLayout.setLoadMoreEnabled(true);
            }
        }
        // mPresenter stays null until setupFragmentComponent has injected it, so calls made
        // earlier do nothing.
        if (mPresenter != null) {
            mPresenter.loadReplies(pullToRefresh);
        }
    }

    /**
     * 是否支持下拉上拉刷新
     */
    public void setSwipeEnabled(boolean enabled) {
        // Toggles the whole layout and its pull-down refresh; the load-more setting is left
        // unchanged.
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setEnabled(enabled);
            mSwipeToLoadLayout.setRefreshEnabled(enabled);
        }
    }

    /**
     * 上拉加载回调
     */
    @Override
    public void onLoadMore() {
        loadData(false);
    }

    /**
     * 下拉刷新回调
     */
    @Override
    public void onRefresh() {
        loadData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment first resets the screen through showEmpty2 and then reloads
        // as a refresh.
        showEmpty2();
        loadData(true);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.common_rv, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mLayout.setBackgroundColor(getResources().getColor(R.color.white));
        // The first load goes through the presenter's loadData, while later refreshes and
        // load-more use loadReplies.
        if (mPresenter != null)
            mPresenter.loadData();
    }

    @Override
    public void setAdapter(BaseQuickAdapter baseQuickAdapter) {
        super.setAdapter(baseQuickAdapter);
        // Throws ClassCastException for any other adapter type. The swipe listeners are registered
        // only here, so refresh and load-more callbacks start once an adapter is set.
        adapter = (MyReplyAdapter) baseQuickAdapter;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mSwipeTarget.setLayoutManager(layoutManager);
        mSwipeTarget.setAdapter(adapter);
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mSwipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void showEmpty() {
        // Makes the child with id view visible inside the empty layout before switching to that
        // layout.
        statusLayoutManager.getEmptyLayout().findViewById(R.id.view).setVisibility(View.VISIBLE);
        statusLayoutManager.showEmptyLayout();
    }

    @Override
    public void setRefreshEnabled(boolean refreshEnabled) {
        // The flag is not read; every call switches to the error layout with its view child made
        // visible.
        statusLayoutManager.getErrorLayout().findViewById(R.id.view).setVisibility(View.VISIBLE);
        statusLayoutManager.showErrorLayout();
    }
}
