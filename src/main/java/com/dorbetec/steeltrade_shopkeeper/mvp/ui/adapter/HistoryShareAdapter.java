/*
 * Extends the shared product row binding with share history details. After the parent's convert
 * fills the common fields, this adds the share commission, a date header, a status-dependent color
 * scheme and a share button. Consecutive rows with the same date share one header, found by
 * comparing each row's formatted date with the row above it in mData. Rows whose status is "2" and
 * whose stock is not "0" use the live colors; all other rows switch to grey or white tones and
 * show the iv_none marker. Tapping the share area logs an analytics event and opens
 * ShareEarnActivity for the product.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.ProductInfoPo;
import com.dorbetec.steeltrade_shopkeeper.mvp.ui.activity.ShareEarnActivity;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 历史分享
 */
public class HistoryShareAdapter extends CommenProductAdapter {
    public HistoryShareAdapter(int layoutResId, @Nullable List<ProductInfoPo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductInfoPo item) {
        // The parent runs first so that the assignments below override anything it sets on the
        // same views.
        super.convert(helper, item);

        // The add-select icon is forced visible on every row.
        helper.getView(R.id.iv_add_select_product).setVisibility(View.VISIBLE);

        // An empty commission shows "0".
        helper.setText(R.id.tv_share_yong, !Tools.isEmptyStr(item.shareMoney) ? item.shareMoney : "0");
        helper.setText(R.id.tv_time, Tools.timeMillisToDate(item.shareTime.longValue()));
        // Date header rule: row 0 always shows it, and later rows hide it when their formatted
        // date equals the previous row's. For example, dates A, A, B give visible, hidden,
        // visible.
        if (helper.getLayoutPosition() != 0) {
            // The comparison uses the text from Tools.timeMillisToDate, so two share times count
            // as the same date exactly when that formatter returns equal strings.
            if (Tools.timeMillisToDate(item.shareTime).equals(Tools.timeMillisToDate(mData.get(helper.getLayoutPosition() - 1).shareTime))) {
                helper.getView(R.id.tv_time).setVisibility(View.GONE);

            } else {
                helper.getView(R.id.tv_time).setVisibility(View.VISIBLE);
            }
        } else {
            helper.getView(R.id.tv_time).setVisibility(View.VISIBLE);
        }

        // The active look needs both conditions: status "2" and productStock not equal to the
        // string "0". Each branch sets every color and background, so a recycled holder never
        // keeps the other scheme.
        if (item.status.equals("2") && !item.productStock.equals("0")) {
            helper.getView(R.id.iv_none).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.tv_title)).setTextColor(mContext.getResources().getColor(R.color.color_333333));
            ((TextView) helper.getView(R.id.tv_warehouse)).setTextColor(mContext.getResources().getColor(R.color.color_666666));
            ((TextView) helper.getView(R.id.tv_single_weight)).setTextColor(mContext.getResources().getColor(R.color.color_666666));

            ((TextView) helper.getView(R.id.tv_num)).setTextColor(mContext.getResources().getColor(R.color.color_666666));
            ((TextView) helper.getView(R.id.tv_unit)).setTextColor(mContext.getResources().getColor(R.color.color_666666));
            ((TextView) helper.getView(R.id.tv_price)).setTextColor(mContext.getResources().getColor(R.color.color_666666));
            ((TextView) helper.getView(R.id.tv_ton)).setTextColor(mContext.getResources().getColor(R.color.color_666666));


            ((TextView) helper.getView(R.id.tv_fenxiagn)).setTextColor(mContext.getResources().getColor(R.color.color_fddddd));
            ((TextView) helper.getView(R.id.tv_share_yong)).setTextColor(mContext.getResources().getColor(R.color.white));
            ((TextView) helper.getView(R.id.tv_fenxiang_unit)).setTextColor(mContext.getResources().getColor(R.color.color_fddddd));


