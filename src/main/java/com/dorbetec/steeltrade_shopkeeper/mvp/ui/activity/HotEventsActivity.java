/*
 * Shows a scrollable list of shops for the hot-events screen, with pull-to-refresh and
 * pull-to-load-more, and hands the paging work to the injected HotEventsPresenter. initData asks
 * the presenter for its data, shows the empty state, then loads the first page. setAdapter wires
 * the swipe listeners, the layout manager and the item clicks. Refresh and load-more both route
 * through loadData, and hideLoading reads the presenter's pageIndex to decide whether to tell the
 * user there is no more data. Tapping a row opens that shop's seller page.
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
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.ProductPageContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerHotEventsComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.HotEventsPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.HotEventsAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.FastScrollManger;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.jess.arms.di.component.AppComponent;

/**
 *@Description: 热门活动
 */
public class HotEventsActivity extends BaseNormalActivity<HotEventsPresenter> implements ProductPageContract.View2, OnRefreshListener, OnLoadMoreListener {


    /**
     * Filled in by HotEventsActivity_ViewBinding; each field stays null until binding runs and is
     * reset to null by unbind.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.header_back)
    LinearLayout headerBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_header_right)
    TextView tvHeaderRight;
    @BindView(R.id.iv_header_right_l)
    ImageView ivHeaderRightL;
    @BindView(R.id.iv_header_right_r)
    ImageView ivHeaderRightR;
    @BindView(R.id.header_right)
    LinearLayout headerRight;
    @BindView(R.id.rlt_title)
    RelativeLayout rltTitle;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.ivSuccess)
    ImageView ivSuccess;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.tvRefresh)
    TextView tvRefresh;
    /**
     * SwipeToLoadLayout looks up its scrolling child by the swipe_target id, so this RecyclerView
     * must keep that id.
     */
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.tvLoadMore)
    TextView tvLoadMore;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.layout)
    FrameLayout layout;

    /**
     * The adapter given to setAdapter, kept as HotEventsAdapter so item data can be read on click.
     */
    private HotEventsAdapter adapter;

    /**
     * Starting an activity from a context that is not an Activity, such as the application
     * context, needs FLAG_ACTIVITY_NEW_TASK; an Activity context starts it in the current task.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HotEventsActivity.class);
        if (!(context instanceof Activity))
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.hot_events_activity;
    }

    @Override
    public String getTitleText() {
        return "热门活动";
    }

    @Override
    public View getStatusTargetView() {
        return layout;
    }

    /**
     * Clears both the load-more and refresh indicators rather than showing a spinner.
     */
    @Override
    public void showLoading() {
        if (null != swipeToLoadLayout){
            swipeToLoadLayout.setLoadingMore(false);
            swipeToLoadLayout.setRefreshing(false);
        }
    }

    /**
     * Stops the load-more indicator and turns load-more off until the next refresh turns it back
     * on. The null check covers calls that arrive after the views were unbound.
     */
    @Override
    public void hideLoading() {
        if (null != swipeToLoadLayout){
            swipeToLoadLayout.setLoadingMore(false);
            swipeToLoadLayout.setLoadMoreEnabled(false);
            // A pageIndex of 1 is treated as the first page and stays silent; for example, with
            // pageIndex 3 the no-more-data toast is shown.
            if (mPresenter.pageIndex != 1){
                ToastUtil.show(getResources().getString(R.string.no_more_data));
            }
        }
    }

    /**
     * Builds the Dagger component with this activity as the view and injects mPresenter; this has
     * to happen before initData touches mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHotEventsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * A refresh re-enables load-more, since hideLoading turns it off; a load-more call leaves that
     * setting alone. mPresenter is checked because listeners may fire before injection.
     */
    @Override
    public void loadData(boolean isRefresh) {
        if (isRefresh && null != swipeToLoadLayout){
            swipeToLoadLayout.setLoadMoreEnabled(true);
        }
        if (null != mPresenter)
            mPresenter.loadPage(isRefresh);
    }

    @Override
    public void onLoadMore() {
        loadData(false);
    }

    @Override
    public void onRefresh() {
        loadData(true);
    }

    /**
     * Order matters: the presenter's requestData runs first, the empty view is shown, then the
     * first page is requested as a refresh.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mPresenter.requestData();
        showEmpty2();
        loadData(true);
    }

    /**
     * Throws ClassCastException if the adapter is not a HotEventsAdapter. The swipe listeners are
     * only set here, so refresh and load-more gestures do nothing until this runs.
     */
    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);

        FastScrollManger linearLayoutManager = new FastScrollManger(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        this.adapter = (HotEventsAdapter)adapter;
        // The clicked row's data item is cast to ShopInfoPo, and its shopId opens the seller page.
        this.adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            //跳转卖家店铺
            SellerHomePageActivity.start(this, ((ShopInfoPo) baseQuickAdapter.getData().get(i)).shopId);
        });

        recyclerView.setAdapter(this.adapter);
    }
}
