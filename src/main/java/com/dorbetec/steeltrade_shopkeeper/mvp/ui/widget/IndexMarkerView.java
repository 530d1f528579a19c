package com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget;

import android.content.Context;
import android.widget.TextView;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.mvp.model.bean.SpotMarketBean;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/**
 * Marker of the steel price index chart: the date and price of the touched point. Entry x is the
 * index into the price list; an index outside it shows nothing.
 */
public class IndexMarkerView extends MarkerView {

    private final TextView tvContent;
    private final List<SpotMarketBean.ListBean> prices;

    public IndexMarkerView(Context context, int layoutResource, List<SpotMarketBean.ListBean> prices) {
        super(context, layoutResource);
        this.prices = prices;
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        int i = (int) e.getX();
        if (i >= 0 && i < prices.size()) {
            SpotMarketBean.ListBean bean = prices.get(i);
            tvContent.setText(Tools.timeDate(bean.dataTime) + "\n" + Tools.returnFormatString(bean.price, 2));
        } else {
            tvContent.setText("");
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centred above the point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
