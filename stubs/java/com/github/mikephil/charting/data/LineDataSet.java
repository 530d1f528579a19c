// Stand-in for MPAndroidChart (not served): a line's entries and its look.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    public enum Mode { LINEAR, CUBIC_BEZIER }

    private final List<Entry> values;
    private final String label;
    private Mode mode = Mode.LINEAR;
    private int color = Color.rgb(140, 234, 255);
    private int fillColor = Color.rgb(140, 234, 255);
    /**
     * Starts at 1 here, where the library's line data sets start at 2.5 dp.
     */
    private float lineWidth = 1f;
    private float cubicIntensity = 0.2f;
    private float[] dash;
    private boolean highlightEnabled = true, drawCircles = true, drawFilled;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values != null ? values : new ArrayList<>();
        this.label = label;
    }

    public String getLabel() { return label; }

    @Override
    public int getEntryCount() { return values.size(); }

    @Override
    public Entry getEntryForIndex(int index) { return values.get(index); }

    @Override
    public int getColor() { return color; }

    @Override
    public float getLineWidth() { return lineWidth; }

    public void setColor(int color) { this.color = color; }

    public void setLineWidth(float width) { lineWidth = width; }

    /**
     * Ignores the dependency here, where the library's data set stores it so the chart can plot
     * the line against the left or the right axis.
     */
    public void setAxisDependency(YAxis.AxisDependency dependency) { }

    public void setHighlightEnabled(boolean enabled) { highlightEnabled = enabled; }

    public boolean isHighlightEnabled() { return highlightEnabled; }

    public void setMode(Mode mode) { this.mode = mode; }

    public Mode getMode() { return mode; }

    /**
     * Stored as given, where the library clamps the intensity to between 0.05 and 1.
     */
    public void setCubicIntensity(float intensity) { cubicIntensity = intensity; }

    public float getCubicIntensity() { return cubicIntensity; }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        dash = new float[]{lineLength, spaceLength, phase};
    }

    public float[] getDash() { return dash; }

    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }

    public boolean isDrawCirclesEnabled() { return drawCircles; }

    public void setDrawFilled(boolean filled) { drawFilled = filled; }

    public boolean isDrawFilledEnabled() { return drawFilled; }

    public void setFillColor(int color) { fillColor = color; }

    public int getFillColor() { return fillColor; }

    // Setters the app calls under short names only (real names undetermined); nothing reads what they set.
    public void n(int color) { }

    public void o(int color) { }

    public void k(int color) { }

    public void g(float width) { }

    public void g(boolean flag) { }

    public void j(boolean flag) { }
}
