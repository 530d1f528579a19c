// Stand-in for MPAndroidChart (not served): the chart's legend (drawn as the data set labels).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
