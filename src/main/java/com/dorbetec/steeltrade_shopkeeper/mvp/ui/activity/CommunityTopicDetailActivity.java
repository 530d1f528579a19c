/*
 * Shows one community topic: a header card with the topic's picture, name, counts and an
 * introduction that can be expanded or collapsed, above a post list with pull-to-refresh and
 * load-more. The topic id and name arrive as intent extras put there by start(). Each load asks
 * the presenter for both the topic summary (pinTopic) and a page of posts. Results come back
 * through showTopTopic, setRefreshEnabled and hideLoading. setAdapter must run before the first
 * showTopTopic or setRefreshEnabled, because it creates the header view and stores the adapter
 * those methods use. The back-top button fetches shop info, and that result decides between
 * opening the new-post screen and prompting for real-name verification.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.TopTopicContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerCommunityTopicDetailComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.TopicPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.CommunityTopicDetailPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.CommunityRecommendAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.FastScrollManger;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog2;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;

public class CommunityTopicDetailActivity extends BaseNormalActivity<CommunityTopicDetailPresenter>
        implements TopTopicContract.View2, OnRefreshListener, OnLoadMoreListener {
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
    LinearLayout layout;

    /**
     * Null until setAdapter runs; showErrorState and setRefreshEnabled dereference it.
     */
    private CommunityRecommendAdapter adapter;
    /**
     * Inflated once in setAdapter; showTopTopic and the expand toggle look up their child views
     * inside it.
     */
    private View headerView;
    private String topicId;
    private String topicName;
    /**
     * When true, the next tap lifts the intro limit to 100 lines and sets it false; when false,
     * the next tap restores the 2-line limit. It starts true, so the first tap expands the intro.
     */
    private boolean descExpanded = true;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.community_topic_detail_activity;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCommunityTopicDetailComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The extra keys "topicId" and "topic" must match the ones written in start().
        topicId = getIntent().getStringExtra("topicId");
        topicName = getIntent().getStringExtra("topic");
        // Called before loadData so the presenter can set up the list first; loadData needs
        // topicId already read from the intent.
        mPresenter.requestData();
        showEmpty2();
        loadData(true);
    }

    @Override
    public View getStatusTargetView() {
        return swipeToLoadLayout;
    }

    @Override
    public void showErrorState() {
        super.showErrorState();
        // Removing footers first keeps the empty-state footer from stacking when setRefreshEnabled
        // runs more than once.
        adapter.removeAllFooterView();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        // Both branches stop the refresh and load-more spinners; the null check skips the work
        // when the layout field is unset.
        if (null != swipeToLoadLayout) {
            swipeToLoadLayout.setLoadingMore(false);
            swipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public void hideLoading() {
        if (null != swipeToLoadLayout) {
            swipeToLoadLayout.setLoadingMore(false);
            // Load-more is switched off here and only turned back on by a pull refresh in
            // loadData.
            swipeToLoadLayout.setLoadMoreEnabled(false);
            // No toast when the presenter's pageIndex is 1; any other value shows the no_more_data
            // string.
            if (mPresenter.pageIndex != 1) {
                ToastUtil.show(getResources().getString(R.string.no_more_data));
            }
        }
    }

    @Override
    public void loadData(boolean isPullRefresh) {
        // A pull refresh re-enables load-more, which hideLoading may have disabled; a load-more
        // call leaves the setting alone.
        if (isPullRefresh) {
            if (null != swipeToLoadLayout) {
                swipeToLoadLayout.setLoadMoreEnabled(true);
            }
        }
        if (null != mPresenter) {
            // The topic summary is re-requested on every load, including load-more, before the
            // post page is requested.
            mPresenter.pinTopic(topicId);
            mPresenter.loadData(isPullRefresh, topicId);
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
    public void setAdapter(BaseQuickAdapter adapter) {
        // The swipe listeners are registered only here, so refresh and load-more gestures have no
        // effect until the presenter supplies an adapter.
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        FastScrollManger layoutManager = new FastScrollManger(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // The cast throws ClassCastException if the presenter passes any other adapter type.
        this.adapter = (CommunityRecommendAdapter) adapter;
        // With a null parent, the layout_ attributes on the header's root element are ignored.
        headerView = LayoutInflater.from(this).inflate(R.layout.community_topic_detail_activity_header, null);
        ImageView iv = headerView.findViewById(R.id.iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag, sets the line limit to match, then picks the icon from the new
                // flag value.
                if (descExpanded) {
                    descExpanded = false;
                    ((TextView) headerView.findViewById(R.id.tv_public_content)).setMaxLines(100);
                } else {
                    descExpanded = true;
                    ((TextView) headerView.findViewById(R.id.tv_public_content)).setMaxLines(2);
                }
                iv.setImageResource(descExpanded ? R.mipmap.icon_zhankai : R.mipmap.icon_shouqi);
            }
        });
        // The header is attached before the adapter is set on the RecyclerView, so the first
        // layout already includes it.
        adapter.addHeaderView(headerView);
        recyclerView.setAdapter(adapter);
    }

    // 顶部信息
    @Override
    public void showTopTopic(TopicPo data) {
        // A null result leaves the header as it was. Otherwise the counts are shown with suffixes;
        // for example peopleCount 12 and postCount 5 display "12人参与" and "5条贴子".
        if (null != data) {
            GlideUtils.getInstance().glideLoadWithActContext(this, data.picUrl, (ImageView) headerView.findViewById(R.id.head_iv));
            ((TextView)headerView.findViewById(R.id.tv_name)).setText(data.topicName);
            ((TextView)headerView.findViewById(R.id.tv_person)).setText(data.peopleCount + "人参与");
            ((TextView)headerView.findViewById(R.id.tv_comment)).setText(data.postCount + "条贴子");
            ((TextView)headerView.findViewById(R.id.tv_public_content)).setText(data.introduct);
        }
    }

    @OnClick({R.id.iv_back_top})
    public void onViewClicked() {
        // This click does not scroll the list; it requests shop info, and the answer arrives in
        // showShopInfo.
        mPresenter.loadShopInfo();
    }

    @Override
    public void showShopInfo(ShopInfoPo data) {
        if (null != data) {
            // The shop info is cached under "shop_info" before any status check, even when
            // publishing is refused.
            SharedPreferencesUtil.saveSingleObject("shop_info", data);
            // An empty realStatus does nothing. "1" opens the publish screen directly. Any other
            // value shows a dialog whose confirm button routes by status.
            if (!Tools.isEmptyStr(data.realStatus)) {
                if (data.realStatus.equals("1")) {
                    PublishNewPostsActivity.start(this);
                } else {
                    new CommonDialog2.Builder(this)
                        .setTitle(getString(R.string.operation_hint))
                        .setMessage("请先完成实名认证")
                        .setPositiveButton(getString(R.string.go_authentication),dialog -> {
                            dialog.dismiss();
                            // 按实名认证状态跳转到对应页面
                            switch (data.realStatus) {
                                // "0" opens identity authentication, "2" and "3" open the result
                                // screen with type 1 and 2 respectively, and any other status only
                                // dismisses the dialog.
                                case "0": {
                                    startActivity(new Intent(this, IdentityAuthenticationActivity.class));
                                    break;
                                }
                                case "2": {
                                    startActivity(new Intent(this, IdentityAuthenticationResultActivity.class)
                                            .putExtra("type", 1));
                                    break;
                                }
                                case "3": {
                                    startActivity(new Intent(this, IdentityAuthenticationResultActivity.class)
                                            .putExtra("type", 2));
                                    break;
                                }
                                default:
                                    break;
                            }
                        }).setNegativeButton(getString(R.string.cancel), CommonDialog::dismiss)
                        .show();
                }
            }
        }
    }

    @Override
    public void setRefreshEnabled(boolean refresh) {
        // true stops the spinners, disables load-more (with the no-more-data toast if pageIndex is
        // not 1), clears old footers, then adds the empty-state footer. false does nothing.
        if (refresh) {
            showLoading();
            hideLoading();
            showErrorState();
            View viewHeader = LayoutInflater.from(this).inflate(R.layout.community_topic_detail_empty, null);
            adapter.addFooterView(viewHeader);
        }
    }

    @Override
    public String getTitleText() {
        return "主题详情";
    }

    /**
     * Entry point that fills the extras initData reads back.
     */
    public static void start(Context context, String topicId, String topicName) {
        Intent starter = new Intent(context, CommunityTopicDetailActivity.class);
        starter.putExtra("topicId", topicId);
        starter.putExtra("topic", topicName);
        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK makes
        // Android throw, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }
}
