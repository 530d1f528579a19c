/*
 * Shows the shop's quotations in a pull-to-refresh list and lets the user change a quoted price or
 * chat with a buyer. The presenter supplies the adapter through setAdapter, which registers this
 * activity for refresh and load-more. Both gestures go through loadData to the presenter's
 * loadOffers. A price change is a round trip: showProxyResult opens a dialog for one product, the
 * dialog's callback asks the presenter to modify the price, and showModifyResult writes the
 * accepted value into that same list item. That order matters because showModifyResult relies on
 * the dialog and adapter fields set earlier.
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
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerMyOfferComponent;
import com.dorbetec.steeltrade_shopkeeper.contract.PurchaseContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.PurchaseListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.PurchasePo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.MyOfferPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.MyOfferAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.BaseBottomDialog;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.ModifyQuotationDialog;
import com.dorbetec.steeltrade_shopkeeper.utils.LoginUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/**
 * 我的报价
 */
public class MyOfferActivity extends BaseNormalActivity<MyOfferPresenter> implements PurchaseContract.PurchaseView, OnRefreshListener, OnLoadMoreListener {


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
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.tvRefresh)
    TextView tvRefresh;
    @BindView(R.id.tvLoadMore)
    TextView tvLoadMore;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.ivSuccess)
    ImageView ivSuccess;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.layout)
    FrameLayout layout;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;

    /**
     * Set only in setAdapter. The price callbacks index into its data, so setAdapter must have run
     * before them.
     */
    private MyOfferAdapter adapter;
    /**
     * Set in showProxyResult and dismissed in showModifyResult.
     */
    private BaseBottomDialog dialog;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.common_topbar_rv;
    }

    @Override
    public View getStatusTargetView() {
        return swipeToLoadLayout;
    }

    @Override
    public String getTitleText() {
        return "我的报价";
    }

    /**
     * Clears both the refreshing and the loading-more indicator. The null check covers calls made
     * while the views are not bound.
     */
    @Override
    public void showLoading() {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadingMore(false);
            swipeToLoadLayout.setRefreshing(false);
        }
    }

    /**
     * Stops the load-more spinner and also disables load-more. Paging then stays off until a
     * refresh turns it back on in loadData.
     */
    @Override
    public void hideLoading() {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadingMore(false);
            swipeToLoadLayout.setLoadMoreEnabled(false);
        }
    }

    /**
     * A refresh turns load-more back on before it asks for the first page. A load-more call
     * (false) leaves that setting alone, so paging only works while hideLoading has not turned it
     * off.
     */
    @Override
    public void loadData(boolean isRefresh) {
        if (isRefresh && swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadMoreEnabled(true);
        }
        if (mPresenter != null) {
            mPresenter.loadOffers(isRefresh);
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
     * CLEAR_TOP together with SINGLE_TOP reuses an existing instance instead of stacking a new
     * one. NEW_TASK is added for contexts that are not activities, such as the application,
     * because starting an activity from those without it throws.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyOfferActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Injects mPresenter, which the other methods reach through, and passes this activity in as
     * the presenter's view.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyOfferComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Gives the list a top inset equal to the dp_10 dimension.
        recyclerView.setPadding(0, (int) getResources().getDimension(R.dimen.dp_10), 0, 0);
        mPresenter.requestData();
        showEmpty2();
        // Starts with a refresh, so load-more is enabled and the first page is requested.
        loadData(true);
    }

    /**
     * The adapter must be a MyOfferAdapter; any other type fails the cast below.
     */
    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setRefreshEnabled(true);
        swipeToLoadLayout.setLoadingMore(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        this.adapter = (MyOfferAdapter) adapter;
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the iv_kefu button inside a row is handled; other child clicks are ignored.
                if (view.getId() == R.id.iv_kefu) {
                    // Does nothing when the chat SDK has no instance or the row has no buyer id,
                    // since a conversation needs a target user.
                    if (RongIM.getInstance() == null || Tools.isEmptyStr(((PurchaseListPo) adapter.getData().get(position)).buyerUserId))
                        return;
                    // Opens a private conversation with the row's buyer, titled with the row's
                    // enterprise name.
                    RongIM.getInstance().startConversation(MyOfferActivity.this, Conversation.ConversationType.PRIVATE,
                            ((PurchaseListPo) adapter.getData().get(position)).buyerUserId, ((PurchaseListPo)
                                    adapter.getData().get(position)).enterpriseName);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * offerPosition picks the order in the adapter's data, and listPosition picks a product in
     * that order's productList. For example, (2, 0) edits the first product of the third order.
     * Prices go to the dialog as strings, and a missing proxy price is shown as "0".
     */
    @Override
    public void showProxyResult(int offerPosition, int listPosition) {
        ModifyQuotationDialog modifyQuotationDialog = new ModifyQuotationDialog();
        PurchasePo info = ((PurchaseListPo) adapter.getData().get(offerPosition)).productList.get(listPosition);
        dialog = modifyQuotationDialog.showDialog(this, "MyOfferActivity", info.sellerProductPrice, "" + info.managerProductPrice, info.proxyPrice == null ? "0" : "" + info.proxyPrice, info.productUpdateTime, new ModifyQuotationDialog.CallBackPrice() {
            @Override
            public void run(String note) {
                // The entered price comes back as note. Both positions travel with it so that
                // showModifyResult can find the same product.
                if (mPresenter != null) {
                    mPresenter.modifyOfferPrice(offerPosition, listPosition, info.purchaseOrderDetailId, note);
                }
            }
        });
    }

    /**
     * Expects note to be a plain number, because Double.parseDouble throws otherwise; for example,
     * "3650" becomes 3650.0. The dialog field must still hold the dialog opened by
     * showProxyResult. The whole list is then redrawn, not just the one row.
     */
    @Override
    public void showModifyResult(int offerPosition, int listPosition, String note) {
        dialog.dismiss();
        ((PurchaseListPo) adapter.getData().get(offerPosition)).productList.get(listPosition).managerProductPrice =
                Double.parseDouble(note);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showProxyStatus(int position) {

    }

    /**
     * Caches the shop info under "shop_info" only when it is non-null, then always hands it to
     * LoginUtil.checkOpenShop, even when null, with a callback that does nothing.
     */
    @Override
    public void showShopInfo(ShopInfoPo resultDomain, int index) {
        if (resultDomain != null)
            SharedPreferencesUtil.saveSingleObject("shop_info", resultDomain);
        LoginUtil.checkOpenShop(this, resultDomain, new Runnable() {
            @Override
            public void run() {
            }
        });
    }

}
