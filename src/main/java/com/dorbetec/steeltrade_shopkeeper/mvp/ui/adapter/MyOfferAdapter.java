/*
 * Renders purchase orders, each showing a logo, enterpriseName, optional label, tax flag, city,
 * dates and a countdown to the quoting deadline, plus a nested list of the order's products.
 * Price-edit taps from the nested list come back through its child-click callback. While the
 * deadline is still ahead, they go to OnPriceModifyListener with both the order and product
 * positions. Otherwise the nested list is redrawn so its edit buttons hide. Each row's details
 * panel expands or collapses, with that state kept on the bean.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.PurchaseListPo;
import com.dorbetec.steeltrade_shopkeeper.utils.GlideUtils;
import com.dorbetec.steeltrade_shopkeeper.utils.ToastUtil;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;

import java.util.List;

/**
 * 我的报价
 */

public class MyOfferAdapter extends BaseQuickAdapter<PurchaseListPo, BaseViewHolder> {

    private OnPriceModifyListener listener;
    /**
     * Reassigned on every bind, so it refers only to the nested adapter of the most recently bound
     * row.
     */
    private MyOfferItemAdapter itemAdapter;

    public MyOfferAdapter(int layoutResId, @Nullable List<PurchaseListPo> data, OnPriceModifyListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseListPo bean) {
        GlideUtils.getInstance().displayImage(mContext, (ImageView) helper.getView(R.id.iv_normal), bean.logo, R.mipmap.default_image);
        helper.setText(R.id.tv_normal_title, bean.enterpriseName);
        //标签
        if (Tools.isEmptyStr(bean.label)) {
            helper.getView(R.id.tv_tag).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_tag).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_tag, bean.label);
        // Clicks on iv_kefu are routed to whatever OnItemChildClickListener the owner sets on this
        // adapter.
        helper.addOnClickListener(R.id.iv_kefu);

        //是否含税
        helper.setText(R.id.tv_type, Tools.isEmptyStr(bean.offerTax) ? "" : bean.offerTax.equals("0") ? "报价不含税" : "报价含税");

        //城市
        helper.setText(R.id.tv_area, bean.city);
        //收货日期
        helper.setText(R.id.tv_date, Tools.timesToMillis(bean.receiveGoodsDate.longValue()));

        //发布时间
        helper.setText(R.id.tv_release_time, Tools.millis2Date(bean.createTime.longValue()));
        //采购单编号
        helper.setText(R.id.tv_number, bean.purchaseOrderId);
        //采购单截止时间
        helper.setText(R.id.tv_time, bean.purchaseDeadline != null ? Tools.getCountTimeByLong(bean.purchaseDeadline - System.currentTimeMillis()) + "结束报价" : "结束报价");

        // A new layout manager and nested adapter are built on each bind, replacing whatever the
        // recycled holder had, so the nested list always shows this bean's productList and
        // deadline.
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        itemAdapter = new MyOfferItemAdapter(R.layout.my_offer_activity_item_item, bean.productList, bean.purchaseDeadline);
        recyclerView.setAdapter(itemAdapter);
        itemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_modify_price:
                        // The deadline is checked at click time, not bind time. If it has passed
                        // since the row was drawn, the nested adapter gets the deadline again and
                        // redraws fully, and its own check then hides tv_modify_price.
                        if (bean.purchaseDeadline - System.currentTimeMillis() < 0) {
                            ToastUtil.show("报价已结束");
                            ((MyOfferItemAdapter) adapter).setDeadline(bean.purchaseDeadline);
                            adapter.notifyDataSetChanged();
                        } else {
                            // For example, tapping the first product in the second order reports
                            // (1, 0).
                            listener.onPriceModify(helper.getLayoutPosition(), position);
                        }
                        break;
                }
            }
        });
        helper.setText(R.id.tv_info_open, "查看详情");
        // The expanded state lives on bean.isInfoOpen, so a rebound holder shows the state last
        // chosen for this bean.
        if (!bean.isInfoOpen) {
            helper.getView(R.id.ll_info).setVisibility(View.GONE);
            helper.setText(R.id.tv_info_open, "查看详情");
            helper.setImageResource(R.id.iv_info_open, R.mipmap.caigou_xiala);
        } else {
            helper.getView(R.id.ll_info).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_info_open, "隐藏详情");
            helper.setImageResource(R.id.iv_info_open, R.mipmap.caigou_shangla);
        }
        helper.getView(R.id.iv_info_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the panel and arrow directly on the views and flips the flag, without
                // rebinding the row.
                if (bean.isInfoOpen) {
                    helper.getView(R.id.ll_info).setVisibility(View.GONE);
                    bean.isInfoOpen = false;
                    helper.setImageResource(R.id.iv_info_open, R.mipmap.caigou_xiala);
                } else {
                    helper.getView(R.id.ll_info).setVisibility(View.VISIBLE);
                    bean.isInfoOpen = true;
                    helper.setImageResource(R.id.iv_info_open, R.mipmap.caigou_shangla);
                }
            }
        });
    }

    public interface OnPriceModifyListener {
        void onPriceModify(int parentPosition, int childPosition);
    }
}
