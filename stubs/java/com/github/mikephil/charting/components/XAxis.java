// Stand-in for MPAndroidChart (not served): the x axis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.TOP;
    // Setters the app calls under short names only (real names undetermined); kept as given.
    private float d;
    private boolean f, iFlag;

    public void setPosition(XAxisPosition position) { this.position = position; }

    public void d(float value) { d = value; }

    public void f(boolean flag) { f = flag; }

    public void i(boolean flag) { iFlag = flag; }
}
