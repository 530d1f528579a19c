// Stand-in for MPAndroidChart (not served): a candle point as the app's markers read it; the app makes none.
package com.github.mikephil.charting.data;

public interface CandleEntry {
    float getX();

    float getHigh();
}
