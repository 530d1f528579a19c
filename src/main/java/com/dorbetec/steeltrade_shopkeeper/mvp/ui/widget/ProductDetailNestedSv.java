/*
 * A NestedScrollView that passes its vertical scroll offset to one optional listener on every
 * scroll change. The listener is set through setOnScrollListener.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ProductDetailNestedSv extends android.support.v4.widget.NestedScrollView {
    private OnScrollListener listener;

    public ProductDetailNestedSv(Context context) {
        super(context);
    }

    public ProductDetailNestedSv(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProductDetailNestedSv(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener, there is no callback. t is the absolute top offset after the change,
        // not a delta.
        if (listener != null) {
            listener.onScroll(t);
        }
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.listener = listener;
    }

    public interface OnScrollListener {
        /**
         * @param scrollY 竖直移动距离y
         */
        void onScroll(int scrollY);
    }
}
