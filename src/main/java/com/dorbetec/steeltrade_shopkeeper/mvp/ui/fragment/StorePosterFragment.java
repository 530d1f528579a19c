/*
 * Lists creative posters in a two-column pull-to-refresh grid and opens the poster-sharing screen
 * for a tapped poster. The presenter supplies the adapter through setAdapter, which wires the
 * grid, the tap handler and the swipe listeners. Refresh and load-more both go through loadData,
 * which requests posters and shop info each time. showShopInfo keeps the latest shop info and
 * saves it to shared preferences, and taps depend on that field being set.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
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
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalFragment;
import com.dorbetec.steeltrade_shopkeeper.contract.PosterShopContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.StorePosterComponentImpl;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.CreativePosterBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.StorePosterPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SharePosterActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.CreativePosterAdapter;
import com.dorbetec.steeltrade_shopkeeper.utils.LoginUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.jess.arms.di.component.AppComponent;

public class StorePosterFragment extends BaseNormalFragment<StorePosterPresenter> implements PosterShopContract.PosterShopView, OnRefreshListener, OnLoadMoreListener {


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

    private CreativePosterAdapter adapter;
    /**
     * Null until showShopInfo receives a non-null value; later null results are ignored, so the
     * last good value stays.
     */
    private ShopInfoPo shopInfo;

    public static StorePosterFragment newInstance() {
        StorePosterFragment fragment = new StorePosterFragment();
        return fragment;
    }

    @Override
    public View getStatusTargetView() {
        return mSwipeToLoadLayout;
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Bound views are null before binding and after unbind, so the swipe layout is checked
        // before use.
        if(mSwipeToLoadLayout!=null) {
            mSwipeToLoadLayout.setLoadingMore(false);
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if(mSwipeToLoadLayout!=null) {
            mSwipeToLoadLayout.setLoadingMore(false);
            // Only the load-more indicator is stopped here; the footer shows the success icon and
            // text and hides its progress bar.
            mIvSuccess.setVisibility(View.VISIBLE);
            mTvLoadMore.setVisibility(View.VISIBLE);
            mProgressbar.setVisibility(View.GONE);
        }
    }
    @Override
    public void showPosterCount(int id){
        // Opens the sharing screen with the poster id and a fixed type extra of 2.
        startActivity(new Intent(getActivity(), SharePosterActivity.class).putExtra("type",2).putExtra("poster_id",id));
    }

    @Override
    public void loadData(boolean fromSwipe) {
        // A full reload turns load-more back on.
        if (fromSwipe) {
            if(mSwipeToLoadLayout!=null) {
                mSwipeToLoadLayout.setLoadMoreEnabled(true);
            }
        }
        // Both requests are skipped while the presenter is not yet injected. Shop info is
        // refetched on every load, including each load-more.
        if (mPresenter != null) {
            mPresenter.loadPosters(fromSwipe);
            mPresenter.loadShopInfo();
        }
    }

    @Override
    public void onLoadMore() {
        // Load-more passes false and refresh passes true to loadPosters; only true re-enables
        // load-more.
        loadData(false);
    }

    @Override
    public void onRefresh() {
        loadData(true);
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        StorePosterComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setStorePosterView(this)
                .build()
                .inject(this);
    }

    @Override
    public void showShopInfo(ShopInfoPo shopInfoPo) {
        if(shopInfoPo!=null){
            shopInfo = shopInfoPo;
            // Logo, the whole object and the shop name are saved under the keys shop_logo,
            // shop_info and shopname.
            SharedPreferencesUtil.saveCommonString("shop_logo",shopInfo.logoUrl);
            SharedPreferencesUtil.saveSingleObject("shop_info",shopInfo);
            SharedPreferencesUtil.saveCommonString("shopname",shopInfo.shopName);
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.common_load, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mLayout.setBackgroundColor(getResources().getColor(R.color.white));
        if (mPresenter != null) {
            // The presenter's own loadData runs first, then the empty state is shown and a full
            // reload starts.
            mPresenter.loadData();
        }
        showEmpty();
        loadData(true);

    }
    @Override
    public void setAdapter(BaseQuickAdapter adapter2) {
        super.setAdapter(adapter2);
        // The presenter must pass a CreativePosterAdapter; any other type throws
        // ClassCastException here.
        this.adapter = (CreativePosterAdapter) adapter2;
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        mSwipeTarget.setLayoutManager(layoutManager);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Without shop info a tap only requests it; the user has to tap again once
                // showShopInfo has stored it.
                if(shopInfo==null){
                    if(mPresenter!=null){
                        mPresenter.loadShopInfo();
                    }
                }else {
                    // The host activity must be a BaseNormalActivity for this cast; checkOpenShop
                    // receives the action that opens the sharing screen.
                    LoginUtil.checkOpenShop((BaseNormalActivity) getActivity(),shopInfo,new Runnable() {
                        @Override
                        public void run() {
                            // The tapped position is looked up in the adapter's data when the
                            // action runs, and each item must be a CreativePosterBean.
                            showPosterCount(((CreativePosterBean)StorePosterFragment.this.adapter.getData().get(position)).id);
                        }
                    });
                }
            }
        });
        mSwipeTarget.setAdapter(this.adapter);
        // Listeners are attached only here, so pull-to-refresh and load-more do nothing until the
        // presenter has supplied an adapter.
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mSwipeToLoadLayout.setOnLoadMoreListener(this);
    }
}
