// Stand-in for MPAndroidChart (not served): a candle point (x, high, low, open, close); its y is the close.
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
    private final float high, low, open;

    public CandleEntry(float x, float high, float low, float open, float close) {
        super(x, close);
        this.high = high;
        this.low = low;
        this.open = open;
    }

    public float getHigh() { return high; }

    public float getLow() { return low; }

    public float getOpen() { return open; }
}
