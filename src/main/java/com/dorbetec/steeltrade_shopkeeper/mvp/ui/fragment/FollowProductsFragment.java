/*
 * Shows the shop owner's followed products in a pull-to-refresh, load-more list, with an edit mode
 * for bulk unfollowing and a per-row proxy action. setAdapter receives the list adapter and wires
 * refresh, paging and row clicks. The presenter then calls back through the contract methods.
 * showLoading and hideLoading stop the swipe indicators, showRefreshing syncs the select-all icon
 * and delete colour with the adapter's selection, showLoading(boolean) handles an unfollow result,
 * and showTotal marks a proxied row. loadData is the one entry point for the first load, refresh
 * and paging. Row taps open a detail screen, and its result edits the list in place through
 * onActivityResult.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalFragment;
import com.dorbetec.steeltrade_shopkeeper.contract.FollowProductContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.FollowProductsComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.FollowProductsPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SelectionMarketProductDetailActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.FollowProductsAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog2;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.BaseBottomDialog;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.ProxyDialog;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.DialogTool;
import com.dorbetec.steeltrade_shopkeeper.utils.LoginUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.SharedPreferencesUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

/**
 * 关注商品
 */
public class FollowProductsFragment extends BaseNormalFragment<FollowProductsPresenter> implements FollowProductContract.FollowProductView, OnRefreshListener, OnLoadMoreListener {
    /**
     * Keys read from the arguments Bundle in initData. newInstance attaches no Bundle, so mParam1
     * and mParam2 are filled only when a caller sets arguments itself.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.ll_bottom_edit)
    LinearLayout llBottomEdit;
    @BindView(R.id.iv_select_all)
    ImageView ivSelectAll;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.ll_del)
    LinearLayout llDel;

    private String mParam1;
    private String mParam2;
    /**
     * The host activity, cast in onAttach and cleared in onDetach. Only showLoading(boolean) uses
     * it.
     */
    private ProductsEmptyListener emptyListener;
    /**
     * Tracks the select-all icon state. The select-all button toggles it, showRefreshing
     * overwrites it, and every clearing loadData resets it to false.
     */
    private boolean allSelected;
    /**
     * Null until setAdapter runs. toggleEditMode, loadData and the click handlers all dereference
     * it, so they depend on setAdapter having been called first.
     */
    public FollowProductsAdapter adapter;
    private boolean isEditing;
    /**
     * Holds the most recently opened proxy price dialog, so that showTotal can dismiss it once the
     * presenter reports success.
     */
    private BaseBottomDialog bottomDialog;

    public static FollowProductsFragment newInstance() {
        FollowProductsFragment fragment = new FollowProductsFragment();
        return fragment;
    }

    @Override
    public View getStatusTargetView() {
        return layout;
    }

    /**
     * Flips between browse and edit mode by showing or hiding the bottom delete bar and switching
     * the adapter's select mode. The full notifyDataSetChanged makes every bound row re-render for
     * the new mode. The current selection is left as it is.
     */
    public void toggleEditMode() {
        if (isEditing) {
            isEditing = false;
            llBottomEdit.setVisibility(View.GONE);
        } else {
            isEditing = true;
            llBottomEdit.setVisibility(View.VISIBLE);
        }
        adapter.setSelectMode(isEditing);
        adapter.notifyDataSetChanged();
    }

