/*
 * Shows a shop's customer reviews in a RecyclerView inside a SwipeToLoadLayout, with a header of
 * good, middle and bad review percentages and a back-to-top button. initData asks the presenter
 * for data and calls loadData(true), which re-enables load-more and requests both the shop rates
 * and the first comment page; pulling up calls loadData(false) for further pages. The presenter
 * hands over the list adapter through setAdapter, which also builds the rate header, so that call
 * must come before showShopInfo writes into the header labels. hideLoading redraws the list and
 * always ends in onNoMoreData, so load-more stays off until the next full refresh.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.CommentListContract2;
import com.dorbetec.steeltrade_shopkeeper.di.component.ShopCommentComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.ShopCommentPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.ShopCommentsAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.FastScrollManger;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;

public class ShopCommentActivity extends BaseNormalActivity<ShopCommentPresenter> implements CommentListContract2.CommentListView, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    private ShopCommentsAdapter adapter;
    /**
     * The three rate labels live in the header inflated by setAdapter and stay null until that
     * method has run.
     */
    private TextView goodRateView;
    private TextView middleRateView;
    private TextView badRateView;
    @BindView(R.id.layout)
    FrameLayout layout;

    @Override
    public View getStatusTargetView() {
        return swipeToLoadLayout;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.common_topbar_rv;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ShopCommentActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing instance of this screen back to the front
        // instead of stacking a second one; NEW_TASK is added because starting an activity from a
        // non-Activity context requires it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ShopCommentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mPresenter.requestData();
        showLoading2();
        loadData(true);
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        LinearLayoutManager manager = new FastScrollManger(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        swipeTarget.setLayoutManager(manager);
        // The cast means any adapter other than a ShopCommentsAdapter throws ClassCastException
        // here.
        this.adapter = (ShopCommentsAdapter) adapter;
        swipeTarget.setAdapter(this.adapter);

        // Inflated with a null parent and added as the adapter's header, so it is the row at
        // position 0 and scrolls away with the list.
        View view = LayoutInflater.from(this).inflate(R.layout.shop_comment_activity_header, null);
        goodRateView = view.findViewById(R.id.tv_good);
        middleRateView = view.findViewById(R.id.tv_middle);
        badRateView = view.findViewById(R.id.tv_low);
        this.adapter.addHeaderView(view);
        swipeTarget.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Position 0 is the header, so the button is hidden only when scrolling stops with
                // the header in view and shown after a stop anywhere lower; dragging hides it, and
                // the settling state leaves it unchanged.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
                int fp = linearLayoutManager.findFirstVisibleItemPosition();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//滚动事件结束
                    if (fp == 0) {
                        if (ivBackTop != null) {
                            ivBackTop.setVisibility(View.GONE);
                        }
                    } else {
                        if (ivBackTop != null) {
                            ivBackTop.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {//滚动开始
                    if (ivBackTop != null) {
                        ivBackTop.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    public void onNoMoreData() {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadingMore(false);
            swipeToLoadLayout.setLoadMoreEnabled(false);
            // The "no more data" toast is skipped while the presenter's pageIndex is 1, so a
            // finished first load stays silent and only later pages show it.
            if (mPresenter.pageIndex != 1) {
                ToastUtil.show("无更多数据");
            }
        }
    }

    /**
     * Only stops the refresh and load-more indicators; it does not put up any loading view of its
     * own.
     */
    @Override
    public void showLoading() {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadingMore(false);
            swipeToLoadLayout.setRefreshing(false);
        }
    }

    /**
     * b true means a full refresh: load-more is re-enabled (onNoMoreData turns it off) and the
     * shop rates are reloaded along with the comments; false only asks for the next comment page.
     */
    @Override
    public void loadData(boolean b) {
        if (b && swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadMoreEnabled(true);
        }
        if (mPresenter != null) {
            if (b) {
                mPresenter.loadTopInfo();
            }
            mPresenter.loadComments(b);
        }
    }

    /**
     * Called for an empty result: hideLoading runs first because it removes every footer, then an
     * empty-state footer is added whose height is the screen height minus the dp_150 dimension in
     * pixels, e.g. 1920 minus 450 gives 1470.
     */
    @Override
    public void setRefreshEnabled(boolean enable) {
        hideLoading();
        View view = LayoutInflater.from(this).inflate(R.layout.common_empty, null);
        LinearLayout llEmpty = view.findViewById(R.id.ll_empty);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llEmpty.getLayoutParams();
        layoutParams.height = (int) (Tools.screenHeight - getResources().getDimension(R.dimen.dp_150));
        adapter.addFooterView(view);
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
    public String getTitleText() {
        return "店铺评价";
    }

    @OnClick({R.id.iv_back_top})
    public void onViewClicked() {
        swipeTarget.smoothScrollToPosition(0);
    }

    /**
     * Clears any empty-state footer and redraws the list, then calls onNoMoreData, so each
     * hideLoading stops the load-more spinner and disables further pages.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        adapter.removeAllFooterView();
        adapter.notifyDataSetChanged();
        onNoMoreData();
    }

    /**
     * A null shopInfoPo leaves the labels as they are. An empty rate string falls back to "0.00",
     * so it shows as a zero value, while a non-numeric one makes Double.parseDouble throw
     * NumberFormatException; each value goes through Tools.returnFormatString with 0 as its second
     * argument before the % sign is appended.
     */
    @Override
    public void showShopInfo(ShopInfoPo shopInfoPo) {
        if (shopInfoPo != null) {
            goodRateView.setText("好评 " + Tools.returnFormatString(Double.parseDouble(Tools.isEmptyStr(shopInfoPo.commentRate)?"0.00":shopInfoPo.commentRate), 0) + "%");
            middleRateView.setText("中评 " + Tools.returnFormatString(Double.parseDouble(Tools.isEmptyStr(shopInfoPo.modCommentRate)?"0.00":shopInfoPo.modCommentRate), 0) + "%");
            badRateView.setText("差评 " + Tools.returnFormatString(Double.parseDouble(Tools.isEmptyStr(shopInfoPo.badCommentRate)?"0.00":shopInfoPo.badCommentRate), 0) + "%");
        }

    }
}
