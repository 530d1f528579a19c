/*
 * A scrolling-view behavior for a view under an AppBarLayout that adjusts fling events using the
 * direction of the last nested drag. onNestedPreScroll records that direction in a shared flag.
 * onNestedFling reads the flag to fix the sign of the fling velocity and, when the target is a
 * RecyclerView, recomputes the consumed flag before passing everything to the superclass.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public final class NestedSvBehavior extends AppBarLayout.ScrollingViewBehavior {

    /**
     * The first visible list item's adapter position must be greater than this for an upward fling
     * to be passed on as consumed.
     */
    private static final int TOP_CHILD_FLING_THRESHOLD = 3;

    /**
     * True when the last pre-scroll had dy > 0. It stays false until the first pre-scroll happens.
     */
    private boolean isPositive;

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout,
                                 View child,
                                 View target,
                                 float velocityX,
                                 float velocityY,
                                 boolean consumed) {

        // Makes the velocity agree with the last drag. After dy of 12, a velocity of -800 becomes
        // 800. While the flag is false, 500 becomes -500.
        if ((velocityY > 0 && !isPositive)
                || (velocityY < 0 && isPositive)) {
            velocityY = velocityY * -1;
        }

        if (target instanceof RecyclerView && velocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            final View firstChild = recyclerView.getChildAt(0);
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
            // If the first visible item is at position 10, this gives true; at position 2 it gives
            // false.
            consumed = childAdapterPosition > TOP_CHILD_FLING_THRESHOLD;
        }

        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout,
                                  View child,
                                  View target,
                                  int dx,
                                  int dy,
                                  int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);

        isPositive = dy > 0;
    }

    public NestedSvBehavior() {
        super();
    }

    public NestedSvBehavior(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
