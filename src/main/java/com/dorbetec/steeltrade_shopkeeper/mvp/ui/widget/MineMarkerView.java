/*
 * Chart marker for MPAndroidChart that, when a point is highlighted, shows the date of the
 * matching data row and the point's value with a label chosen by mType. The entry's x value is
 * cast to an index into mData, so entries must be numbered from 0 in the same order as that list.
 * mType 1 to 3 print a whole count and 4 and 5 print an amount with two decimals. Any other mType
 * leaves the previous text in place.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.TransactionStatisticsDataBean;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;

import java.math.BigDecimal;
import java.util.List;

public class MineMarkerView extends MarkerView {
    private TextView tvContent;
    private List<TransactionStatisticsDataBean.DataListBean> mData;
    private int mType;

    /**
     * The list is held by reference, not copied, and the layout must contain a tvContent view.
     */
    public MineMarkerView(Context context, int layoutResource, List<TransactionStatisticsDataBean.DataListBean> data, int type) {
        super(context, layoutResource);
        this.mData = data;
        this.mType = type;
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public MPPointF getOffset() {
        // The offset moves the marker left by half its width and up by its full height, so it
        // appears centred above the touched point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Candle entries report getHigh and other entries report getY. The date comes from the
        // mData row at the truncated x value, so x 3.0 reads mData.get(3).
        if (e instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry) e;
            switch (mType){
                case 1://我的单量
                    // formatNumber with 0 digits and the separator flag gives a grouped whole
                    // number, so a value of 1234 shows as 1,234.
                    tvContent.setText(Tools.timeDate(mData.get((int) ce.getX()).date) + "\n" + getResources().getString(R.string.lower_singulars) + Utils.formatNumber(ce.getHigh(),0,true));
                    break;
                case 2://我的支付单
                    tvContent.setText(Tools.timeDate(mData.get((int) ce.getX()).date) + "\n" + getResources().getString(R.string.payment_order) + Utils.formatNumber(ce.getHigh(),0,true));
                    break;
                case 3://我的异议单
                    tvContent.setText(Tools.timeDate(mData.get((int) ce.getX()).date) + "\n" + getResources().getString(R.string.objections_order) + Utils.formatNumber(ce.getHigh(),0,true));
                    break;
                case 4://我的成交额
                    // The string from Float.toString is parsed into a BigDecimal and rounded half-up to two
                    // places; a non-numeric string throws NumberFormatException.
                    tvContent.setText(Tools.timeDate(mData.get((int) ce.getX()).date) + "\n" + getResources().getString(R.string.turnovers) + new BigDecimal(Float.toString(ce.getHigh())).setScale(2, BigDecimal.ROUND_HALF_UP));
                    break;
                case 5://我的绑币收益
                    tvContent.setText(Tools.timeDate(mData.get((int) ce.getX()).date) + "\n" + getResources().getString(R.string.profits) +
                            new BigDecimal(Float.toString(ce.getHigh())).setScale(2, BigDecimal.ROUND_HALF_UP));
                    break;
            }
        } else {
            switch (mType){
                case 1://我的单量
                    tvContent.setText(Tools.timeDate(mData.get((int) e.getX()).date) + "\n" + getResources().getString(R.string.lower_singulars) + Utils.formatNumber(e.getY(),0,true));
                    break;
                case 2://我的支付单
                    tvContent.setText(Tools.timeDate(mData.get((int) e.getX()).date) + "\n" + getResources().getString(R.string.payment_order) + Utils.formatNumber(e.getY(),0,true));
                    break;
                case 3://我的异议单
                    tvContent.setText(Tools.timeDate(mData.get((int) e.getX()).date) + "\n" + getResources().getString(R.string.objections_order) + Utils.formatNumber(e.getY(),0,true));
                    break;
                case 4://我的成交额
                    // Going through Float.toString keeps the short decimal form, so 12.345f
                    // becomes 12.345 and rounds half up to 12.35 instead of carrying the float's
                    // binary tail.
                    tvContent.setText(Tools.timeDate(mData.get((int) e.getX()).date) + "\n" + getResources().getString(R.string.turnovers) + new BigDecimal(Float.toString(e.getY())).setScale(2, BigDecimal.ROUND_HALF_UP));
                    break;
                case 5://我的绑币收益
                    tvContent.setText(Tools.timeDate(mData.get((int) e.getX()).date) + "\n" + getResources().getString(R.string.profits) +
                            new BigDecimal(Float.toString(e.getY())).setScale(2, BigDecimal.ROUND_HALF_UP));
                    break;
            }
        }
        // The library's refreshContent runs after the text changes so the marker is measured and
        // laid out around the new content.
        super.refreshContent(e, highlight);
    }
}
