/*
 * Binds one goods line of an order. Its name joins product, material, specification and factory
 * with two spaces, and Tools helpers fill three rebate labels. It also shows a weighing-method tag
 * and planned and actual pairs for piece count, weight and amount. Each pair always shows the
 * actual value and adds the planned value, struck through, only when the planned string parses to
 * a positive number. The context must be a BaseNormalActivity, because it is cast and passed to
 * the Tools helpers.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.base.BaseNormalActivity;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.OrderPo;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;

import java.util.List;

public class OrderItemAdapter extends BaseQuickAdapter<OrderPo, BaseViewHolder> {


    public OrderItemAdapter(int layoutResId, @Nullable List<OrderPo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderPo item) {
        helper.setText(R.id.tv_goods_name, item.productName + "  " + item.materialName + "  " + item.specificationsName + "  " + item.factoryName);
        // Seller return, platform subsidy and platform rebate each pass their flag, amount and
        // target TextView to a matching Tools helper; the last two also pass "1".
        Tools.setCommission((BaseNormalActivity) mContext, item.sellerReturnFlag, item.sellerReturnAmount, (TextView) helper.getView(R.id.iv_yong));
        Tools.setSubsidy((BaseNormalActivity) mContext, item.platformReturnFlag, item.returnSubsidy, "1", (TextView) helper.getView(R.id.iv_bu));
        Tools.setReturnToCash((BaseNormalActivity) mContext, item.platformRebatesStatus, item.platformRebatesManagerMoney, "1", (TextView) helper.getView(R.id.iv_fan));

        // The per-piece weight line is filled from singleWeight with no positivity check, unlike
        // the pairs below.
        helper.setText(R.id.tv_tons_piece, String.format(mContext.getString(R.string.tons_piece), String.valueOf(item.singleWeight)));
        ((TextView) helper.getView(R.id.tv_piece)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ((TextView) helper.getView(R.id.tv_goods_ton)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ((TextView) helper.getView(R.id.tv_goods_money)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // weightCounting "1" shows the "甩件" tag only when throwPiece is also "1", and "2" always
        // shows "过磅". Any other non-empty value hides the tag. An empty
        // value hides both the tag and rl.
        if (!Tools.isEmptyStr(item.weightCounting)) {
            // rl is shown whenever weightCounting is set, even when the tag inside it ends up
            // hidden.
            helper.getView(R.id.rl).setVisibility(View.VISIBLE);
            if (item.weightCounting.equals("1")) {
                if (!Tools.isEmptyStr(item.throwPiece) && item.throwPiece.equals("1")) {
                    helper.getView(R.id.iv_ton_type).setVisibility(View.VISIBLE);
                    helper.setText(R.id.iv_ton_type, "甩件");
                } else {
                    helper.getView(R.id.iv_ton_type).setVisibility(View.GONE);
                }
            } else if (item.weightCounting.equals("2")) {
                helper.getView(R.id.iv_ton_type).setVisibility(View.VISIBLE);
                helper.setText(R.id.iv_ton_type, "过磅");
            } else {
                helper.getView(R.id.iv_ton_type).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.iv_ton_type).setVisibility(View.GONE);
            helper.getView(R.id.rl).setVisibility(View.GONE);
        }
        // When productNum parses above zero, tv_piece shows it struck through beside
        // tv_piece_actual: productNum "10" with actualProductNum 9 shows a struck 10 next to 9.
        // Otherwise only the actual count stays visible. A non-empty productNum that is not
        // numeric makes parseDouble throw.
        if (!Tools.isEmptyStr(item.productNum) && Double.parseDouble(item.productNum) > 0) {
            helper.getView(R.id.tv_piece).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_piece)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            helper.setText(R.id.tv_piece_actual, String.format(mContext.getString(R.string.piece), String.valueOf(item.actualProductNum)));
            helper.setText(R.id.tv_piece, String.format(mContext.getString(R.string.piece), String.valueOf(item.productNum)));
        } else {
            helper.getView(R.id.tv_piece).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.tv_piece)).getPaint().setFlags(0);
            helper.setText(R.id.tv_piece_actual, String.format(mContext.getString(R.string.piece), String.valueOf(item.actualProductNum)));
        }
        // Weight follows the same rule: tv_goods_ton_actual always shows actualWeight, and
        // tv_goods_ton adds the planned weight only when it is positive.
        if (!Tools.isEmptyStr(item.weight) && Double.parseDouble(item.weight) > 0) {
            helper.getView(R.id.tv_goods_ton).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_goods_ton)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            helper.setText(R.id.tv_goods_ton_actual, String.format(mContext.getString(R.string.goods_ton), String.valueOf(item.actualWeight)));
            helper.setText(R.id.tv_goods_ton, String.format(mContext.getString(R.string.goods_ton), String.valueOf(item.weight)));
        } else {
            helper.getView(R.id.tv_goods_ton).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.tv_goods_ton)).getPaint().setFlags(0);
            helper.setText(R.id.tv_goods_ton_actual, String.format(mContext.getString(R.string.goods_ton), String.valueOf(item.actualWeight)));
        }
        // For amount, the row switches between two layouts. A positive amount shows
        // ll_goods_money, with tv_goods_price holding the actual amount and tv_goods_money the
        // struck planned amount, both in the product_money format. Otherwise that group is hidden
        // and tv_product_money_actual shows the actual amount in the goods_money format.
        // actualAmount is parsed in both branches, so it must always be a numeric string.
        if (!Tools.isEmptyStr(item.amount) && Double.parseDouble(item.amount) > 0) {
            helper.getView(R.id.ll_goods_money).setVisibility(View.VISIBLE);

            helper.getView(R.id.tv_goods_price).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_product_money_actual).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.tv_goods_money)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            helper.setText(R.id.tv_goods_price, String.format(mContext.getString(R.string.product_money), Tools.returnFormatString(Double.parseDouble(item.actualAmount), 2)));
            helper.setText(R.id.tv_goods_money, String.format(mContext.getString(R.string.product_money), Tools.returnFormatString(Double.parseDouble(item.amount), 2)));
        } else {
            helper.getView(R.id.ll_goods_money).setVisibility(View.GONE);
            helper.getView(R.id.tv_goods_price).setVisibility(View.GONE);
            helper.getView(R.id.tv_product_money_actual).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_goods_money)).getPaint().setFlags(0);
            helper.setText(R.id.tv_product_money_actual, String.format(mContext.getString(R.string.goods_money), Tools.returnFormatString(Double.parseDouble(item.actualAmount), 2)));
        }
    }
}
