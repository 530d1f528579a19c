/*
 * Shows the shop's order messages in a pull-to-refresh and load-more list and reacts to read and
 * delete results from the presenter. The presenter supplies the adapter through setAdapter, which
 * also wires the refresh and load-more listeners; swiping then calls loadData with clear true or
 * false. Tapping a message ends in showMessageRead, which marks it and opens the order list on the
 * tab that fits its status. A header button asks the presenter to mark messages read, and deletion
 * goes through a confirmation dialog.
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
import com.dorbetec.steeltrade_shopkeeper.di.component.OrderMessageComponentImpl;
import com.dorbetec.steeltrade_shopkeeper.contract.MessageContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.MessageBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.OrderMessagePresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.OrderMessageAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog2;
import com.dorbetec.steeltrade_shopkeeper.utils.DialogTool;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class OrderMessageActivity extends BaseNormalActivity<OrderMessagePresenter> implements MessageContract.View2, OnRefreshListener, OnLoadMoreListener {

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
     * Set only in setAdapter; methods that read it assume the presenter has already supplied the
     * adapter.
     */
    private OrderMessageAdapter adapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.common_refresh_load;
    }


    /**
     * Builds the component from the app component and this activity as the module, then injects
     * the presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        OrderMessageComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    /**
     * The swipe layout is the view handed to the base class for loading, empty and content states.
     */
    @Override
    public View getStatusTargetView() {
        return mSwipeToLoadLayout;
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public String getTitleText() {
        return getString(R.string.order_message);
    }

    /**
     * Also closes the wait dialog opened by showLoading, so each dialog shown is dismissed.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        DialogTool.dismissWaitDialog();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        DialogTool.showWaitDialog(this, getString(R.string.loading), () -> {
        });
    }

    /**
     * Stops both indicators, so it suits the end of a refresh and of a load-more. The null check
     * covers calls that arrive after the views are unbound.
     */
    public void finishRefresh() {
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setLoadingMore(false);
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    /**
     * Removes the item at position. If that empties the list, a full reload runs to show the next
     * page or the empty state; otherwise the list is redrawn.
     */
    @Override
    public void showMessageList(int position) {
        adapter.getData().remove(position);
        if (Tools.isEmptyList(adapter.getData())) {
            loadData(true);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Ends the load-more gesture and shows the end-of-list marker: the success icon and text are
     * shown and the spinner is hidden.
     */
    public void showLoadMoreEnd() {
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setLoadingMore(false);
            mIvSuccess.setVisibility(View.VISIBLE);
            mTvLoadMore.setVisibility(View.VISIBLE);
            mProgressbar.setVisibility(View.GONE);
        }
    }

    /**
     * clear true means start from the first page, so load-more is switched back on first. clear
     * false fetches the next page.
     */
    @Override
    public void loadData(boolean clear) {
        if (clear) {
            if (mSwipeToLoadLayout != null) {
                mSwipeToLoadLayout.setLoadMoreEnabled(true);
            }
        }
        if (mPresenter != null) {
            mPresenter.loadMessages(clear);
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

    /**
     * Header "clear unread" button. It calls the same presenter method as a single message, but
     * with empty ids, second argument 1 and type 2; results with a type other than 1 take the
     * branch of showMessageRead that marks every loaded row.
     */
    @OnClick(R.id.tv_header_right)
    public void onViewClicked() {
        if (mPresenter != null) {
            mPresenter.markMessageRead("", 1, "", -1, 2, "");
        }
    }

    /**
     * Asks for confirmation first. The item id is read only when the user confirms, so position
     * must still match the same row at that moment.
     */
    @Override
    public void showMessageDeleted(int position) {
        new CommonDialog2.Builder(this)
                .setTitle(getString(R.string.operation_hint))
                .setMessage(getString(R.string.confirm_delete_message))
                .setPositiveButton(getString(R.string.sure), dialog -> {
                    if (mPresenter != null) {
                        mPresenter.deleteMessage2(adapter.getData().get(position).id, position);
                    }
                    dialog.dismiss();
                })
                .setNegativeButton(getString(R.string.cancel), CommonDialog::dismiss)
                .show();
    }

    /**
     * The header's right text becomes a visible "clear unread" button. The presenter is set up
     * before the empty state is shown and the first page is requested.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mTvHeaderRight.setVisibility(View.VISIBLE);
        mTvHeaderRight.setText(R.string.clear_unread);

        if (mPresenter != null) {
            mPresenter.loadData();
        }
        showEmpty2();
        loadData(true);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * The cast requires the presenter to pass an OrderMessageAdapter; any other adapter type
     * throws ClassCastException. Refresh and load-more listeners are attached only here, so swipe
     * gestures do nothing before the presenter calls this.
     */
    @Override
    public void setAdapter(BaseQuickAdapter baseQuickAdapter) {
        super.setAdapter(baseQuickAdapter);
        adapter = (OrderMessageAdapter) baseQuickAdapter;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mSwipeTarget.setLayoutManager(linearLayoutManager);
        mSwipeTarget.setAdapter(adapter);
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mSwipeToLoadLayout.setOnLoadMoreListener(this);
    }

    /**
     * Forwards a single message's details to the presenter with second argument 0, unlike the bulk
     * call from the header button, which passes 1.
     */
    @Override
    public void showMessageUpdate(String messageId, String orderNo, int readStatus, int type, String status) {
        if (mPresenter != null) {
            mPresenter.markMessageRead(messageId, 0, orderNo, readStatus, type, status);
        }
    }

    /**
     * type 1 is a single message: that row's readStatus is set to 0 and the order list opens for
     * pushId. Any other type sets readStatus to 0 on every loaded row.
     */
    @Override
    public void showMessageRead(String pushId, int position, int type, String status) {
        if (type == 1) {
            MessageBean messageBean = adapter.getData().get(position);
            messageBean.readStatus = 0;
            adapter.getData().set(position, messageBean);
            adapter.notifyItemChanged(position);
            // A null or empty status is treated as "0", so the switch never gets a null String,
            // which would throw; "0" then falls to the default tab.
            if (Tools.isEmptyStr(status)) {
                status = "0";
            }
            // pick the order list tab that matches the order status
            int pager;
            // For example "90" gives tab 1 and "99" gives tab 2, while "80", "0" and any unlisted
            // value give tab 0.
            switch (status) {
                case "80":
                default:
                    pager = 0;
                    break;
                case "90":
                    pager = 1;
                    break;
                case "99":
                    pager = 2;
                    break;
            }
            MyOrderActivity.start(this, pager, pushId);
        } else {
            for (int i = 0; i < adapter.getData().size(); i++) {
                adapter.getData().get(i).readStatus = 0;
            }
            adapter.notifyDataSetChanged();
        }
    }
}
