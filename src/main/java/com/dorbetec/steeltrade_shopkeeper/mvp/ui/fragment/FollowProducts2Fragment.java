/*
 * Shows a paged, pull-to-refresh list of ProductInfoPo items through a FollowProducts2Adapter that
 * the FollowProducts2Presenter supplies. newInstance stores posterId in the arguments. initData
 * reads it back, calls the presenter's requestData, and then calls loadData(true). setAdapter,
 * reached through the ProductInfoView contract, wires the swipe listeners and the list. An item
 * click opens the product detail screen once a cached shop check passes. onActivityResult then
 * removes that row or marks it proxied, depending on what the detail screen returns. The adapter
 * also holds one selected product, which is exposed through getSelectedProduct and clearProducts.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.contract.ProductInfoContract;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalFragment;
import com.dorbetec.steeltrade_shopkeeper.di.component.FollowProducts2Component;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.FollowProducts2Presenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SelectionMarketProductDetailActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.FollowProducts2Adapter;
import com.dorbetec.steeltrade_shopkeeper.utils.LoginUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.jess.arms.di.component.AppComponent;

public class FollowProducts2Fragment extends BaseNormalFragment<FollowProducts2Presenter> implements ProductInfoContract.ProductInfoView,
        OnRefreshListener, OnLoadMoreListener {

    /**
     * Read from the mPosterId argument in initData, and stays 0 when the fragment was created
     * without arguments.
     */
    private int posterId;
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
    @BindView(R.id.layout)
    LinearLayout layout;
    /**
     * Assigned only in setAdapter. clearProducts, getSelectedProduct and onActivityResult all
     * dereference it, so they rely on setAdapter having run first.
     */
    public FollowProducts2Adapter adapter;

    public FollowProducts2Fragment() {
    }


    /**
     * Puts posterId under the mPosterId key so the framework restores it with the arguments when
     * the fragment is recreated, and initData reads it from there.
     */
    public static FollowProducts2Fragment newInstance (int posterId) {
        FollowProducts2Fragment fragment = new FollowProducts2Fragment();
        Bundle bundle = new Bundle();
        bundle.putInt("mPosterId", posterId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View getStatusTargetView() {
        return  layout;
    }

    /**
     * Drops the adapter's single selected product and redraws every row; getSelectedProduct
     * returns null afterwards.
     */
    public void clearProducts() {
        adapter.selectedProduct=null;
        adapter.notifyDataSetChanged();
    }

    public ProductInfoPo getSelectedProduct() {
        return adapter.selectedProduct;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        FollowProducts2Component
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.follow_products2_fragment, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            posterId = getArguments().getInt("mPosterId");
        }
        // showLoading sits between the two calls but only switches the swipe indicators off.
        // loadData(true) then re-enables load-more and asks for a fresh first fetch.
        mPresenter.requestData();
        showLoading();
        loadData(true);
    }

    /**
     * The fragment registers itself as both refresh and load-more listener. The cast means the
     * presenter must pass a FollowProducts2Adapter, or a ClassCastException is thrown.
     */
    @Override
    public void setAdapter(final BaseQuickAdapter adapter) {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        this.adapter= (FollowProducts2Adapter) adapter;
        this.adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, final int position) {
                // A click does nothing unless a ShopInfoPo is cached under shop_info. Even then,
                // the detail screen opens only when checkOpenShop runs the Runnable it is given.
                ShopInfoPo shopInfo = (ShopInfoPo) SharedPreferencesUtil.getSingleObject("shop_info", ShopInfoPo.class);
                if (null != shopInfo) {
                    LoginUtil.checkOpenShop((BaseNormalActivity) mContext, shopInfo, new Runnable() {
                        @Override
                        public void run() {
                            // Passes the item id and its position. onActivityResult later reads a
                            // position extra to locate the row to change.
                            SelectionMarketProductDetailActivity.startDetailFromFragment(mContext, FollowProducts2Fragment.this, ((ProductInfoPo) quickAdapter.getData().get(position)).id, position);
                        }
                    });
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    // 1234 is the request code of the product detail screen
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity=getActivity();
        // Only a successful result for request code 1234 is handled. Other results, and a null
        // Intent, leave the list untouched.
        if (resultCode == activity.RESULT_OK && requestCode == 1234) {
            if (data == null) {
                return;
            }
            boolean needRefresh = data.getBooleanExtra("needRefresh", false);
            boolean thisDetaiProxyed= data.getBooleanExtra("thisDetailProxy", false);
            int position=data.getIntExtra("position",-1);
            // needRefresh takes precedence over thisDetailProxy: the row at position is removed
            // from the adapter data and the whole list is redrawn.
            if (needRefresh){
                adapter.getData().remove(position);
                adapter.notifyDataSetChanged();
            }else if (thisDetaiProxyed){
                // A proxied item keeps its row but gets proxyStatus "1". If the position extra is
                // missing, it defaults to -1 and the update is skipped.
                if(position>=0){
                    ProductInfoPo po= adapter.getData().get(position);
                    po.proxyStatus="1";
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void showLoading() {
        // Both indicators are switched off, so this only resets the swipe layout. The null check
        // covers calls made before the views are bound or after they are unbound.
        if (null != swipeToLoadLayout) {
            swipeToLoadLayout.setLoadingMore(false);
            swipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public void hideLoading() {
        if (null != swipeToLoadLayout) {
            swipeToLoadLayout.setLoadingMore(false);
            swipeToLoadLayout.setLoadMoreEnabled(false);
            // Load-more stays disabled until the next loadData(true). The no_more_data toast is
            // skipped when pageIndex is 1 and shown for 2 or any later page.
            if (mPresenter.pageIndex != 1) {
                ToastUtil.show(getResources().getString(R.string.no_more_data));
            }

        }
    }

    @Override
    public void onLoadMore() {
        // Passes false so the presenter keeps the current items instead of starting over.
        loadData(false);
    }

    @Override
    public void onRefresh() {
        loadData(true);
    }

    @Override
    public void loadData(boolean isClearData) {
        // A refresh re-enables load-more, which hideLoading turns off. mPresenter is checked
        // because loadData may run before injection has set it.
        if (isClearData) {
            if (null != swipeToLoadLayout) {
                swipeToLoadLayout.setLoadMoreEnabled(true);
            }
        }
        if (mPresenter != null) {
            mPresenter.fetchData(isClearData);
        }
    }
}
