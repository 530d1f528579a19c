/*
 * Lists community posts the user has collected or liked, chosen by the "which" extra, and lets the
 * user remove several at once. The presenter supplies the adapter through setAdapter, and both
 * pull-to-refresh and load-more go through loadData, which picks the collection or support request
 * by type. The header toggle puts the adapter into edit mode and shows the bottom bar with
 * select-all and delete. Delete joins the selected ids and, after the user confirms, asks the
 * presenter to cancel them. A successful cancel callback reloads from the first page.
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
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.CommunityCollectionContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerCommunityPostManagerComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CommunityPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.CommunityPostManagerPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.CommunityPostManagerAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog2;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.DialogTool;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

public class CommunityPostManagerActivity extends BaseNormalActivity<CommunityPostManagerPresenter>
        implements CommunityCollectionContract.CommunityCollectionView, OnRefreshListener, OnLoadMoreListener {

    /**
     * These are the values of the "which" extra, and they pick the titles, the button text and the
     * presenter calls.
     */
    public static final String TYPE_COLLECTION = "community_collection";
    public static final String TYPE_SUPPORT = "community_support";


    /**
     * Set once in initData, then switched on by loadData and by the delete dialog; if it matches
     * neither constant, no request is sent.
     */
    private String type;
    @BindView(R.id.header_back)
    LinearLayout headerBack;
    @BindView(R.id.header_right)
    LinearLayout headerRight;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_header_right_l)
    ImageView ivHeaderRightL;
    @BindView(R.id.iv_header_right_r)
    ImageView ivHeaderRightR;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_header_right)
    TextView tvHeaderRight;
    @BindView(R.id.rlt_title)
    RelativeLayout rltTitle;
    @BindView(R.id.iv_select_all)
    ImageView ivSelectAll;
    @BindView(R.id.ll_select_all)
    LinearLayout llSelectAll;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.ll_bottom_edit)
    LinearLayout llBottomEdit;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.tvRefresh)
    TextView tvRefresh;
    @BindView(R.id.ivSuccess)
    ImageView ivSuccess;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.tvLoadMore)
    TextView tvLoadMore;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.layout)
    FrameLayout layout;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;

    /**
     * Assigned in setAdapter, and dereferenced by loadData's refresh branch and by every click
     * handler.
     */
    private CommunityPostManagerAdapter adapter;

    /**
     * managing tracks the adapter's edit mode and the bottom bar's visibility, while allSelected
     * tracks the select-all icon and the delete button's style.
     */
    private boolean managing;
    private boolean allSelected;

    @Override
    public View getStatusTargetView() {
        return layout;
    }

    @Override
    public void showLoading() {
        // Stops both the refresh and the load-more indicators; the first-load indicator is started
        // separately by showLoading2 in initData.
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadingMore(false);
            swipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public void hideLoading() {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadingMore(false);
            // Load-more stays disabled until the next refresh turns it back on in loadData.
            swipeToLoadLayout.setLoadMoreEnabled(false);
            // The "no more data" toast appears only past the first page, so an empty first page
            // shows no toast.
            if (mPresenter.pageIndex != 1) {
                ToastUtil.show(getResources().getString(R.string.no_more_data));
            }
        }
    }

    public static void start(Context context, String type) {
        Intent intent = new Intent(context, CommunityPostManagerActivity.class);
        intent.putExtra("which", type);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCollectionCancelled(boolean success) {
        // On success the list reloads from the top, which also clears the selection and re-enables
        // load-more; on failure the list stays as it is and a toast appears.
        if (success) {
            loadData(true);
        } else {
            ToastUtil.show("取消收藏失败");
        }
    }

    @Override
    public void onSupportCancelled(boolean success) {
        if (success) {
            loadData(true);
        } else {
            ToastUtil.show("取消点赞失败");
        }
    }

    /**
     * 刷新,加载更多
     */
    @Override
    public void loadData(boolean isRefresh) {
        // A refresh rebuilds the list, so the old selection, the select-all flag and icon, and the
        // delete button's active style are reset first.
        if (isRefresh) {
            adapter.getSelectedItems().clear();
            ivSelectAll.setImageResource(R.mipmap.icon_weixuan);
            allSelected = false;
            tvDel.setBackgroundResource(R.drawable.shape_cccccc_999999_0);
        }
        // Turns load-more back on in case hideLoading disabled it after an earlier last page.
        if (isRefresh && swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadMoreEnabled(true);
        }
        if (mPresenter != null) {
            // Each type has its own presenter loader, and a type that matches neither case loads
            // nothing.
            switch (type) {
                case TYPE_COLLECTION:
                    mPresenter.loadCollectionData(isRefresh);
                    break;
                case TYPE_SUPPORT:
                    mPresenter.loadSupportData(isRefresh);
                    break;
            }
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        loadData(false);
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        loadData(true);
    }

    @OnClick({R.id.header_right, R.id.ll_select_all, R.id.tv_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_right:
                // Text, flag and bottom bar change together, then the whole adapter is refreshed
                // so every row rebinds with the new edit mode.
                if (managing) {
                    tvHeaderRight.setText("管理");
                    managing = false;
                    llBottomEdit.setVisibility(View.GONE);
                } else {
                    tvHeaderRight.setText("完成");
                    managing = true;
                    llBottomEdit.setVisibility(View.VISIBLE);
                }
                adapter.setEditMode(managing);
                adapter.notifyDataSetChanged();
                break;
            case R.id.ll_select_all:
                // Select-all flips between its two states, and the delete button is grey when the
                // selection is cleared and coloured when every item is selected.
                if (allSelected) {
                    DLog.log("全都不选");
                    ivSelectAll.setImageResource(R.mipmap.icon_weixuan);
                    allSelected = false;
                    tvDel.setBackgroundResource(R.drawable.shape_cccccc_999999_0);
                } else {
                    DLog.log("全选");
                    ivSelectAll.setImageResource(R.mipmap.icon_xuanzhe_yinhangka);
                    allSelected = true;
                    tvDel.setBackgroundResource(R.drawable.shape_b6a15e_e1d2a2_0);
                }

                adapter.selectAll(allSelected);

                break;
            case R.id.tv_del:
                List<CommunityPo> items = adapter.getSelectedItems();
                // With nothing selected, no confirmation dialog is shown.
                if (Tools.isEmptyList(items)) {
                    return;
                }
                new CommonDialog2.Builder(this)
                        .setTitle("操作提示")
                        .setMessage(type.equals(TYPE_COLLECTION) ? "取消收藏" : "取消点赞")
                        .setPositiveButton("确认取消", new CommonDialog.ButtonListener() {
                            @Override
                            public void onClick(CommonDialog dialog) {
                                dialog.dismiss();
                                // The selection is read again at confirmation instead of reusing
                                // the list captured before the dialog opened.
                                List<CommunityPo> items = adapter.getSelectedItems();
                                if (!Tools.isEmptyList(items)) {
                                    // Builds a comma-separated id string: ids 12 and 7 produce
                                    // "12,7," and the trailing comma is then removed to give
                                    // "12,7".
                                    StringBuilder builder = new StringBuilder();
                                    for (CommunityPo info : items) {
                                        builder.append(info.id).append(",");
                                    }
                                    if (builder.length() > 0) {
                                        builder.deleteCharAt(builder.length() - 1);
                                    }
                                    // Shows a wait dialog before the cancel request is sent to the
                                    // presenter.
                                    DialogTool.showWaitDialog(CommunityPostManagerActivity.this,"",null);
                                    switch (type) {
                                        case TYPE_COLLECTION:
                                            mPresenter.cancelCollection(builder.toString());
                                            break;
                                        case TYPE_SUPPORT:
                                            mPresenter.cancelSupport(builder.toString());
                                            break;
                                    }
                                }

                            }
                        })
                        .setNegativeButton("我在想想",new CommonDialog.ButtonListener() {
                            @Override
                            public void onClick(CommonDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
        }
    }

    @Override
    public void showCancelResult(boolean isSuccess) {
        // The delete button is coloured if any item is still selected and grey otherwise, and
        // select-all is set on when isSuccess is true and off when it is false.
        if (!Tools.isEmptyList(adapter.getSelectedItems())) {
            tvDel.setBackgroundResource(R.drawable.shape_b6a15e_e1d2a2_0);
        } else {
            tvDel.setBackgroundResource(R.drawable.shape_cccccc_999999_0);
        }
        if (isSuccess) {
            ivSelectAll.setImageResource(R.mipmap.icon_xuanzhe_yinhangka);
            allSelected = true;
        } else {
            ivSelectAll.setImageResource(R.mipmap.icon_weixuan);
            allSelected = false;
        }

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects
        // mPresenter.
        DaggerCommunityPostManagerComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The type is read before anything uses it, so loadData below can pick a request.
        type = getIntent().getStringExtra("which");
        switch (type) {
            case TYPE_COLLECTION:
                tvTitle.setText("帖子收藏");
                tvDel.setText("取消收藏");
                break;
            case TYPE_SUPPORT:
                tvTitle.setText("帖子点赞");
                tvDel.setText("取消点赞");
                break;
        }
        tvHeaderRight.setText("管理");
        mPresenter.requestData();
        showLoading2();
        // loadData(true) dereferences the adapter in its refresh branch, so setAdapter must
        // already have run by this point.
        loadData(true);
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        // Registers this activity for both refresh and load-more and attaches a vertical list.
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The cast throws unless the presenter supplies a CommunityPostManagerAdapter.
        this.adapter=((CommunityPostManagerAdapter) adapter);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.community_post_manager_activity;
    }

    @Override
    public String getTitleText() {
        // Returns null because the title is set directly on tvTitle in initData, based on type.
        return null;
    }
}
