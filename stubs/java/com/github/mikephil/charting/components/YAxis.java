// Stand-in for MPAndroidChart (not served): a y axis (the chart holds a left and a right one).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    // Setters the app calls under short names only (real names undetermined); nothing reads what they set.
    public void h(boolean flag) { }

    public void j(boolean flag) { }
}
