/*
 * Shows the shops the owner follows, using the same refresh, paging and bulk-unfollow flow as the
 * product list. Selections are keyed by shopId. The presenter's loadData does the fetching, and
 * showFollowed reports the unfollow result. setAdapter here registers only the refresh and
 * load-more listeners, with no row click handlers, and there is no proxy or detail-result
 * handling. The host activity must implement SellersEmptyListener, which is told when the list is
 * empty after an unfollow.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.fragment;

import android.content.Context;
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
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalFragment;
import com.dorbetec.steeltrade_shopkeeper.contract.FollowShopContract;
import com.dorbetec.steeltrade_shopkeeper.di.component.FollowSellersDaggerComponent;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ShopInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.presenter.FollowSellersPresenter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter.FollowSellersAdapter;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.common.dialog.CommonDialog2;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.DialogTool;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

/**
 * 关注卖家
 */
public class FollowSellersFragment extends BaseNormalFragment<FollowSellersPresenter> implements FollowShopContract.FollowShopView, OnRefreshListener, OnLoadMoreListener {
    /**
     * Argument keys that initData never reads here.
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
     * The host activity, set in onAttach and cleared in onDetach. showFollowed uses it.
     */
    private SellersEmptyListener emptyListener;
    private boolean allSelected;
    /**
     * Null until setAdapter runs, yet loadData, toggleEditMode and the click handlers all use it.
     */
    public FollowSellersAdapter adapter;
    private boolean isEditing;

    /**
     * The framework re-creates fragments through this public no-argument constructor, so it must
     * stay.
     */
    public FollowSellersFragment() {
        // Required empty public constructor
    }

    public static FollowSellersFragment newInstance() {
        FollowSellersFragment fragment = new FollowSellersFragment();
        return fragment;
    }

    @Override
    public View getStatusTargetView() {
        return layout;
    }

    /**
     * Shows or hides the bottom delete bar and puts the adapter in or out of select mode. The
     * current selection is kept.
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
     * On a successful unfollow, reloads from the start, which also clears the selection. On
     * failure, shows a toast. The host is sent onEmpty(1) whenever the adapter's data list is
     * empty at this point.
     */
    @Override
    public void showFollowed(boolean isFollowed) {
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
        // The delete text is color_b8a663 while any shop is selected and color_333333 otherwise.
        // The icon follows the parameter, not the field.
        if (!Tools.isEmptyList(adapter.getSelectedSellers())) {
            tvDel.setTextColor(getResources().getColor(R.color.color_b8a663));
        } else {
            tvDel.setTextColor(getResources().getColor(R.color.color_333333));
        }

        if (allSelected) {
            ivSelectAll.setImageResource(R.mipmap.icon_xuanzhe_yinhangka);
            this.allSelected = true;
        } else {
            ivSelectAll.setImageResource(R.mipmap.icon_weixuan);
            this.allSelected = false;
        }

    }

    /**
     * Stops both swipe indicators. The null check covers calls that arrive after the views are
     * unbound.
     */
    @Override
    public void showLoading() {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadingMore(false);
            swipeToLoadLayout.setRefreshing(false);
        }
    }

    /**
     * Turns paging off until the next clearing load re-enables it. The toast appears only when the
     * presenter's pageIndex is not 1.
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
     * A clearing load drops the selected sellers and resets the select-all icon, flag and delete
     * colour before fetching. A non-clearing load only requests the next page.
     */
    @Override
    public void loadData(boolean isClear) {
        if (isClear) {
            adapter.getSelectedSellers().clear();
            ivSelectAll.setImageResource(R.mipmap.icon_weixuan);
            allSelected = false;
            tvDel.setTextColor(getResources().getColor(R.color.color_333333));
        }
        if (isClear) {
            if (swipeToLoadLayout != null) {
                swipeToLoadLayout.setLoadMoreEnabled(true);
            }
        }
        if (mPresenter != null) {
            mPresenter.loadData(isClear);
        }
    }

    /**
     * Attaching throws a RuntimeException unless the host implements SellersEmptyListener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SellersEmptyListener) {
            emptyListener = (SellersEmptyListener) context;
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
     * Load-more appends a page, while pull-to-refresh reloads with the selection cleared.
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
     * Delete confirms first, then sends all selected shopIds in one cancelFollow call. Select-all
     * toggles the flag, icon and colour, and applies the result to every row through the adapter.
     */
    @OnClick({R.id.ll_del, R.id.ll_select_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_del:
                if (Tools.isEmptyList(adapter.getSelectedSellers())) return;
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
                                List<ShopInfoPo> selectSellers = adapter.getSelectedSellers();
                                // The selection is re-read after confirmation because it may have
                                // changed while the dialog was open.
                                if (Tools.isEmptyList(selectSellers)) {
                                    return;
                                }
                                // For example, shopIds 5 and 9 build "5,9,", and the trailing
                                // comma is then removed. This works because the list is known to
                                // be non-empty.
                                StringBuilder shopIds = new StringBuilder();
                                for (ShopInfoPo selectedProduct : selectSellers) {
                                    shopIds = shopIds.append(selectedProduct.shopId).append(",");
                                }
                                shopIds.deleteCharAt(shopIds.length() - 1);
                                DialogTool.showWaitDialog(getActivity(), "", null);
                                mPresenter.cancelFollow(shopIds.toString());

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
                adapter.selectAll(allSelected);
                break;
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection fills mPresenter, which initData needs straight away.
        FollowSellersDaggerComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.follow_sellers_fragment, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // No arguments are read here, unlike in the product list.
        super.initData(savedInstanceState);
        // loadData(true) uses adapter and the bound views, so it must run after requestData.
        mPresenter.requestData();
        loadData(true);
    }

    /**
     * The cast requires a FollowSellersAdapter. The layout manager and listeners are set before
     * the adapter is attached to the RecyclerView.
     */
    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        this.adapter = (FollowSellersAdapter) adapter;
        recyclerView.setAdapter(adapter);
    }

    /**
     * Implemented by the host activity. It is called from showFollowed with 1 when no sellers
     * remain.
     */
    public interface SellersEmptyListener {
        void onEmpty(int position);
    }
}
