// Stand-in for MPAndroidChart (not served): a candle point (x, high, close); its y is the close.
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
    private final float high;

    public CandleEntry(float x, float high, float close) {
        super(x, close);
        this.high = high;
    }

    public float getHigh() { return high; }
}
