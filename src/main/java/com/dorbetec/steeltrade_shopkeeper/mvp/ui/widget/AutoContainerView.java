/*
 * Lays out its children in rows, left to right, and starts a new row when the next child with its
 * margins would pass the width inside the padding. onMeasure and onLayout walk the children with
 * the same wrap rule: the first sizes the view, the second places each child at the running x and
 * y. Both skip GONE children. The layout-params overrides give every child margins, which both
 * passes read. addViews fills the view from a layout resource, one child per text.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Flow layout: children are placed left to right and wrap to a new line when the width runs out
 * (search history and comment tags).
 */
public class AutoContainerView extends ViewGroup {

    /** Tap on one of the added texts. */
    public interface OnTvClick {
        void click(String text);
    }

    public AutoContainerView(Context context) {
        super(context);
    }

    public AutoContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds one view per text: layoutId is inflated and its TextView textViewId shows the text; a
     * tap reports the text to onTvClick when one is given.
     */
    public void addViews(Context context, int layoutId, int textViewId, List<String> texts, OnTvClick onTvClick) {
        // texts must not be null. Each text gets its own inflated item and its own click lambda
        // that captures that text.
        for (String text : texts) {
            // The item is inflated with this view as parent but not attached, so it gets margin
            // params from its XML through generateLayoutParams(AttributeSet).
            View item = LayoutInflater.from(context).inflate(layoutId, this, false);
            ((TextView) item.findViewById(textViewId)).setText(text);
            if (onTvClick != null) {
                item.setOnClickListener(v -> onTvClick.click(text));
            }
            addView(item);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // An UNSPECIFIED width carries no limit, so in that case every child stays on one row.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0, y = 0, lineHeight = 0, usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The x > 0 check keeps a child that is wider than the whole row on the current row
            // rather than leaving an empty row. Example with maxWidth 300 and widths 120, 120 and
            // 100: x goes 120, then 240, then 340 > 300 wraps, so the third child starts a second
            // row at x 0 and usedWidth stays 240.
            if (bounded && x > 0 && x + w > maxWidth) {
                y += lineHeight;
                x = 0;
                lineHeight = 0;
            }
            x += w;
            usedWidth = Math.max(usedWidth, x);
            lineHeight = Math.max(lineHeight, h);
        }
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        // The height is the offset of the last row plus that row's tallest child; rows 40 and 50
        // tall give 90 before padding.
        int height = resolveSize(y + lineHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the width actually given, so child positions match the measured rows as long as it
        // equals the measured width.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > 0 && x + w > maxWidth) {
                y += lineHeight;
                x = 0;
                lineHeight = 0;
            }
            int left = getPaddingLeft() + x + lp.leftMargin;
            int top = getPaddingTop() + y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // These four overrides keep the MarginLayoutParams casts in onMeasure and onLayout valid
        // for children added from XML or from code.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }
}
