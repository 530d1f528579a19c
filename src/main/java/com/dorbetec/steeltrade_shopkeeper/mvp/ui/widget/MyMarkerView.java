/*
 * A chart marker that shows a date line and a labelled value for the highlighted point of a
 * statistics chart. The constructor keeps the list of statistics beans and a type code.
 * refreshContent casts the entry's x value to an int, uses it as an index into that list to get
 * the date, and lets the type code choose the label and the source of the number. The superclass
 * call then re-measures the marker, and getOffset places it centred above the touched point.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.StatisticsDataBean;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;

import java.math.BigDecimal;
import java.util.List;

/**
 * 自定义MarkerView，会随着视图刷新、移动的自定义View
 *
 */
public class MyMarkerView extends MarkerView {

    /**
     * Looked up in the constructor, so the layout resource passed in must contain a view with id
     * tvContent.
     */
    private final TextView tvContent;
    /**
     * Each entry's x, cast to int, is used as a position in this list, so every plotted x must be
     * a valid index here: x 3.0 reads element 3.
     */
    private List<StatisticsDataBean.DataListBean> mData;
    /**
     * Picks the label and the value source in refreshContent. A code outside 1 to 9 hits the
     * default branch and leaves the text from the previous highlight.
     */
    private int mType;

    public MyMarkerView(Context context, int layoutResource, List<StatisticsDataBean.DataListBean> data, int type) {
        super(context, layoutResource);
        mData = data;
        mType = type;
        tvContent = findViewById(R.id.tvContent);
    }
    // 每次MarkerView 重新绘制时回调的重要方法
    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content
    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Candle entries hold their values as high and low rather than y, so this branch reads
        // getHigh where the other branch reads getY.
        if (e instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry) e;
            switch (mType) {
                // Cases 1 to 6 and 9 print the chart value with no decimals and with thousands
                // separators: 12345.0 becomes 12,345.
                case 1:
                    //来访
                    tvContent.setText(Tools.timeDate(mData.get((int) ce.getX()).dataDate) + "\n" +
                            getResources().getString(R.string.visitors) + Utils.formatNumber(ce.getHigh(), 0, true));
                    break;
                case 2:
                    //浏览
                    tvContent.setText(Tools.timeDate(mData.get((int) ce.getX()).dataDate) + "\n" +
                            getResources().getString(R.string.browse) + Utils.formatNumber(ce.getHigh(), 0, true));
                    break;
                case 3:
                    //成交客户
                    tvContent.setText(Tools.timeDate(mData.get((int) ce.getX()).dataDate) + "\n" +
                            getResources().getString(R.string.transaction_client) + Utils.formatNumber(ce.getHigh(), 0, true));
                    break;
                case 4:
                    //资讯客户
                    tvContent.setText(Tools.timeDate(mData.get((int) ce.getX()).dataDate) + "\n" +
                            getResources().getString(R.string.news_customer) + Utils.formatNumber(ce.getHigh(), 0, true));
                    break;
                case 5:
                    //潜在客户
                    tvContent.setText(Tools.timeDate(mData.get((int) ce.getX()).dataDate) + "\n" +
                            getResources().getString(R.string.potentials_customer) + Utils.formatNumber(ce.getHigh(), 0, true));
                    break;
                case 6:
                    //回头客户
                    tvContent.setText(Tools.timeDate(mData.get((int) ce.getX()).dataDate) + "\n" +
                            getResources().getString(R.string.recurrents_customer) + Utils.formatNumber(ce.getHigh(), 0, true));
                    break;
                // Tonnage is read from the bean at that index rather than from the chart value,
                // and is appended as it is.
                case 7:
                    //收款吨位
                    tvContent.setText(Tools.timeDate(mData.get((int) ce.getX()).dataDate) + "\n" +
                            getResources().getString(R.string.payments_tonnages) + mData.get((int) ce.getX()).tonnes);
                    break;
                // Turnover also comes from the bean. BigDecimal rounds it half-up to two places,
                // so 1234.567 shows as 1234.57.
                case 8:
                    //营业额
                    tvContent.setText(Tools.timeDate(mData.get((int) ce.getX()).dataDate) + "\n" +
                            getResources().getString(R.string.turnovers) + BigDecimal.valueOf(mData.get((int) ce.getX()).transAmount).setScale(2, BigDecimal.ROUND_HALF_UP));
                    break;
                case 9:
                    //收款金额
                    tvContent.setText(Tools.timeDate(mData.get((int) ce.getX()).dataDate) + "\n" +
                            getResources().getString(R.string.collections) + Utils.formatNumber(ce.getHigh(), 0, true));
                    break;
                default:
                    break;
            }
        } else {
            // Entries that are not candles (line or bar) repeat the cases above, with getY as the
            // chart value.
            switch (mType) {
                case 1:
                    //来访
                    tvContent.setText(Tools.timeDate(mData.get((int) e.getX()).dataDate) + "\n" +
                            getResources().getString(R.string.visitors) + Utils.formatNumber(e.getY(), 0, true));
                    break;
                case 2:
                    //浏览
                    tvContent.setText(Tools.timeDate(mData.get((int) e.getX()).dataDate) + "\n" +
                            getResources().getString(R.string.browse) + Utils.formatNumber(e.getY(), 0, true));
                    break;
                case 3:
                    //成交客户
                    tvContent.setText(Tools.timeDate(mData.get((int) e.getX()).dataDate) + "\n" +
                            getResources().getString(R.string.transaction_client) + Utils.formatNumber(e.getY(), 0, true));
                    break;
                case 4:
                    //资讯客户
                    tvContent.setText(Tools.timeDate(mData.get((int) e.getX()).dataDate) + "\n" +
                            getResources().getString(R.string.news_customer) + Utils.formatNumber(e.getY(), 0, true));
                    break;
                case 5:
                    //潜在客户
                    tvContent.setText(Tools.timeDate(mData.get((int) e.getX()).dataDate) + "\n" +
                            getResources().getString(R.string.potentials_customer) + Utils.formatNumber(e.getY(), 0, true));
                    break;
                case 6:
                    //回头客户
                    tvContent.setText(Tools.timeDate(mData.get((int) e.getX()).dataDate) + "\n" +
                            getResources().getString(R.string.recurrents_customer) + Utils.formatNumber(e.getY(), 0, true));
                    break;
                case 7:
                    //收款吨位
                    tvContent.setText(Tools.timeDate(mData.get((int) e.getX()).dataDate) + "\n" +
                            getResources().getString(R.string.payments_tonnages) + mData.get((int) e.getX()).tonnes);
                    break;
                case 8:
                    //营业额
                    tvContent.setText(Tools.timeDate(mData.get((int) e.getX()).dataDate) + "\n" +
                            getResources().getString(R.string.turnovers) + BigDecimal.valueOf(mData.get((int) e.getX()).transAmount).setScale(2, BigDecimal.ROUND_HALF_UP));
                    break;
                case 9:
                    //收款金额
                    tvContent.setText(Tools.timeDate(mData.get((int) e.getX()).dataDate) + "\n" +
                            getResources().getString(R.string.collections) + Utils.formatNumber(e.getY(), 0, true));
                    break;
                default:
                    break;
            }
        }
        // Comes after setText because the MarkerView superclass measures and lays out the view
        // here, so the size that getOffset reads matches the new text.
        super.refreshContent(e, highlight);
    }

    // 设定好 MarkerView “消息框” 的位移
    // 如果你想让你的MarkerView 第一排的顶中心位置固定在点击处，那 MPPointF 可以是 MPPointF(-(width / 2), -height).
    // 如果你想设置 MarkerView 第一排的左上角位置固定在点击处，那么 可以是 new MPPointF(0, -height)
    @Override
    public MPPointF getOffset() {
        // Moves the marker left by half its width and up by its full height, so its bottom centre
        // sits on the point. A 200 by 80 marker is drawn at (-100, -80) from the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
