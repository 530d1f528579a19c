/*
 * Shows posters in a two-column grid with pull-to-refresh and load-more, and leaves fetching to a
 * GoodsPosterPresenter that Dagger injects. initView inflates the shared common_load layout, and
 * initData starts the first loads through the presenter. The presenter hands over its adapter
 * through setAdapter, which installs the grid and registers this fragment as the refresh and
 * load-more listener. Swipe gestures then come back through onRefresh and onLoadMore, which both
 * go to loadData(restart) and from there to the presenter. showLoading and hideLoading only adjust
 * the swipe indicators and the footer views.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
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
import com.dorbetec.steeltrade_shopkeeper.contract.PosterContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerGoodsPosterComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.GoodsPosterPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.CreativePosterAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 海报
 */

public class GoodsPosterFragment extends BaseNormalFragment<GoodsPosterPresenter> implements PosterContract.PosterView, OnRefreshListener, OnLoadMoreListener {

    /**
     * Each view field is filled by GoodsPosterFragment_ViewBinding and set back to null on unbind,
     * so it is usable only while the view is bound.
     */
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
     * The presenter's adapter, cast to its concrete type; it stays null until setAdapter runs.
     */
    private CreativePosterAdapter adapter;

    public static GoodsPosterFragment newInstance() {
        GoodsPosterFragment fragment = new GoodsPosterFragment();
        return fragment;
    }

    @Override
    public View getStatusTargetView() {
        // The swipe layout, not the root view, is handed to the base class as the status target
        // view.
        return mSwipeToLoadLayout;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects it, which fills
        // mPresenter; the null checks on mPresenter below cover calls made before injection.
        DaggerGoodsPosterComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // The check skips calls that arrive before binding or after unbind has cleared the field.
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setLoadingMore(false);
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }


    @Override
    public void hideLoading() {
        super.hideLoading();
        // Only the load-more indicator is stopped here, and the footer switches from progress bar
        // to success icon and text; the other two views need no separate check because they are
        // bound and cleared together with the swipe layout.
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setLoadingMore(false);
            mIvSuccess.setVisibility(View.VISIBLE);
            mTvLoadMore.setVisibility(View.VISIBLE);
            mProgressbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void killMyself() {

    }


    @Override
    public void loadData(boolean restart) {
        // Only a restart turns load-more back on; a plain load-more call leaves it as it is.
        if (restart) {
            if (mSwipeToLoadLayout != null) {
                mSwipeToLoadLayout.setLoadMoreEnabled(true);
            }
        }
        if (mPresenter != null) {
            ((GoodsPosterPresenter) mPresenter).loadData(restart);
        }

    }

    @Override
    public void onLoadMore() {
        loadData(false);
    }

    @Override
    public void onRefresh() {
        loadData(true);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The shared common_load layout has to contain every id that the binding class looks up,
        // or binding fails.
        return inflater.inflate(R.layout.common_load, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        mLayout.setBackgroundColor(getResources().getColor(R.color.white));
        // Starts two presenter loads in turn: the no-argument load, then, after showEmpty sets the
        // empty state, a restart load through loadData(true).
        if (mPresenter != null) {
            ((GoodsPosterPresenter) mPresenter).loadData();
        }
        showEmpty();
        loadData(true);
    }


    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        super.setAdapter(adapter);
        // The cast requires the presenter to supply a CreativePosterAdapter; any other adapter
        // type throws ClassCastException here.
        this.adapter = (CreativePosterAdapter) adapter;
        // The grid has 2 columns, so posters fill rows of two.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        mSwipeTarget.setLayoutManager(manager);
        mSwipeTarget.setAdapter(this.adapter);

        // The listeners are registered only here, so refresh and load-more gestures do nothing
        // until the presenter has supplied an adapter.
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mSwipeToLoadLayout.setOnLoadMoreListener(this);
    }
}
