// Stand-in for MPAndroidChart (not served): the x axis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    public void setPosition(XAxisPosition position) { }

    // Setters the app calls under short names only (real names undetermined); nothing reads what they set.
    public void d(float value) { }

    public void f(boolean flag) { }

    public void i(boolean flag) { }
}
