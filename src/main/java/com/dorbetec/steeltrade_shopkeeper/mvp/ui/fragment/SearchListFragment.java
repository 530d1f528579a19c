/*
 * Serves three searches in one list fragment: shops, purchase requests and products, chosen by the
 * "searchWhat" argument, with "search" as the keyword. initData reads both arguments, passes the
 * type to the presenter's setupAdapter, shows the empty state and loads the first page. setAdapter
 * wires the list, and for products adds proxy-dialog and detail-screen click handling. loadData
 * sends each refresh or page request to the presenter call for the type. The product adapter is
 * shared with onActivityResult and showSelectedTab, which patch rows by position when the detail
 * screen or a proxy request returns.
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

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalFragment;
import com.dorbetec.steeltrade_shopkeeper.di.component.DaggerSearchListComponent;
import com.dorbetec.steeltrade_shopkeeper.contract.ProductListContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.PurchaseRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.SearchListPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SelectionMarketProductDetailActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.FollowProductsAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.FollowSellersAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.FastScrollManger;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.BaseBottomDialog;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.ProxyDialog;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.jess.arms.di.component.AppComponent;

public class SearchListFragment extends BaseNormalFragment<SearchListPresenter>
        implements ProductListContract.View2, OnRefreshListener,
        OnLoadMoreListener {
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    /**
     * Which of the two adapters is set depends on searchType; the other stays null.
     */
    private FollowSellersAdapter sellersAdapter;
    private FollowProductsAdapter productsAdapter;
    @BindView(R.id.iv_back_top)
    ImageView mIvBackTop;
    /**
     * Dialog from the most recent proxy-icon tap; showSelectedTab dismisses it.
     */
    private BaseBottomDialog proxyDialog;
    /**
     * Read from the arguments in initData; setSearchKeyword can replace the keyword, taking effect
     * on the next load.
     */
    private String searchKeyword;
    private String searchType;

    /**
     * searchWhat is matched against "search_seller", "search_purchase" and "search_product" in the
     * switches; any other value matches no case, so nothing loads.
     */
    public static SearchListFragment newInstance(String search, String searchWhat) {
        SearchListFragment fragment = new SearchListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("search", search);
        bundle.putString("searchWhat", searchWhat);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View getStatusTargetView() {
        return swipeToLoadLayout;
    }

    /**
     * Only stops the swipe spinners; the base class's showLoading is not called here.
     */
    @Override
    public void showLoading() {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadingMore(false);
            swipeToLoadLayout.setRefreshing(false);
        }
    }

    /**
     * Disables load more until the next refresh. A no-more-data toast appears only when the
     * presenter's pageIndex is not 1, so an empty first page ends silently.
     */
    @Override
    public void hideLoading() {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadingMore(false);
            swipeToLoadLayout.setLoadMoreEnabled(false);
        } else {
            return;
        }
        if (mPresenter.pageIndex != 1) {
            ToastUtil.show("无更多数据");
        }
    }

    /**
     * The purchase search builds a new PurchaseRequest with only searchName set on every call.
     */
    @Override
    public void loadData(boolean isRefresh) {
        if (isRefresh) {
            if (swipeToLoadLayout != null)
                swipeToLoadLayout.setLoadMoreEnabled(true);
        }
        if (mPresenter != null) {
            switch (searchType) {
                case "search_seller"://搜店铺
                    mPresenter.loadSellers(isRefresh, searchKeyword);
                    break;
                case "search_purchase"://搜采购
                    PurchaseRequest request = new PurchaseRequest();
                    request.searchName = searchKeyword;
                    mPresenter.loadPurchaseHall(request, isRefresh);
                    break;
                case "search_product"://搜商品
                    mPresenter.loadProducts(isRefresh, searchKeyword);
                    break;
            }
        }
    }

    /**
     * Only stores the keyword; callers must trigger loadData to use it.
     */
    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    /**
     * index is the row position passed to requestProxyProduct; that row's proxyStatus becomes "1",
     * the list redraws and the proxy dialog closes.
     */
    @Override
    public void showSelectedTab(int index) {
        productsAdapter.getData().get(index).proxyStatus = "1";
        productsAdapter.notifyDataSetChanged();
        proxyDialog.dismiss();
    }

    /**
     * For request code 1234 with RESULT_OK: needRefresh removes the row at position (position 3
     * removes the fourth row). Otherwise thisDetailProxy with a non-negative position marks that
     * row as proxied. A null intent is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1234) {
            if (data == null) {
                return;
            }

            boolean needRefresh = data.getBooleanExtra("needRefresh", false);
            boolean thisDetailProxy = data.getBooleanExtra("thisDetailProxy", false);
            int position = data.getIntExtra("position", -1);
            if (needRefresh) {
                productsAdapter.getData().remove(position);
                productsAdapter.notifyDataSetChanged();
            } else {
                if (thisDetailProxy && position >= 0) {
                    productsAdapter.getData().get(position).proxyStatus = "1";
                    productsAdapter.notifyDataSetChanged();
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

    /**
     * Reloads the first page with the current keyword.
     */
    @Override
    public void onRefreshComplete() {
        loadData(true);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSearchListComponent.builder().appComponent(appComponent).searchListModule(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.common_rv, container, false);
    }

    /**
     * The arguments are read before the switch and setupAdapter because both depend on searchType.
     * All three cases apply the same 10dp top padding.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if(getArguments() != null){
            searchKeyword = getArguments().getString("search");
            searchType = getArguments().getString("searchWhat");
        }

        swipeToLoadLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.color_f5f5f5));
        switch (searchType) {
            case "search_seller"://搜索店铺
                recyclerView.setPadding(0, (int) getResources().getDimension(R.dimen.dp_10), 0, 0);
                break;
            case "search_purchase"://搜采购
                recyclerView.setPadding(0, (int) getResources().getDimension(R.dimen.dp_10), 0, 0);
                break;
            case "search_product"://搜商品
                recyclerView.setPadding(0, (int) getResources().getDimension(R.dimen.dp_10), 0, 0);
                break;
        }
        mPresenter.setupAdapter(searchType);

        // The empty state is shown first and then replaced when the first page arrives.
        showEmptyState();
        loadData(true);
    }

    /**
     * The refresh and load-more listeners are registered before any type-specific wiring, for
     * every type.
     */
    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);

        switch (searchType) {
            case "search_seller"://搜索店铺
                FastScrollManger linearLayoutManager = new FastScrollManger(getActivity());
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(linearLayoutManager);
                sellersAdapter = (FollowSellersAdapter) adapter;
                recyclerView.setAdapter(sellersAdapter);
                break;
            case "search_product"://搜商品
                FastScrollManger linearLayoutManager3 = new FastScrollManger(getActivity());
                linearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(linearLayoutManager3);
                productsAdapter = (FollowProductsAdapter) adapter;
                // Tapping the proxy icon opens a price dialog seeded with the row's unit price and
                // update time. On confirm, the position and a "shopId:id" key with the entered
                // price go to requestProxyProduct, e.g. shopId 12 and id 345 give "12:345".
                productsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if(view.getId() == R.id.iv_proxy){
                            ProxyDialog dialog = new ProxyDialog();
                            proxyDialog = dialog.showDialog((BaseNormalActivity) getActivity(), "",
                                    productsAdapter.getData().get(position).unitPrice,
                                    productsAdapter.getData().get(position).updateTime,
                                    new ProxyDialog.CallBackPrice() {
                                        @Override
                                        public void run(String price) {
                                            mPresenter.requestProxyProduct(position,
                                                    productsAdapter.getData().get(position).shopId + ":" + productsAdapter.getData().get(position).id,
                                                    price);
                                        }
                                    });
                        }
                    }
                });
                // A row whose stock is "0" or whose status is anything but "2" is removed with a
                // toast instead of opening. Otherwise the detail screen receives the id and
                // position so its result can find the row again.
                productsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if(productsAdapter.getData().get(position).productStock.equals("0")
                                || (!productsAdapter.getData().get(position).status.equals("2"))){
                            ToastUtil.show("商品已下架");
                            productsAdapter.getData().remove(position);
                            productsAdapter.notifyDataSetChanged();
                        }else{
                            SelectionMarketProductDetailActivity.startDetailFromFragment(getActivity(), SearchListFragment.this,
                                    productsAdapter.getData().get(position).id, position);
                        }
                    }
                });
                recyclerView.setAdapter(productsAdapter);
                break;
        }
        // State 1 (dragging) hides the back-to-top button. State 0 (idle) shows it unless the
        // first visible item is position 0. Other states leave it as it is.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                switch (newState) {
                    case 1:
                        if (mIvBackTop != null) mIvBackTop.setVisibility(View.GONE);
                        break;
                    case 0:
                        if (position == 0) {
                            if (mIvBackTop != null) mIvBackTop.setVisibility(View.GONE);
                        } else {
                            if (mIvBackTop != null) mIvBackTop.setVisibility(View.VISIBLE);
                        }
                        break;
                }

            }

        });
    }
}