            // Each of the five tag views, iv_yong, iv_bu, iv_fan, iv_labels and iv_shangcheng,
            // gets its own text color and a matching two-tone background.
            helper.setTextColor(R.id.iv_yong, mContext.getResources().getColor(R.color.color_e05454));
            helper.setTextColor(R.id.iv_bu, mContext.getResources().getColor(R.color.color_e08d54));
            helper.setTextColor(R.id.iv_fan, mContext.getResources().getColor(R.color.color_569ae5));
            helper.setTextColor(R.id.iv_labels, mContext.getResources().getColor(R.color.color_b8a663));
            helper.setTextColor(R.id.iv_shangcheng, mContext.getResources().getColor(R.color.color_b8a663));

            helper.setBackgroundRes(R.id.iv_yong, R.drawable.shape_fad2cf_f8bec1_2);
            helper.setBackgroundRes(R.id.iv_bu, R.drawable.shape_faecc8_f9d5ba_2);
            helper.setBackgroundRes(R.id.iv_fan, R.drawable.shape_afe8fb_bcd4fb_2);
            helper.setBackgroundRes(R.id.iv_shangcheng, R.drawable.shape_f5f0e1_e5dec6_2);
            helper.setBackgroundRes(R.id.iv_labels, R.drawable.shape_f5f0e1_e5dec6_2);
            helper.setBackgroundRes(R.id.ll_share, R.drawable.tongyong_fenxiang);

        } else {
            // Inactive rows show iv_none, and their text turns color_999999 or white.
            helper.getView(R.id.iv_none).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_title)).setTextColor(mContext.getResources().getColor(R.color.color_999999));
            ((TextView) helper.getView(R.id.tv_warehouse)).setTextColor(mContext.getResources().getColor(R.color.color_999999));
            ((TextView) helper.getView(R.id.tv_single_weight)).setTextColor(mContext.getResources().getColor(R.color.color_999999));

            ((TextView) helper.getView(R.id.tv_num)).setTextColor(mContext.getResources().getColor(R.color.color_999999));
            ((TextView) helper.getView(R.id.tv_unit)).setTextColor(mContext.getResources().getColor(R.color.color_999999));
            ((TextView) helper.getView(R.id.tv_price)).setTextColor(mContext.getResources().getColor(R.color.color_999999));
            ((TextView) helper.getView(R.id.tv_ton)).setTextColor(mContext.getResources().getColor(R.color.color_999999));

            ((TextView) helper.getView(R.id.tv_fenxiagn)).setTextColor(mContext.getResources().getColor(R.color.white));
            ((TextView) helper.getView(R.id.tv_share_yong)).setTextColor(mContext.getResources().getColor(R.color.white));
            ((TextView) helper.getView(R.id.tv_fenxiang_unit)).setTextColor(mContext.getResources().getColor(R.color.white));

            helper.setTextColor(R.id.iv_yong, mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.iv_bu, mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.iv_fan, mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.iv_labels, mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.iv_shangcheng, mContext.getResources().getColor(R.color.white));

            // All five tags share one solid grey shape, and the share block switches to the
            // common_share_hui drawable.
            helper.setBackgroundRes(R.id.iv_yong, R.drawable.shape_cccccc_solid_2);
            helper.setBackgroundRes(R.id.iv_bu, R.drawable.shape_cccccc_solid_2);
            helper.setBackgroundRes(R.id.iv_fan, R.drawable.shape_cccccc_solid_2);
            helper.setBackgroundRes(R.id.iv_shangcheng, R.drawable.shape_cccccc_solid_2);
            helper.setBackgroundRes(R.id.iv_labels, R.drawable.shape_cccccc_solid_2);
            helper.setBackgroundRes(R.id.ll_share, R.drawable.common_share_hui);
        }


        // The listener captures this bind's item, and rebinding the holder replaces the listener,
        // so a tap always shares the product currently shown.
        helper.getView(R.id.fl_item_share).setOnClickListener((v) -> {
            MobclickAgent.onEvent(mContext, "history_share_goods_share", mContext.getString(R.string.history_share_goods_share));
            // Passes the product id and its share commission together with the fixed false and 1
            // arguments.
            ShareEarnActivity.start(mContext, false,
                    item.id, item.shareMoney,
                    1);
        });
    }
}
