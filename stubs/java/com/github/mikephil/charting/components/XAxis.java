// Stand-in for MPAndroidChart (not served): the x axis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    // Setters the app calls under short names only (real names undetermined); kept as given.
    private float d;
    private boolean f, iFlag;

    public void setPosition(XAxisPosition position) { }

    public void d(float value) { d = value; }

    public void f(boolean flag) { f = flag; }

    public void i(boolean flag) { iFlag = flag; }
}
