// Stand-in for MPAndroidChart (not served): a line chart view (see Chart for what it does).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public class LineChart extends Chart {
    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }
}
