/*
 * A LinearLayoutManager whose horizontal scrolling can be switched off at runtime:
 * setScrollEnabled flips a flag, and every later canScrollHorizontally query reflects it.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

public class MyLinearLayoutManager extends LinearLayoutManager {

    /**
     * Starts true, so the layout scrolls like a plain LinearLayoutManager until a caller disables
     * it.
     */
    private boolean isScrollEnabled = true;

    public MyLinearLayoutManager(Context context) {
        super(context);
    }

    public MyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public MyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean canScrollHorizontally() {
        // Both conditions must hold, so a vertical layout never scrolls horizontally. Vertical
        // scrolling ignores the flag.
        return isScrollEnabled && super.canScrollHorizontally();
    }

    public void setScrollEnabled(boolean flag) {
        isScrollEnabled = flag;
    }

}
