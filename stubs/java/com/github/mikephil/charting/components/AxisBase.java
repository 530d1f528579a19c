// Stand-in for MPAndroidChart (not served): settings shared by the x and y axes.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Holds axis settings that the chart's drawing code reads. With no formatter, a label is the value
 * rounded to a whole number (2.5 gives "3"), whereas MPAndroidChart picks the decimals from the
 * label spacing.
 */
public abstract class AxisBase extends ComponentBase {
    protected ValueFormatter valueFormatter;
    protected boolean drawAxisLine = true, drawGridLines = true;
    protected int gridColor = Color.GRAY;
    protected int labelCount = 6;
    protected float[] gridDash;

    public void setValueFormatter(ValueFormatter f) { valueFormatter = f; }

    public String getFormattedLabel(float value) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value) : String.valueOf(Math.round(value));
    }

    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }

    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    public int getGridColor() { return gridColor; }

    public float[] getGridDash() { return gridDash; }

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }

    public void setGridColor(int color) { gridColor = color; }

    public void setLabelCount(int count) { labelCount = Math.max(2, Math.min(25, count)); }

    public int getLabelCount() { return labelCount; }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new float[]{lineLength, spaceLength, phase};
    }

    // Setters the app calls under short names only (real names undetermined); nothing reads what they set.
    public void h(float value) { }

    public void i(float value) { }
}
