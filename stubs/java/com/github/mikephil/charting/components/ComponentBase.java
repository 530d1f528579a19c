// Stand-in for MPAndroidChart (not served): common settings of chart parts (axes, legend, description).
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    protected boolean enabled = true;
    protected int textColor = Color.BLACK;
    protected float textSize = 10f;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public boolean isEnabled() { return enabled; }

    public void setTextColor(int color) { textColor = color; }

    public int getTextColor() { return textColor; }

    /** Size in dp. */
    public void setTextSize(float size) { textSize = size; }

    public float getTextSize() { return textSize; }
}
