/*
 * Shows a list of chat groups in expandable sections, with pull-to-refresh and load-more. The
 * "which" argument, read in initData into type, chooses the presenter call: "1" goes to loadData
 * and "2" to loadRecommend. initData hands type to presenter.initAdapter, shows the empty state
 * and starts a restart load. The adapter arrives through setAdapter, which installs the list and
 * the listeners. showContent rebuilds the section headers from presenter.chatList into
 * presenter.items, which the presenter and adapter share. Tapping join on a row opens
 * GroupInfoActivity, and a matching activity result reloads the list from the start.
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
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalFragment;
import com.dorbetec.steeltrade_shopkeeper.contract.ChatContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerGroupHotChatComponent2;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ChatListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ChatLv0Po;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ChatPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.GroupHotChatJoinPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.GroupInfoActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.GroupHotChatJoinAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.FastScrollManger;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;

/**
 * 群聊列表
 */

public class GroupHotChatJoinFragment extends BaseNormalFragment<GroupHotChatJoinPresenter> implements ChatContract.ChatView, OnRefreshListener, OnLoadMoreListener{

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
    /**
     * Filled in setAdapter; showContent and the item click handler use it.
     */
    private GroupHotChatJoinAdapter adapter;
    /**
     * Holds the "which" argument. "1" loads through mPresenter.loadData and "2" through
     * mPresenter.loadRecommend; any other value loads nothing. It must be set before loadData runs.
     */
    public String type;

    public static GroupHotChatJoinFragment newInstance(String type) {
        // The type is only stored in the arguments here; the type field stays null until initData
        // reads it back.
        GroupHotChatJoinFragment fragment = new GroupHotChatJoinFragment();
        Bundle bundle = new Bundle();
        bundle.putString("which", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View getStatusTargetView() {
        return swipeToLoadLayout;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection fills mPresenter, which showContent, hideLoading and initData use without a
        // null check.
        DaggerGroupHotChatComponent2
                .builder().appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showContent() {
        // When chatList is null or empty, nothing is rebuilt and items keep their previous
        // contents.
        super.showContent();
        if (!Tools.isEmptyList(mPresenter.chatList)) {
            // items is cleared first so that repeated calls replace the sections instead of
            // appending duplicates.
            mPresenter.items.clear();
            for (ChatPo po : mPresenter.chatList) {
                // One header per ChatPo, carrying its group name and child count. For example,
                // chatList with groups of 3 and 1 chats gives two headers with counts 3 and 1,
                // holding four child rows in total.
                ChatLv0Po item = new ChatLv0Po(po.chartGroupName, po.chatList.size());
                for (ChatListPo child : po.chatList) {
                    item.addSubItem(child);
                }
                mPresenter.items.add(item);
            }
            // expandAll runs after the refresh so that the new children show under their headers.
            adapter.notifyDataSetChanged();
            adapter.expandAll();
        }
    }

    @Override
    public void showLoading() {
        // Unlike other loading methods, this one does not call super.showLoading; it only stops
        // both swipe indicators.
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadingMore(false);
            swipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public void hideLoading() {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadingMore(false);
            // Load-more stays disabled until a restart load turns it back on in loadData. When
            // pageIndex is not 1, for example after page 3, a no-more-data toast is shown; on page
            // 1 no toast is shown.
            swipeToLoadLayout.setLoadMoreEnabled(false);
            if (mPresenter.pageIndex != 1) {
                ToastUtil.show(getResources().getString(R.string.no_more_data));
            }
        }
    }

    @Override
    public void loadData(boolean restart) {
        if (restart) {
            // A restart turns load-more back on, undoing hideLoading.
            if (swipeToLoadLayout != null) {
                swipeToLoadLayout.setLoadMoreEnabled(true);
            }
        }
        if (mPresenter != null) {
            // 列表类型来自参数 "which"
            switch (type) {
                case "1":
                    mPresenter.loadData(restart);
                    break;
                case "2":
                    mPresenter.loadRecommend(restart);
                    break;
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result for request code 111 whose "flag" extra is true triggers a
        // restart reload; a missing extra reads as false.
        if (getActivity().RESULT_OK == resultCode && 111 == requestCode) {
            if (data != null) {
                boolean intentResult = data.getBooleanExtra("flag", false);
                if (intentResult) {
                    loadData(true);
                }
            }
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
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The group_hot_chat_fragment layout has to contain every id that the binding class looks
        // up.
        return inflater.inflate(R.layout.group_hot_chat_fragment, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Without arguments, type keeps whatever value it already had.
        if (getArguments() != null) {
            type = getArguments().getString("which");
        }
        mPresenter.initAdapter(type);
        showEmpty2();
        loadData(true);
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        // The swipe listeners are registered only here, so gestures do nothing until the presenter
        // provides an adapter.
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        // A FastScrollManger set to vertical orientation lays the items out as one vertical list.
        LinearLayoutManager linearLayoutManager = new FastScrollManger(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The cast requires a GroupHotChatJoinAdapter; any other adapter type throws
        // ClassCastException.
        this.adapter = (GroupHotChatJoinAdapter) adapter;
        this.adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_join:
                        // The cast requires the entry at position in the adapter data to be a
                        // ChatListPo, so tv_join must belong to child rows, not to ChatLv0Po
                        // headers.
                        ChatListPo chatList = (ChatListPo) adapter.getData().get(position);
                        // The chosen group's id is passed on together with this fragment.
                        GroupInfoActivity.start(getActivity(), GroupHotChatJoinFragment.this, chatList.id);
                        break;
                    default:
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // Expanding after the adapter is attached makes the child rows visible from the start.
        this.adapter.expandAll();
    }
}
