/*
 * Draws a one-pixel light grey line along the bottom of a LinearLayout, after the children are
 * drawn, so the line sits on top of any child that reaches the bottom edge.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout with a 1 px light grey line along its bottom edge (list row divider).
 */
public class UnderLineLinearLayout extends LinearLayout {

    private final Paint paint = new Paint();

    public UnderLineLinearLayout(Context context) {
        this(context, null);
    }

    public UnderLineLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFE5E5E5);
        setWillNotDraw(false);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The rectangle runs from height - 1 to height, one pixel row. Drawing it after super puts
        // it above the children.
        canvas.drawRect(0, getHeight() - 1, getWidth(), getHeight(), paint);
    }
}
