/*
 * Lists system messages in a RecyclerView inside a pull-to-refresh, load-more layout, while the
 * presenter does the loading and the read/delete requests. initData shows the header's
 * clear-unread button, asks the presenter to build the adapter (it arrives through setAdapter,
 * where the list and swipe listeners are wired), shows the empty state and starts a refresh. The
 * MessageContract2.MessageView callbacks showMessages, showDeleted and showUnread edit the
 * adapter's list in place by index. They rely on setAdapter having already run.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity;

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

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.contract.MessageContract2;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerSystemMessageComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MessageBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.SystemMessagePresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.SystemMessageAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog2;
import com.dorbetec.steeltrade_shopkeeper.utils.DialogTool;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class SystemMessageActivity extends BaseNormalActivity<SystemMessagePresenter>
        implements MessageContract2.MessageView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.header_back)
    LinearLayout mHeaderBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_header_right)
    TextView mTvHeaderRight;
    @BindView(R.id.iv_header_right_l)
    ImageView mIvHeaderRightL;
    @BindView(R.id.iv_header_right_r)
    ImageView mIvHeaderRightR;
    @BindView(R.id.header_right)
    LinearLayout mHeaderRight;
    @BindView(R.id.rlt_title)
    RelativeLayout mRltTitle;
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
     * Set only in setAdapter; any callback that reads it before then throws NullPointerException.
     */
    private SystemMessageAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSystemMessageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View getStatusTargetView() {
        return mSwipeToLoadLayout;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.common_refresh_load;
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public String getTitleText() {
        return getString(R.string.system_message);
    }

    public void hideLoadingDialog() {
        DialogTool.dismissWaitDialog();
    }

    public void showLoadingDialog() {
        // The empty lambda is the dialog's callback, so closing the wait dialog starts no other
        // action.
        DialogTool.showWaitDialog(this, getString(R.string.loading), () -> {
        });
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Stops both the refresh and load-more animations; the null check covers calls made before
        // the views are bound or after they are cleared.
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setLoadingMore(false);
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public void showDeleted(int position) {
        // position must be a valid row index or remove throws. Example: with one row left,
        // removing index 0 empties the list and triggers a reload from the first page instead of a
        // redraw.
        adapter.getData().remove(position);
        if (Tools.isEmptyList(adapter.getData())) {
            loadData(true);
        } else {
            // A full redraw rather than a single-row removal, so rows after the deleted one are
            // shown at their new positions.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideLoading() {
        // Ends only load-more, not refresh. It shows the success icon and load-more text and hides
        // the progress bar.
        super.hideLoading();
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setLoadingMore(false);
            mIvSuccess.setVisibility(View.VISIBLE);
            mTvLoadMore.setVisibility(View.VISIBLE);
            mProgressbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadData(boolean isRefresh) {
        // A refresh starts from the beginning, so load-more is enabled again whatever state it was
        // left in.
        if (isRefresh && mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        if (null != mPresenter) {
            mPresenter.loadMessages(isRefresh);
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

    @OnClick(R.id.tv_header_right)
    public void onViewClicked() {
        if (null != mPresenter) {
            // Marks all messages: empty id, status 2, index -1 (no single row) and type 2, which
            // matches the else branch of showMessages that marks every row.
            mPresenter.updateReadStatus("", 2, -1, 2);
        }
    }

    @Override
    public void showMessages(int index, int type) {
        // Type 1 is one opened message: its row gets readStatus 0, is redrawn, and opens
        // WebViewActivity with type 13 and the message's h5Link. Any other type sets readStatus 0
        // on every row.
        if (type == 1) {
            MessageBean msg = (MessageBean) adapter.getData().get(index);
            msg.readStatus = 0;
            adapter.getData().set(index, msg);
            adapter.notifyItemChanged(index);
            startActivity(new Intent(this, WebViewActivity.class)
                    .putExtra("type", 13)
                    .putExtra("url", ((MessageBean) adapter.getData().get(index)).h5Link));
        } else {
            for (int i = 0; i < adapter.getData().size(); i++) {
                ((MessageBean) adapter.getData().get(i)).readStatus = 0;
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showUnread(int index) {
        // Asks for confirmation before deleting. The row at index is read only when the positive
        // button is pressed, so any list change in between decides which message's id is sent.
        new CommonDialog2.Builder(this)
                .setTitle(getString(R.string.operation_hint))
                .setMessage(getString(R.string.confirm_delete_message))
                .setPositiveButton(getString(R.string.sure), dialog -> {
                    if (null != mPresenter) {
                        mPresenter.deleteMessage(((MessageBean) adapter.getData().get(index)).id, index);
                    }
                    dialog.dismiss();
                })
                .setNegativeButton(getString(R.string.cancel), CommonDialog::dismiss)
                .show();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mTvHeaderRight.setVisibility(View.VISIBLE);
        // Header right text becomes the clear-unread button that onViewClicked handles.
        mTvHeaderRight.setText(R.string.clear_unread);
        if (null != mPresenter) {
            // Must run before loadData so setAdapter has set adapter by the time results arrive.
            mPresenter.initAdapter();
        }
        showEmpty2();
        loadData(true);
    }

    /**
     * 信息展示
     *
     * @param message
     */
    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws NullPointerException on a null message before the snackbar is shown.
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转页
     *
     * @param intent
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setAdapter(BaseQuickAdapter baseAdapter) {
        super.setAdapter(baseAdapter);
        // The presenter must hand over a SystemMessageAdapter; any other adapter type throws
        // ClassCastException here.
        adapter = (SystemMessageAdapter) baseAdapter;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mSwipeTarget.setLayoutManager(layoutManager);
        mSwipeTarget.setAdapter(adapter);
        // The activity handles both swipe gestures itself: refresh leads to loadData(true),
        // load-more to loadData(false).
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mSwipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void showMessageRead(String id, int index, int type) {
        if (null != mPresenter) {
            // Status 0 marks a single message; id, index and type are passed unchanged so the
            // reply can update the right row.
            mPresenter.updateReadStatus(id, 0, index, type);
        }
    }
}
