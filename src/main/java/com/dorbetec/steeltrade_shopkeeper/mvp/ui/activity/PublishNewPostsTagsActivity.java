/*
 * Screen that lists topic tags in a pull-to-refresh, load-more list and returns the one the user
 * picks to the calling activity. Dagger injects the presenter, then initData asks it for data and
 * triggers the first refresh. The presenter supplies the adapter through setAdapter and drives the
 * loading callbacks, and it owns the page index that hideLoading reads. Tapping an item's select
 * button ends the screen with the topic name and id as the result.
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
import com.dorbetec.steeltrade_shopkeeper.contract.TopicContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.PublishNewPostsTagsDaggerComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.TopicPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.PublishNewPostsTagsPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.PublishNewPostsTagsAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.FastScrollManger;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.jess.arms.di.component.AppComponent;

public class PublishNewPostsTagsActivity extends BaseNormalActivity<PublishNewPostsTagsPresenter> implements TopicContract.TopicView, OnRefreshListener, OnLoadMoreListener {

    /**
     * Held with its concrete type so the click listener can be set on it; assigned in setAdapter.
     */
    private PublishNewPostsTagsAdapter adapter;

    /**
     * The caller gets the result in onActivityResult under request code 321, so it must check for
     * that code. Any other context just starts the screen.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PublishNewPostsTagsActivity.class);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context requires a new task, and the early
            // return skips the for-result path.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }
        ((Activity) context).startActivityForResult(intent, 321);
    }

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
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.tvLoadMore)
    TextView tvLoadMore;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.layout)
    FrameLayout layout;

    @Override
    public View getStatusTargetView() {
        // The swipe layout is handed to the base class as the view to use for status display.
        return swipeToLoadLayout;
    }

    @Override
    public void showLoading() {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadingMore(false);
            swipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public void hideLoading() {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadingMore(false);
            swipeToLoadLayout.setLoadMoreEnabled(false);
            if (mPresenter.pageIndex != 1) {
                ToastUtil.show(getResources().getString(R.string.no_more_data));
            }
        }
    }

    @Override
    public void loadData(boolean refresh) {
        if (refresh && swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadMoreEnabled(true);
        }
        if (mPresenter != null) {
            mPresenter.loadTags(refresh);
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
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph for this screen; injecting is what fills mPresenter used by
        // every other method.
        PublishNewPostsTagsDaggerComponent.builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mPresenter.requestData();
        showEmpty2();
        loadData(true);
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        // A vertical FastScrollManger replaces any earlier layout manager each time an adapter is
        // supplied.
        FastScrollManger fastScrollManger= new FastScrollManger(this);
        fastScrollManger.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(fastScrollManger);
        // The cast throws ClassCastException if the presenter passes any other adapter type.
        this.adapter = (PublishNewPostsTagsAdapter) adapter;
        this.adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the select button inside a row ends the screen; other child clicks are
                // ignored.
                if (view.getId() == R.id.tv_select) {
                    // return the chosen topic to the caller
                    Intent data = new Intent();
                    // The caller reads the extras "topic" and "topicId", taken from the TopicPo at
                    // the tapped position.
                    data.putExtra("topic", ((TopicPo)adapter.getData().get(position)).topicName);
                    data.putExtra("topicId", ((TopicPo)adapter.getData().get(position)).id);
                    // The result only reaches the caller when start used startActivityForResult,
                    // that is when the context was an Activity.
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.publish_new_posts_tags_activity;
    }

    @Override
    public String getTitleText() {
        return "选择标签";
    }
}
