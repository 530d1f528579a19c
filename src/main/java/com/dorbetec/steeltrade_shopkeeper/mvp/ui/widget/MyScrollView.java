/*
 * A NestedScrollView that reports its vertical scroll position to one optional listener each time
 * the scroll offset changes. Callers register the listener with setListener and can read it back
 * with getListener.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

public class MyScrollView extends android.support.v4.widget.NestedScrollView {
    private OnScrollListener mListener;

    public MyScrollView(@NonNull Context context) {
        super(context);
    }

    public MyScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OnScrollListener getListener() {
        return mListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, nothing is reported. The value passed is t, the new absolute top
        // offset, not the change since the last call.
        if (mListener != null) {
            mListener.onScroll(t);
        }
    }

    public void setListener(OnScrollListener listener) {
        mListener = listener;
    }

    public interface OnScrollListener {
        /**
         * @param scrollY 竖直移动距离y
         */
        void onScroll(int scrollY);
    }
}