    /**
     * Despite its name, this stops both the refresh and the load-more indicators. The null check
     * matters because unbind sets swipeToLoadLayout to null once the view is gone.
     */
    @Override
    public void showLoading() {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadingMore(false);
            swipeToLoadLayout.setRefreshing(false);
        }
    }

    /**
     * Ends load-more and disables further paging until a clearing loadData turns it back on. The
     * "no more data" toast is skipped only while the presenter's pageIndex is 1.
     */
    @Override
    public void hideLoading() {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadingMore(false);
            swipeToLoadLayout.setLoadMoreEnabled(false);
            if (mPresenter.pageIndex != 1) {
                ToastUtil.show(getResources().getString(R.string.no_more_data));
            }
        }
    }

    /**
     * isClear is true for the first load and for pull-to-refresh, and false for load-more. A
     * clearing load empties the adapter's selected list and resets the icon, flag and delete
     * colour before fetching, so rows that are about to be replaced cannot stay selected.
     */
    @Override
    public void loadData(boolean isClear) {
        if (isClear) {
            adapter.getSelectedProducts().clear();
            ivSelectAll.setImageResource(R.mipmap.icon_weixuan);
            allSelected = false;
            tvDel.setTextColor(getResources().getColor(R.color.color_333333));
        }
        if (isClear) {

            if (swipeToLoadLayout != null) {
                swipeToLoadLayout.setLoadMoreEnabled(true);
            }
        }
        // Guards against a call that arrives before injection has filled mPresenter.
        if (mPresenter != null) {
            mPresenter.fetchData(isClear);
        }
    }

    /**
     * Handles only an OK result with request code 0x4d2 that carries data. If needRefresh is set,
     * the row at position is removed. Otherwise, if thisDetailProxy is set and position >= 0, that
     * row's proxyStatus becomes "1", the same update showTotal makes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = getActivity();
        if (resultCode == activity.RESULT_OK && requestCode == 0x4d2 && data != null) {
            boolean needRefresh = data.getBooleanExtra("needRefresh", false);
            boolean thisDetailProxy = data.getBooleanExtra("thisDetailProxy", false);
            int position = data.getIntExtra("position", -1);
            if (needRefresh) {
                adapter.getData().remove(position);
                adapter.notifyDataSetChanged();
            } else if (thisDetailProxy && position >= 0) {
                adapter.getData().get(position).proxyStatus = "1";
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Attaching fails fast with a RuntimeException unless the host implements
     * ProductsEmptyListener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ProductsEmptyListener) {
            emptyListener = (ProductsEmptyListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        emptyListener = null;
    }

    /**
     * SwipeToLoadLayout callbacks: load-more appends a page without clearing, while refresh starts
     * over with a clearing load.
     */
    @Override
    public void onLoadMore() {
        loadData(false);
    }

    @Override
    public void onRefresh() {
        loadData(true);
    }

    /**
     * Handles both buttons in the bottom edit bar. The delete button asks for confirmation and
     * then unfollows every selected product in one presenter call. Select-all toggles allSelected,
     * swaps the icon and delete colour, and pushes the new state to the adapter.
     */
    @OnClick({R.id.ll_del, R.id.ll_select_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_del:
                // With nothing selected, tapping delete does nothing and no dialog opens.
                if (Tools.isEmptyList(adapter.getSelectedProducts())) return;
                new CommonDialog2.Builder(getActivity())
                        .setTitle("操作提示")
                        .setMessage("确认删除")
                        .setNegativeButton("取消", new CommonDialog.ButtonListener() {
                            @Override
                            public void onClick(CommonDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("删除", new CommonDialog.ButtonListener() {
                            @Override
                            public void onClick(CommonDialog dialog) {
                                dialog.dismiss();
                                List<ProductInfoPo> selectedProducts = adapter.getSelectedProducts();
                                // The selection is checked again at confirm time because it can
                                // change while the dialog is open.
                                if (Tools.isEmptyList(selectedProducts)) {
                                    return;
                                }
                                // Joins the selected ids with commas. For example, ids 12 and 7
                                // become "12,7,", and deleteCharAt then trims the trailing comma.
                                // The list was just checked to be non-empty, so at least one comma
                                // is there to remove.
                                StringBuilder productIds = new StringBuilder();
                                for (ProductInfoPo selectedProduct : selectedProducts) {
                                    productIds = productIds.append(selectedProduct.id).append(",");
                                }
                                productIds.deleteCharAt(productIds.length() - 1);
                                DialogTool.showWaitDialog(getActivity(), "", null);
                                // The wait dialog shown above stays up during this request. The
                                // outcome comes back through showLoading(boolean).
                                mPresenter.cancelFollow(productIds.toString());

                            }
                        }).show();
                break;
            case R.id.ll_select_all:
                DLog.log("select");
                if (allSelected) {
                    DLog.log("全都不选");
                    ivSelectAll.setImageResource(R.mipmap.icon_weixuan);
                    allSelected = false;
                    tvDel.setTextColor(getResources().getColor(R.color.color_333333));
                } else {
                    DLog.log("全选");
                    ivSelectAll.setImageResource(R.mipmap.icon_xuanzhe_yinhangka);
                    allSelected = true;
                    tvDel.setTextColor(getResources().getColor(R.color.color_b8a663));
                }
                // The adapter applies the new state to all rows. After that, showRefreshing can
                // realign the icon and colour.
                adapter.selectAll(allSelected);
                break;
        }
    }

    /**
     * Receives the presenter's unfollow result. On success, the list reloads from the start with a
     * clearing load. On failure, a toast is shown. Either way, the host is sent onEmpty(1) if the
     * adapter's data list is empty at the moment of this check.
     */
    @Override
    public void showLoading(boolean isFollowed) {
        if (isFollowed) {
            loadData(true);
        } else {
            ToastUtil.show("取消关注失败");
        }
        if (Tools.isEmptyList(adapter.getData())) {
            emptyListener.onEmpty(1);
        }
    }

    /**
     * 选中了相应的数量
     *
     * @param allSelected 是否已经全选
     */

    @Override
    public void showRefreshing(boolean allSelected) {
        // The delete text turns color_b8a663 while at least one product is selected and falls back
        // to color_333333 when none is.
        if (!Tools.isEmptyList(adapter.getSelectedProducts())) {
            tvDel.setTextColor(getResources().getColor(R.color.color_b8a663));
        } else {
            tvDel.setTextColor(getResources().getColor(R.color.color_333333));
        }

        // The parameter, not the field, decides the icon, so the adapter's view of whether every
        // row is selected always wins over the local flag.
        if (allSelected) {
            ivSelectAll.setImageResource(R.mipmap.icon_xuanzhe_yinhangka);
            this.allSelected = true;
        } else {
            ivSelectAll.setImageResource(R.mipmap.icon_weixuan);
            this.allSelected = false;
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component and injects this fragment, which is what fills mPresenter
        // before initData uses it.
        FollowProductsComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.follow_products_fragment, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // loadData(true) uses adapter, ivSelectAll and tvDel, so it must run after requestData.
        mPresenter.requestData();
        loadData(true);
    }

    /**
     * Registers this fragment for refresh and load-more, installs a vertical layout manager, and
     * attaches row listeners. The cast means any adapter other than FollowProductsAdapter throws
     * ClassCastException here.
     */
    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        this.adapter = (FollowProductsAdapter) adapter;
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The proxy button opens a ProxyDialog that shows the row's unitPrice and
                    // updateTime. When a price is entered, the presenter gets the position, a
                    // "shopId:id" key (for example, shop 3 and product 15 give "3:15"), and the
                    // price.
                    case R.id.iv_proxy://代理
                        ProxyDialog dialog = new ProxyDialog();
                        FollowProductsAdapter followProductsAdapter = (FollowProductsAdapter) adapter;
                        bottomDialog = dialog.showDialog(((BaseNormalActivity) getActivity()), "", followProductsAdapter.getData().get(position).unitPrice, followProductsAdapter.getData().get(position).updateTime, new ProxyDialog.CallBackPrice() {
                            @Override
                            public void run(String price) {
                                mPresenter.proxyProduct(position, ((FollowProductsAdapter) adapter).getData().get(position).shopId + ":" +((FollowProductsAdapter) adapter).getData().get(position).id, price);
                            }
                        });
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cached "shop_info" object decides whether a tap does anything. If none is
                // stored, the tap is ignored.
                ShopInfoPo singleObject = (ShopInfoPo) SharedPreferencesUtil.getSingleObject("shop_info", ShopInfoPo.class);
                if (singleObject != null) {
                    LoginUtil.checkOpenShop((BaseNormalActivity) mContext, singleObject, new Runnable() {
                        @Override
                        public void run() {
                            // Both the fragment and the position are passed along, so the detail
                            // screen's result returns to onActivityResult with the row to update
                            // or remove.
                            SelectionMarketProductDetailActivity.startDetailFromFragment(mContext, FollowProductsFragment.this, ((ProductInfoPo) adapter.getData().get(position)).id, position);
                        }
                    });
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * 代理提交成功后更新对应条目
     *
     * @param position
     */
    @Override
    public void showTotal(int position) {
        // position is the one passed to proxyProduct. The row is marked with proxyStatus "1" and
        // the price dialog opened for it is dismissed.
        adapter.getData().get(position).proxyStatus = "1";
        adapter.notifyDataSetChanged();
        bottomDialog.dismiss();
    }

    /**
     * Implemented by the host activity. It is told when the product list is empty after an
     * unfollow, and this fragment always passes 1.
     */
    public interface ProductsEmptyListener {
        void onEmpty(int position);
    }
}
