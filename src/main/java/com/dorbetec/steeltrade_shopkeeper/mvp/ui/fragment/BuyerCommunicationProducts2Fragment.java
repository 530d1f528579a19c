/*
 * Lists products in a list that supports refresh and load-more, and lets callers read or clear the
 * product that the adapter marks as selected. initData reads the poster id from the arguments,
 * asks the presenter to build its adapter under the key "poster_select_product", shows the empty
 * state and requests the first page. setAdapter wires up the list, the swipe listeners and a
 * scroll listener for the back-to-top button. Refresh and load-more both go through loadData,
 * which passes the shared ProductsRequest and the isRefresh flag to loadProducts. hideLoading
 * turns load-more off, and the next refresh turns it back on.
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
import com.dorbetec.steeltrade_shopkeeper.di.component.BuyerCommunicationProducts2Component2;
import com.dorbetec.steeltrade_shopkeeper.contract.MyResourceContract;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductsRequest;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.BuyerCommunicationProducts2Presenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.BuyerCommunicationProductsAdapter;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;

public class BuyerCommunicationProducts2Fragment extends BaseNormalFragment<BuyerCommunicationProducts2Presenter>
        implements MyResourceContract.MyResourceView, OnRefreshListener, OnLoadMoreListener {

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
    @BindView(R.id.drawerlayout)
    LinearLayout drawerlayout;

    /**
     * The same instance is passed on every load, so anything the presenter writes into it is seen
     * by later pages.
     */
    private ProductsRequest request = new ProductsRequest();
    private BuyerCommunicationProductsAdapter adapter;
    /**
     * Stays 0 when the fragment has no arguments.
     */
    private int posterId;

    /**
     * The id is stored under "mPosterId", the key initData reads back.
     */
    public static BuyerCommunicationProducts2Fragment newInstance(int posterId) {
        BuyerCommunicationProducts2Fragment buyerCommunicationProductsFragment = new BuyerCommunicationProducts2Fragment();
        Bundle bundle = new Bundle();
        bundle.putInt("mPosterId", posterId);
        buyerCommunicationProductsFragment.setArguments(bundle);
        return buyerCommunicationProductsFragment;
    }

    /**
     * Clears the adapter's selection and redraws every row so none stays marked. Needs setAdapter
     * to have run, since adapter is otherwise null.
     */
    public void clearSelection() {
        adapter.selectedProduct = null;
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns null when nothing is selected, including after clearSelection.
     */
    public ProductInfoPo getSelectedProduct() {
        return adapter.selectedProduct;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        BuyerCommunicationProducts2Component2.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    /**
     * Removes every footer, so setRefreshEnabled can add its empty view without stacking it on
     * earlier ones.
     */
    public void clearFooter() {
        adapter.removeAllFooterView();
        adapter.notifyDataSetChanged();
    }


    /**
     * Only clears both swipe indicators; no base-class loading view is shown.
     */
    @Override
    public void showLoading() {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadingMore(false);
            swipeToLoadLayout.setRefreshing(false);
        }
    }

    /**
     * Load-more stays disabled until a refresh goes through loadData.
     */
    @Override
    public void hideLoading() {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadingMore(false);
            swipeToLoadLayout.setLoadMoreEnabled(false);
            // With pageIndex 1 no toast appears; at any other value, for example 2 after a
            // load-more, the no_more_data text is shown.
            if (mPresenter.pageIndex != 1)
                ToastUtil.show(getResources().getString(R.string.no_more_data));
        }
    }

    /**
     * A refresh re-enables the load-more that hideLoading switched off; a load-more call leaves it
     * unchanged.
     */
    @Override
    public void loadData(boolean isRefresh) {
        if (isRefresh && swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadMoreEnabled(true);
        }
        if (mPresenter != null) {
            mPresenter.loadProducts(request, isRefresh);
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
    public View getStatusTargetView() {
        return null;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.buyer_communication_products2_fragment, container, false);
    }


    /**
     * posterId is read before the presenter builds its adapter, and the first page is requested
     * last.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            posterId = getArguments().getInt("mPosterId");
        }
        mPresenter.initAdapter("poster_select_product");
        showEmpty();
        loadData(true);
    }


    /**
     * Casting to BuyerCommunicationProductsAdapter lets clearSelection, getSelectedProduct and the
     * footer methods reach adapter-specific members. Any other adapter type throws
     * ClassCastException.
     */
    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        this.adapter = (BuyerCommunicationProductsAdapter) adapter;
        // the header layout is inflated but not attached to the list
        LayoutInflater.from(getActivity()).inflate(R.layout.buyer_communication_products_activity_header, null);
        recyclerView.setAdapter(adapter);
        // show the back-to-top button only when the list rests away from the top
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast holds because setAdapter installs a LinearLayoutManager before this
                // listener is added.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                switch (newState) {
                    // At rest, the button hides when item 0 is the first visible item and shows
                    // otherwise; resting with item 5 first shows it.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (firstVisibleItemPosition == 0) {
                            if (ivBackTop != null)
                                ivBackTop.setVisibility(View.GONE);
                        } else {
                            if (ivBackTop != null)
                                ivBackTop.setVisibility(View.VISIBLE);
                        }
                        break;
                    // Dragging always hides the button, and settling leaves it as it is until the
                    // next idle state.
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        if (ivBackTop != null)
                            ivBackTop.setVisibility(View.GONE);
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * The refreshEnabled value is not read. Each call swaps all footers for a single empty view
     * the size of the screen.
     */
    @Override
    public void setRefreshEnabled(boolean refreshEnabled) {
        clearFooter();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.purchase_hall_activity_empty, null);
        View llEmpty = view.findViewById(R.id.ll_empty);
        // The cast needs ll_empty's parent in purchase_hall_activity_empty to be a LinearLayout.
        // The params object is edited in place, so the new size applies when the view is laid out.
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) llEmpty.getLayoutParams();
        layoutParams1.height = Tools.screenHeight;
        layoutParams1.width = Tools.screenWidth;
        adapter.addFooterView(view);
    }


}
