/*
 * Shows one of three community post lists (recommended, the user's own, or dynamic), chosen by the
 * "which" argument, and acts as the view that a presenter fills through the show… callbacks.
 * initData reads the mode, hands it to the presenter and starts the first refresh.
 * Pull-to-refresh, load-more and any PostCommunityEvent all lead into loadData. Only the recommend
 * mode builds a list header with banners, hot topics and group chats, and setAdapter creates that
 * header, so the header callbacks depend on setAdapter having run in that mode. Like and delete
 * taps on posts go to the presenter, and its results edit the adapter's data in place.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalFragment;
import com.dorbetec.steeltrade_shopkeeper.di.component.CommunityComponent2;
import com.dorbetec.steeltrade_shopkeeper.contract.CommunityContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.BannerEntity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ChatListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CommunityPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.PostCommunityEvent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.TopicPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.CommunityRecommendPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.CommunityTopicDetailActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.GroupHotChatActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.CommunityRecommendAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.CommunityRecommendHeaderAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.FastScrollManger;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog2;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.RecyclerViewBannerNormal;
import com.dorbetec.steeltrade_shopkeeper.utils.DialogTool;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 推荐
 *
 */
public class CommunityRecommendFragment extends BaseNormalFragment<CommunityRecommendPresenter> implements CommunityContract.View2, OnRefreshListener,
        OnLoadMoreListener {
    /**
     * Values of the "which" argument; the type field holds one of them, and every mode branch
     * below compares against these strings.
     */
    public static final String TYPE_RECOMMEND = "community_recommend";
    public static final String TYPE_MINE = "community_mine";
    public static final String TYPE_DYNAMIC = "community_dynamic";

    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.ivSuccess)
    ImageView ivSuccess;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.tvRefresh)
    TextView tvRefresh;
    @BindView(R.id.tvLoadMore)
    TextView tvLoadMore;
    @BindView(R.id.layout)
    FrameLayout layout;
    @BindView(R.id.view_line)
    View viewLine;

    /**
     * Backing list for the banner carousel; showBanners replaces its contents, and banner taps
     * index into it by position.
     */
    private List<BannerEntity> banners = new ArrayList<>();
    /**
     * The header's group adapter is built on this same list, so showGroups refills it in place and
     * only needs to notify; reassigning it would break that link.
     */
    private List<ChatListPo> chatList = new ArrayList<>();
    /**
     * Topics behind the header slots; slot clicks read id and name from it by fixed index at the
     * moment of the tap.
     */
    private List<TopicPo> topics = new ArrayList<>();
    private CommunityRecommendAdapter communityAdapter;
    /**
     * Set from the "which" argument in initData; loadData, showEmpty, setAdapter and
     * setRefreshEnabled all need it to be non-null.
     */
    private String type; //类型
    /**
     * Not bound by ButterKnife; it is found inside the header in setAdapter, so it stays null
     * outside the recommend mode.
     */
    RecyclerViewBannerNormal bannerView;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView; //内容列表
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    /**
     * Assigned only while setAdapter builds the recommend header.
     */
    private TextView topicText0, topicText1, topicText2, topicText3; //热门话题
    private LinearLayout noticeLayout; //公告
    /**
     * Created with the header, so it is null in the mine and dynamic modes and showGroups relies
     * on the recommend mode.
     */
    private CommunityRecommendHeaderAdapter headerAdapter;
    //推荐
    private LinearLayout moreTopicLayout; //换一换
    private LinearLayout hotTopicLayout; //热门话题
    /**
     * Stores the mode under "which", the key that initData reads back.
     */
    public static CommunityRecommendFragment newInstance(String type) {
        CommunityRecommendFragment fragment = new CommunityRecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putString("which", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A posted community event triggers a refresh for the current mode; delivery depends on the
     * register in initData and the unregister in onDestroy.
     */
    @Subscriber
    private void onEventMainThread(PostCommunityEvent event) {
        loadData(true);
    }

    @Override
    public View getStatusTargetView() {
        return swipeToLoadLayout;
    }

    @Override
    public void hideLoading() {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadingMore(false);
            swipeToLoadLayout.setLoadMoreEnabled(false);
            if (mPresenter.pageIndex != 1)
                ToastUtil.show(getResources().getString(R.string.no_more_data));
        }
    }

    @Override
    public void showEmpty() {
        if (type.equals(TYPE_RECOMMEND) || type.equals(TYPE_DYNAMIC)) {
            showContent();
            return;
        }
        statusLayoutManager.getEmptyLayout().findViewById(R.id.view).setVisibility(View.VISIBLE);
        statusLayoutManager.showEmptyLayout();
    }

    @Override
    public void loadData(boolean isRefresh) {
        if (isRefresh) {
            if (swipeToLoadLayout != null)
                swipeToLoadLayout.setLoadMoreEnabled(true);
        }
        // Without an injected presenter nothing loads, though the load-more reset above has
        // already happened.
        if (mPresenter == null) return;
        switch (type) {
            case TYPE_RECOMMEND: //推荐
                mPresenter.loadTopics(true);
                mPresenter.loadGroups();
                mPresenter.loadData(isRefresh);
                mPresenter.loadBanners(49);
                break;
            case TYPE_MINE:
                mPresenter.loadMineData(isRefresh);
                break;
            case TYPE_DYNAMIC:
                mPresenter.loadDynamicData(isRefresh);
                break;
        }
    }

    /**
     * Switches both the whole swipe layout and its refresh gesture. It does nothing while
     * swipeToLoadLayout is null, for example after unbind.
     */
    public void setSwipeEnabled(boolean isEnabled) {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setEnabled(isEnabled);
            swipeToLoadLayout.setRefreshEnabled(isEnabled);
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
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
    public void showGroups(List<ChatListPo> groups) {
        // A result that Tools.isEmptyList treats as empty is ignored, so the previous groups stay
        // on screen.
        if (!Tools.isEmptyList(groups)) {
            chatList.clear();
            chatList.addAll(groups);
            headerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component, with this fragment as the view, and injects
        // into this fragment.
        CommunityComponent2.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void showSupportResult(boolean support, int position) {
        // A successful result removes the post at position from the adapter's data and redraws the
        // whole list; position indexes that data list.
        if (support) {
            communityAdapter.getData().remove(position);
            communityAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showBanners(List<BannerEntity> banners) {
        // The result is copied into the banners field because the click lambda reads that field
        // when tapped and resolves the position against it. An empty result hides the carousel.
        // bannerView exists only in recommend mode.
        if (!Tools.isEmptyList(banners)) {
            bannerView.setVisibility(View.VISIBLE);
            this.banners.clear();
            this.banners.addAll(banners);
            bannerView.initBannerImageView(this.banners, position ->
                    Tools.adsJump(getActivity(), CommunityRecommendFragment.this.banners, position));
        } else {
            bannerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        // Stops both the refresh and the load-more indicators.
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadingMore(false);
            swipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.community_recommend_fragment, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        EventBus.getDefault().register(this);
        if (getArguments() != null)
            type = getArguments().getString("which");
        // Type is read first because both setupAdapter and loadData branch on it; the presenter
        // gets the mode before any data is requested.
        mPresenter.setupAdapter(type);
        showEmpty2();
        loadData(true);
    }

    @Override
    public void showTopics(List<TopicPo> topicList) {
        if (!Tools.isEmptyList(topicList)) {
            noticeLayout.setVisibility(View.VISIBLE);
            topics.clear();
            topics.addAll(topicList);
            switch (topicList.size()) {
                // Slot two's frame stays visible but blank, without a background; its click
                // handler ignores taps while topics has fewer than two entries.
                case 1:
                    topicText0.setText(Tools.showTopicTag(topicList.get(0).topicName));
                    ((FrameLayout) topicText0.getParent()).setBackgroundResource(R.mipmap.guanggaoqu_yi);
                    ((FrameLayout) topicText1.getParent()).setBackgroundResource(0);
                    ((FrameLayout) topicText0.getParent()).setVisibility(View.VISIBLE);
                    ((FrameLayout) topicText1.getParent()).setVisibility(View.VISIBLE);
                    ((FrameLayout) topicText2.getParent()).setVisibility(View.GONE);
                    ((FrameLayout) topicText3.getParent()).setVisibility(View.GONE);
                    hotTopicLayout.setVisibility(View.GONE);
                    break;
                case 2:
                    topicText0.setText(Tools.showTopicTag(topicList.get(0).topicName));
                    topicText1.setText(Tools.showTopicTag(topicList.get(1).topicName));
                    ((FrameLayout) topicText0.getParent()).setBackgroundResource(R.mipmap.guanggaoqu_yi);
                    ((FrameLayout) topicText1.getParent()).setBackgroundResource(R.mipmap.guanggaoqu_er);
                    ((FrameLayout) topicText2.getParent()).setBackgroundResource(0);
                    ((FrameLayout) topicText3.getParent()).setBackgroundResource(0);
                    ((FrameLayout) topicText0.getParent()).setVisibility(View.VISIBLE);
                    ((FrameLayout) topicText1.getParent()).setVisibility(View.VISIBLE);
                    ((FrameLayout) topicText2.getParent()).setVisibility(View.GONE);
                    ((FrameLayout) topicText3.getParent()).setVisibility(View.GONE);
                    hotTopicLayout.setVisibility(View.GONE);
                    break;
                // Slot four is shown blank; its click handler returns while fewer than four topics
                // exist.
                case 3:
                    topicText0.setText(Tools.showTopicTag(topicList.get(0).topicName));
                    topicText1.setText(Tools.showTopicTag(topicList.get(1).topicName));
                    topicText2.setText(Tools.showTopicTag(topicList.get(2).topicName));
                    ((FrameLayout) topicText0.getParent()).setBackgroundResource(R.mipmap.guanggaoqu_yi);
                    ((FrameLayout) topicText1.getParent()).setBackgroundResource(R.mipmap.guanggaoqu_er);
                    ((FrameLayout) topicText2.getParent()).setBackgroundResource(R.mipmap.guanggaoqu_san);
                    ((FrameLayout) topicText3.getParent()).setBackgroundResource(0);
                    ((FrameLayout) topicText0.getParent()).setVisibility(View.VISIBLE);
                    ((FrameLayout) topicText1.getParent()).setVisibility(View.VISIBLE);
                    ((FrameLayout) topicText2.getParent()).setVisibility(View.VISIBLE);
                    ((FrameLayout) topicText3.getParent()).setVisibility(View.VISIBLE);
                    hotTopicLayout.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    topicText0.setText(Tools.showTopicTag(topicList.get(0).topicName));
                    topicText1.setText(Tools.showTopicTag(topicList.get(1).topicName));
                    topicText2.setText(Tools.showTopicTag(topicList.get(2).topicName));
                    topicText3.setText(Tools.showTopicTag(topicList.get(3).topicName));
                    ((FrameLayout) topicText0.getParent()).setBackgroundResource(R.mipmap.guanggaoqu_yi);
                    ((FrameLayout) topicText1.getParent()).setBackgroundResource(R.mipmap.guanggaoqu_er);
                    ((FrameLayout) topicText2.getParent()).setBackgroundResource(R.mipmap.guanggaoqu_san);
                    ((FrameLayout) topicText3.getParent()).setBackgroundResource(R.mipmap.guanggaoqu_si);
                    ((FrameLayout) topicText0.getParent()).setVisibility(View.VISIBLE);
                    ((FrameLayout) topicText1.getParent()).setVisibility(View.VISIBLE);
                    ((FrameLayout) topicText2.getParent()).setVisibility(View.VISIBLE);
                    ((FrameLayout) topicText3.getParent()).setVisibility(View.VISIBLE);
                    hotTopicLayout.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            // An empty result hides the whole notice area, and topics keeps its previous contents.
            noticeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        FastScrollManger fastScrollManger = new FastScrollManger(getActivity());
        fastScrollManger.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(fastScrollManger);
        communityAdapter = (CommunityRecommendAdapter) adapter;
        communityAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_del://删除
                        // Taps before injection are ignored.
                        if (mPresenter == null) return;
                        new CommonDialog2.Builder(getActivity())
                                .setTitle("确认删除")
                                .setMessage("删除帖子后将无法查看内容和回复，确认删除吗？")
                                .setPositiveButton("确认删除", dialog -> {
                                    dialog.dismiss();
                                    DialogTool.showWaitDialog(getActivity(), "", null);
                                    // The position captured when the dialog opened is used after
                                    // confirmation, together with the post id, so the result can
                                    // remove the right row.
                                    mPresenter.deleteCommunity(communityAdapter.getData().get(position).id, position);
                                }).setNegativeButton("我在想想", CommonDialog::dismiss).show();
                        break;
                    case R.id.ll_support: //点赞
                        if (mPresenter == null) return;
                        // Sends the post's current likeStatus along with its id and position;
                        // showOperationResult later flips the stored status and count for that
                        // position.
                        mPresenter.likeCommunity(communityAdapter.getData().get(position).id, position, ((CommunityPo) adapter.getData().get(position)).likeStatus);
                        break;
                }
            }
        });
        if (type.equals(TYPE_RECOMMEND)) {
            viewLine.setVisibility(View.GONE);
            View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.community_recommend_fragment_header, null);
            noticeLayout = headerView.findViewById(R.id.ll_gonggao);
            hotTopicLayout = headerView.findViewById(R.id.ll_hot_topic_top);
            topicText0 = headerView.findViewById(R.id.tv_topic0);
            topicText1 = headerView.findViewById(R.id.tv_topic1);
            topicText2 = headerView.findViewById(R.id.tv_topic2);
            topicText3 = headerView.findViewById(R.id.tv_topic3);
            moreTopicLayout = headerView.findViewById(R.id.ll_more_topic);
            bannerView = headerView.findViewById(R.id.rv_banner);
            // Opens the group chat list; its analytics call reuses the for_another_batch string as
            // label.
            headerView.findViewById(R.id.ll_groups).setOnClickListener(v -> {
                MobclickAgent.onEvent(getActivity(), "more_group", getString(R.string.for_another_batch));
                GroupHotChatActivity.start(getActivity(), 1);
            });
            moreTopicLayout.setOnClickListener(v -> { //热门话题 换一批
                MobclickAgent.onEvent(getActivity(), "for_another_batch", getString(R.string.for_another_batch));
                // Passes false, where loadData passes true, for a new batch of topics.
                if (mPresenter != null)
                    mPresenter.loadTopics(false);
            });
            // Slot one has no size guard; it is visible only while noticeLayout is, which needs at
            // least one topic.
            headerView.findViewById(R.id.tv_topic0).setOnClickListener(v -> {
                Map<String, String> maps = new HashMap<>();
                maps.put("hottest_theme", topicText0.getText().toString().trim());
                MobclickAgent.onEvent(getActivity(), "hottest_theme_one", maps);
                CommunityTopicDetailActivity.start(getActivity(), topics.get(0).id, topics.get(0).topicName);
            });
            headerView.findViewById(R.id.tv_topic1).setOnClickListener(v -> {
                if (topics.size() < 2) return;
                Map<String, String> maps = new HashMap<>();
                maps.put("hottest_theme", topicText1.getText().toString().trim());
                MobclickAgent.onEvent(getActivity(), "hottest_theme_two", maps);
                CommunityTopicDetailActivity.start(getActivity(), topics.get(1).id, topics.get(1).topicName);
            });
            // Slot three has no guard either; showTopics makes it visible only for three or four
            // topics.
            headerView.findViewById(R.id.tv_topic2).setOnClickListener(v -> {
                Map<String, String> maps = new HashMap<>();
                maps.put("hottest_theme", topicText2.getText().toString().trim());
                MobclickAgent.onEvent(getActivity(), "hottest_theme_three", maps);
                CommunityTopicDetailActivity.start(getActivity(), topics.get(2).id, topics.get(2).topicName);
            });
            headerView.findViewById(R.id.tv_topic3).setOnClickListener(v -> {
                if (topics.size() < 4) return;
                Map<String, String> maps = new HashMap<>();
                maps.put("hottest_theme", topicText3.getText().toString().trim());
                MobclickAgent.onEvent(getActivity(), "hottest_theme_four", maps);
                CommunityTopicDetailActivity.start(getActivity(), topics.get(3).id, topics.get(3).topicName);
            });
            // Group chats scroll horizontally; headerAdapter wraps chatList itself.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            RecyclerView groupsRv = headerView.findViewById(R.id.rv_groups); //群聊
            groupsRv.setLayoutManager(layoutManager);
            groupsRv.setAdapter(headerAdapter = new CommunityRecommendHeaderAdapter(R.layout.community_recommend_fragment_header_item, chatList));
            communityAdapter.addHeaderView(headerView);
        } else if (type.equals(TYPE_MINE)) {
            viewLine.setVisibility(View.GONE);
        } else if (type.equals(TYPE_DYNAMIC)) {
            viewLine.setVisibility(View.VISIBLE);
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showOperationResult(boolean isSuccess, int position, String status) {
        if (isSuccess) {
            if (status.equals("0")) {
                communityAdapter.getData().get(position).likeStatus = "1";
                communityAdapter.getData().get(position).likeCount = communityAdapter.getData().get(position).likeCount != null
                        ? communityAdapter.getData().get(position).likeCount + 1 : 1;
                communityAdapter.notifyDataSetChanged();
            } else {
                communityAdapter.getData().get(position).likeStatus = "0";
                communityAdapter.getData().get(position).likeCount = communityAdapter.getData().get(position).likeCount != null
                        ? communityAdapter.getData().get(position).likeCount - 1 : 0;
                communityAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setRefreshEnabled(boolean isEnable) {
        if (type.equals(TYPE_RECOMMEND)) {
            showContent();
            recyclerView.setBackgroundColor(getActivity().getResources().getColor(R.color.color_f8f8f8));
        } else {
            statusLayoutManager.getErrorLayout().findViewById(R.id.view).setVisibility(View.VISIBLE);
            statusLayoutManager.showErrorLayout();
        }
    }
}
