/*
 * Binds each recommended shop row of the selection market list: the shop logo and name, a
 * distribution count line, three badge labels filled in through Tools, and a nested horizontal
 * list of the shop's products. Tapping the enter-shop area or the more area opens the seller home
 * page for the row's shopId. Every bind builds a fresh product adapter for that row. The more area
 * appears only when the shop has three or more products.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SteelMarketListPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.SellerHomePageActivity;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;

import java.util.List;

public class SelectionMarketRecommendAdapter extends BaseQuickAdapter<SteelMarketListPo, BaseViewHolder> {
    private OnRecommendChangeListener listener;
    /**
     * Refers to the product adapter built for the row bound most recently, since each call to
     * convert replaces it.
     */
    private SelectionMarketRecommendItemAdapter itemAdapter;

    public SelectionMarketRecommendAdapter(int layoutResId, @Nullable List<SteelMarketListPo> data) {
        super(layoutResId, data);
    }

    public void setListener(OnRecommendChangeListener listener) {
        this.listener = listener;
    }

    /**
     * mContext is cast to BaseNormalActivity for the three badge calls, so the list must be shown
     * inside a BaseNormalActivity or binding throws ClassCastException.
     */
    @Override
    protected void convert(BaseViewHolder helper, SteelMarketListPo item) {
        //显示店铺头像
        GlideUtils.getInstance().glideLoadWithFragContext(mContext, item.shopLogo, (ImageView) helper.getView(R.id.head_iv));
        helper.setText(R.id.tv_title, item.enterpriseName);
        // An empty count is shown as 0; for example proxyManagerCount "5" with an empty proxyCount
        // gives "5名掌柜分销过0次".
        helper.setText(R.id.tv_sale, (Tools.isEmptyStr(item.proxyManagerCount) ? "0" : item.proxyManagerCount) +
                "名掌柜分销过" + (Tools.isEmptyStr(item.proxyCount) ? "0" : item.proxyCount) + "次");
        Tools.setCommission((BaseNormalActivity) mContext, item.sellerReturnFlag, item.sellerReturnManager, (TextView) helper.getView(R.id.iv_yong));
        Tools.setSubsidy((BaseNormalActivity) mContext, item.platformSubsidyFlag, item.platformSubsidyReturnMoney, item.platformReturnClick, (TextView) helper.getView(R.id.iv_bu));
        Tools.setReturnToCash((BaseNormalActivity) mContext, item.platformRebatesStatus, item.platformRebatesManager, item.platformRebatesClick, (TextView) helper.getView(R.id.iv_fan));
        helper.getView(R.id.ll_into_shop).setOnClickListener((view) -> {
            SellerHomePageActivity.start(mContext, item.shopId);
        });
        // A new item adapter is set on every bind because holders are recycled, and keeping the
        // old one would show another shop's products in this row.
        if (!Tools.isEmptyList(item.productList)) {
            helper.getView(R.id.ll_products).setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager  = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            RecyclerView recyclerView = helper.getView(R.id.recycler_view);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(layoutManager);
            itemAdapter = new SelectionMarketRecommendItemAdapter(R.layout.share_recommend_fragment_seller_item_item, item.productList);
            recyclerView.setAdapter(itemAdapter);
            // Keeps the horizontal product list out of nested scrolling with the vertical parent
            // list.
            recyclerView.setNestedScrollingEnabled(false);
            // Two products hide the more area, while three or more show it.
            if (item.productList.size() < 3) {
                helper.getView(R.id.ll_more).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.ll_more).setVisibility(View.VISIBLE);
            }
        } else {
            // A null or empty product list hides both product containers and the more area, and
            // sets the list INVISIBLE rather than GONE; each branch sets every visibility because
            // a recycled holder may still carry the other branch's state.
            helper.getView(R.id.ll_more).setVisibility(View.GONE);
            helper.getView(R.id.ll_products).setVisibility(View.GONE);
            RecyclerView recyclerView = helper.getView(R.id.recycler_view);
            recyclerView.setVisibility(View.INVISIBLE);
        }
        // Set on every bind even while ll_more is hidden, so a later tap always opens the shop of
        // the row now bound.
        helper.getView(R.id.ll_more).setOnClickListener((view) -> {
            SellerHomePageActivity.start(mContext, item.shopId);
        });
    }

    /**
     * Callback pairing a primary or secondary position with a chosen position, stored through
     * setListener.
     */
    public interface OnRecommendChangeListener {
        void onPrimaryChanged(int primaryPosition, int chooisePosition);
        void onSecondaryChanged(int secondaryPosition, int chooisePosition);
    }

}
