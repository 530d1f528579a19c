package com.dorbetec.steeltrade_shopkeeper.utils;

import android.view.View;

/**
 * View helpers for popups.
 */
public class CommonUtil {

    /**
     * Measures a view that is not attached yet, so getMeasuredWidth/getMeasuredHeight give its
     * natural size (used to size a popup before it is shown).
     */
    public static void measureWidthAndHeight(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
    }
}
