// Stand-in for MPAndroidChart (not served): a y axis (left or right).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    // Setters the app calls under short names only (real names undetermined); kept as given.
    private boolean hFlag, jFlag;

    public void h(boolean flag) { hFlag = flag; }

    public void j(boolean flag) { jFlag = flag; }
}
