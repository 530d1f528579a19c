/*
 * Binds one order per list row: order number, company, formatted creation time, a status label,
 * and paired planned and actual figures for amount, weight and commission. A positive planned
 * figure is drawn grey and struck through beside the actual one. A tip view appears when any of
 * the three rebate flags is set and opens a centered dialog that describes them. One dialog field
 * is reused across rows, so only one dialog is open at a time. The goods lines of the order go
 * into a nested RecyclerView, which gets a fresh OrderItemAdapter on each bind. The host context
 * must be a BaseNormalActivity, because the dialog needs its fragment manager.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.OrderListBean;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.BaseBottomDialog;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget.CenterDialog;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {

    /**
     * Overwritten on each bind that has goods, so it refers only to the adapter of the most
     * recently bound row.
     */
    private OrderItemAdapter itemAdapter;
    /**
     * One dialog reference is shared by every row of this adapter.
     */
    private BaseBottomDialog dialog;

    public OrderAdapter(int layoutResId, @Nullable List<OrderListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderListBean item) {

        helper.setText(R.id.tv_order_number, item.orderId)
                .setText(R.id.tv_company, item.enterpriseName)
                .setText(R.id.tv_order_time, "下单时间：" + Tools.millisToDate(item.createTime));
        // Registers tv_submit as a child-click target, so its taps go to BaseQuickAdapter's
        // item-child click listener rather than to a listener set here.
        helper.addOnClickListener(R.id.tv_submit);

        // Only statuses 80, 90 and 99 set these labels. Any other value clears tv_status and
        // tv_commission_type so a recycled row does not keep the previous order's text.
        switch (item.orderStatus) {
            case 80:
                helper.setText(R.id.tv_status, "进行中");
                helper.setText(R.id.tv_commission_type, "预估佣金：");
                break;
            case 90:
                helper.setText(R.id.tv_status, mContext.getString(R.string.completed));
                helper.setText(R.id.tv_commission_type, "实际佣金：");
                break;
            case 99:
                helper.setText(R.id.tv_status, "无效订单");
                helper.setText(R.id.tv_commission_type, "预估佣金：");
                break;
            default:
                helper.setText(R.id.tv_status, "");
                helper.setText(R.id.tv_commission_type, "");
                break;
        }

        // A positive planned amount is drawn struck through in grey, and tv_amount shows the
        // actual amount: amount 1200 with actualAmount 1000 gives a struck 1200 beside 1000.
        // Otherwise tv_order_amount carries actualAmount plainly and tv_amount is hidden. Both
        // branches set color, paint flags and visibility, so a recycled row keeps none of the
        // other branch's styling.
        if (item.amount != null && item.amount > 0) {

            ((TextView) helper.getView(R.id.tv_order_amount)).setTextColor(mContext.getResources().getColor(R.color.color_9a9a9a));
            ((TextView) helper.getView(R.id.tv_order_amount)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            helper.setText(R.id.tv_order_amount, mContext.getResources().getString(R.string.money_flag) + Tools.returnFormatString(item.amount, 2));

            helper.setText(R.id.tv_amount, mContext.getResources().getString(R.string.money_flag) + Tools.returnFormatString(item.actualAmount, 2));
            helper.getView(R.id.tv_amount).setVisibility(View.VISIBLE);

        } else {
            ((TextView) helper.getView(R.id.tv_order_amount)).setTextColor(mContext.getResources().getColor(R.color.color_666666));
            ((TextView) helper.getView(R.id.tv_order_amount)).getPaint().setFlags(0);
            helper.getView(R.id.tv_amount).setVisibility(View.GONE);
            helper.setText(R.id.tv_order_amount, mContext.getResources().getString(R.string.money_flag) + Tools.returnFormatString(item.actualAmount, 2));
        }

        // Weight follows the same planned and actual pattern, with the ton unit appended.
        // goodWeight is a string, so any non-empty value must parse as a number or parseDouble
        // throws.
        if (!Tools.isEmptyStr(item.goodWeight) && Double.parseDouble(item.goodWeight) > 0) {
            ((TextView) helper.getView(R.id.tv_ton)).setTextColor(mContext.getResources().getColor(R.color.color_9a9a9a));
            ((TextView) helper.getView(R.id.tv_ton)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            helper.setText(R.id.tv_ton, item.goodWeight + "吨");

            helper.setText(R.id.tv_tonnage, item.actualGoodWeight + "吨");
            helper.getView(R.id.tv_tonnage).setVisibility(View.VISIBLE);

        } else {
            ((TextView) helper.getView(R.id.tv_ton)).setTextColor(mContext.getResources().getColor(R.color.color_666666));
            ((TextView) helper.getView(R.id.tv_ton)).getPaint().setFlags(0);
            helper.setText(R.id.tv_ton, item.actualGoodWeight + "吨");
            helper.getView(R.id.tv_tonnage).setVisibility(View.GONE);
        }

        // Commission swaps the roles. tv_money always shows actualCommission, and
        // tv_commodity_money shows the planned commission struck through only when it is positive.
        if (item.commission != null && item.commission > 0) {
            helper.getView(R.id.tv_commodity_money).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_commodity_money)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            helper.setText(R.id.tv_money, mContext.getResources().getString(R.string.money_flag) + Tools.returnFormatString(item.actualCommission, 2));
            helper.setText(R.id.tv_commodity_money, mContext.getResources().getString(R.string.money_flag) + Tools.returnFormatString(item.commission, 2));
        } else {
            helper.getView(R.id.tv_commodity_money).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.tv_commodity_money)).getPaint().setFlags(0);
            helper.setText(R.id.tv_money, mContext.getResources().getString(R.string.money_flag) + Tools.returnFormatString(item.actualCommission, 2));
        }

        // The tip is offered when any one of seller return, platform return or platform rebate
        // applies to the order.
        if (item.orderSellerReturnFlag || item.orderPlatformReturnFlag || item.orderPlatformRebatesStatus) {
            helper.getView(R.id.tv_tip).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_tip).setVisibility(View.GONE);
        }

        helper.getView(R.id.tv_tip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closes a dialog still showing from an earlier tap, possibly on another row,
                // before the shared field is replaced.
                if (dialog != null && dialog.isVisible()) {
                    dialog.dismiss();
                }
                dialog = CenterDialog.create(((BaseNormalActivity) mContext).getSupportFragmentManager())
                        .setViewListener(new CenterDialog.ViewListener() {
                            @Override
                            public void bindView(View v) {
                                // Each flag adds its own fragment, so the text lists only the
                                // sources that apply. With all three set, the sources read
                                // 卖家返佣、平台补贴、平台返佣.
                                String string1 = "";
                                String string2 = "";
                                String string3 = "";
                                if (item.orderSellerReturnFlag) {
                                    string1 = "卖家返佣、";
                                }
                                if (item.orderPlatformReturnFlag) {
                                    string2 = "平台补贴、";
                                }
                                if (item.orderPlatformRebatesStatus) {
                                    string3 = "平台返佣";
                                }

                                StringBuilder builder = new StringBuilder();
                                // Repeats the tip's visibility condition. If no flag were set, the
                                // title would stay empty.
                                if (item.orderSellerReturnFlag || item.orderPlatformReturnFlag || item.orderPlatformRebatesStatus) {
                                    builder.append("该订单佣金由")
                                            .append(string1).append(string2).append(string3)
                                            .append("组成，具体返佣金额请点击佣补返按钮查看。" +
                                                    "预估佣金为订单中有商品未完成提货时显示，订单中所有商品都提货后计算实际佣金。");
                                }

                                TextView title = v.findViewById(R.id.tv_title);
                                title.setText(builder.toString());
                                v.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Clearing the field after dismissing means the next tap
                                        // starts with no dialog; the check at the top of the click
                                        // handler relies on this.
                                        dialog.dismiss();
                                        dialog = null;
                                    }
                                });
                            }
                        })
                        .setLayoutRes(R.layout.order_item_dialog)
                        .setDimAmount(0.5f)
                        .setTag("SyncShop")
                        .show();
            }
        });

        // Each bind builds a new vertical LinearLayoutManager and OrderItemAdapter for this row's
        // goods. Nested scrolling is turned off so the inner list does not scroll on its own
        // inside the outer list. With no goods, the inner list is hidden.
        if (!Tools.isEmptyList(item.orderGoodInfoList)) {
            helper.getView(R.id.item_recycler_view).setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            RecyclerView recyclerView = helper.getView(R.id.item_recycler_view);
            recyclerView.setLayoutManager(linearLayoutManager);
            itemAdapter = new OrderItemAdapter(R.layout.item_goods_info, item.orderGoodInfoList);
            recyclerView.setAdapter(itemAdapter);
            recyclerView.setNestedScrollingEnabled(false);
        } else {
            helper.getView(R.id.item_recycler_view).setVisibility(View.GONE);
        }
    }
}
