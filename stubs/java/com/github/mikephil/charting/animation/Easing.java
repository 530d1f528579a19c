// Stand-in for MPAndroidChart (not served): easing functions passed to Chart.animateXY.
package com.github.mikephil.charting.animation;

public class Easing {
    public interface EasingFunction {
    }

    /** The one constant the app uses, under its short name (real constant undetermined). */
    public static final EasingFunction l = new EasingFunction() {
    };
}
