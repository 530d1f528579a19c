/*
 * Shows the comments of one seller product in a list that refreshes on pull-down and pages on
 * pull-up. newInstance stores the product id in the arguments; initData reads it back, asks the
 * presenter to set up its data and then loads the first page. The presenter hands over the adapter
 * through setAdapter, and the refresh and load-more listeners are attached there too. A refresh
 * turns load-more back on and restarts paging with loadComments(true, id), while a pull-up asks
 * for the next page with loadComments(false, id). showLoading and hideLoading stop the spinners.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalFragment;
import com.dorbetec.steeltrade_shopkeeper.contract.CommentListContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerSteelMarketProductDetailCommentComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.SteelMarketProductDetailCommentPresenter;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.jess.arms.di.component.AppComponent;

/**
 * 商品评价列表: pull to refresh, pull up for the next page.
 */
public class SteelMarketProductDetailCommentFragment extends BaseNormalFragment<SteelMarketProductDetailCommentPresenter>
        implements CommentListContract.CommentListView, OnRefreshListener, OnLoadMoreListener {

    private SwipeToLoadLayout swipeToLoadLayout;
    private RecyclerView swipeTarget;
    private String sellerProductId;

    public static SteelMarketProductDetailCommentFragment newInstance(String sellerProductId) {
        SteelMarketProductDetailCommentFragment fragment = new SteelMarketProductDetailCommentFragment();
        Bundle args = new Bundle();
        // initData reads the id back under this key; when there are no arguments the id is null
        // and is passed on as null.
        args.putString("sellerProductId", sellerProductId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSteelMarketProductDetailCommentComponent.builder().setAppComponent(appComponent).setView(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.steel_market_product_detail_comment_fragment, container, false);
        swipeToLoadLayout = view.findViewById(R.id.swipeToLoadLayout);
        swipeTarget = view.findViewById(R.id.swipe_target);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        sellerProductId = getArguments() == null ? null : getArguments().getString("sellerProductId");
        mPresenter.requestData();
        loadData(true);
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        // The listeners are attached only here, so the pull gestures do nothing until the
        // presenter has supplied an adapter.
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeTarget.setAdapter(adapter);
    }

    @Override
    public void showLoading() {
        // Stops both the refresh and the load-more spinners; the null check covers calls made
        // before initView has bound the layout.
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadingMore(false);
            swipeToLoadLayout.setRefreshing(false);
        }
    }

    /**
     * No more pages: load-more goes off; past the first page the user is told so.
     */
    @Override
    public void hideLoading() {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadingMore(false);
            swipeToLoadLayout.setLoadMoreEnabled(false);
            if (mPresenter.pageIndex > 1) {
                ToastUtil.show(getResources().getString(R.string.no_more_data));
            }
        }
    }

    @Override
    public void loadData(boolean refresh) {
        // Load-more is switched back on only on a refresh. After hideLoading has turned it off,
        // for example at the last page, only a pull-to-refresh restores paging.
        if (refresh && swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadMoreEnabled(true);
        }
        mPresenter.loadComments(refresh, sellerProductId);
    }

    @Override
    public void onRefresh() {
        // The two gestures map onto the refresh flag: a pull-down passes true and restarts at the
        // first page, a pull-up passes false.
        loadData(true);
    }

    @Override
    public void onLoadMore() {
        loadData(false);
    }

    @Override
    public View getStatusTargetView() {
        return null;
    }
}
