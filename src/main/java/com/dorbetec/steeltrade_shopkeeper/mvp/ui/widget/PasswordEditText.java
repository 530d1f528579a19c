/*
 * A password field with a tappable eye icon in the right compound-drawable slot and an optional
 * divider line along its bottom. init reads the styled attributes, loads the show and hide icons
 * (with built-in fallbacks) and installs the hide icon. onTouchEvent detects a release over that
 * icon and calls onEyeClick, which switches between masked and plain text and swaps the icon to
 * match. onDraw draws the line only when the attribute turned it on, which is also the only case
 * where initPaint has created the paint.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import com.dorbetec.steeltrade_shopkeeper.R;

public class PasswordEditText extends AppCompatEditText {

    //是否展示显隐线
    private boolean mShowLine;
    //显隐线
    private Paint mPaint;
    //显隐线的开始x坐标
    private float mStartX;
    //密码可见时展示的图片
    private Drawable mShowDrawable;
    //密码不可见时展示的图片
    private Drawable mHideDrawable;

    public PasswordEditText(Context context) {
        super(context);
        init(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
        init(context, attrs);
    }

    /**
     * Called from every constructor. attrs is null for the constructor that takes only a Context.
     */
    private void init(Context context, AttributeSet attributeSet) {
        /*通过styleable获取Xml配置的属性值*/
        TypedArray typedArray = context.getTheme()
                .obtainStyledAttributes(attributeSet, R.styleable.PWdEditText, 0, 0);
        // These are positions inside R.styleable.PWdEditText: 0 is the hide icon, 1 the show icon
        // and 2 the line flag, so they must keep matching that order.
        mShowLine = typedArray.getBoolean(2, false);
        //显示显性的资源ID
        int showId = typedArray.getResourceId(1, -1);
        if (showId != -1) {
            mShowDrawable = getResources().getDrawable(showId);
        } else {
            mShowDrawable = getResources().getDrawable(R.mipmap.icon_yanjing_zheng);
        }
        //隐藏显隐的资源ID
        int hideId = typedArray.getResourceId(0, -1);
        if (hideId != -1) {
            mHideDrawable = getResources().getDrawable(hideId);
        } else {
            mHideDrawable = getResources().getDrawable(R.mipmap.icon_yanjing_bi);
        }
        if (mShowLine) {
            initPaint();
        }

        //设置图片大小边界
        mHideDrawable.setBounds(0, 0, mHideDrawable.getIntrinsicWidth(), mHideDrawable.getIntrinsicHeight());
        // Both icons get the hide icon's intrinsic size, so swapping them does not change the
        // field's layout.
        mShowDrawable.setBounds(0, 0, mHideDrawable.getIntrinsicWidth(), mHideDrawable.getIntrinsicHeight());
        /*把图片当做compoundDrawables放入*/
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                mHideDrawable,
                getCompoundDrawables()[3]);
    }

    //初始化画笔
    private void initPaint() {
        mPaint = new Paint();
        mPaint.setColor(getResources().getColor(R.color.color_eaeaea));
        mPaint.setStrokeWidth(1);
        mPaint.setStyle(Paint.Style.STROKE);
        // The line starts 15dp from the left edge, converted to pixels. At density 3 that is 45px.
        mStartX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        setWillNotDraw(false);

    }

    /**
     * Compares against the shared PasswordTransformationMethod instance. Masked text becomes plain
     * with the show icon; any other state becomes masked with the hide icon.
     */
    private void onEyeClick() {
        //如果当前文本显示是密码，点击切换为文本显示
        if (getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
            /*设置为文本显示*/
            setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            //设置眼睛图标
            setCompoundDrawables(getCompoundDrawables()[0],
                    getCompoundDrawables()[1],
                    mShowDrawable,
                    getCompoundDrawables()[3]);
        } else {
            /*设置显示为密码显示*/
            setTransformationMethod(PasswordTransformationMethod.getInstance());
            setCompoundDrawables(getCompoundDrawables()[0],
                    getCompoundDrawables()[1],
                    mHideDrawable,
                    getCompoundDrawables()[3]);
        }
        //将光标移动到最后
        setSelection(getText().length());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn at height - 0.5 so the one-pixel stroke lies inside the view's bounds, running
        // from mStartX to the right edge.
        if (mShowLine) {
            //在最底部划线
            canvas.drawLine(mStartX, getHeight() - 0.5f, getWidth(), getHeight() - 0.5f, mPaint);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        /*点击的是代表眼睛的图片（即最后一个图片），并判断是松开手起作用*/
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The total right padding includes the icon and its drawable padding, so adding back
            // the plain padding puts the edge at the icon's start. With width 600, padding 20, an
            // icon of 48 and no drawable padding, the edge is 600 - 68 + 20 = 552, and releases
            // with 552 < x < 600 toggle.
            int leftEdgeOfDrawable = getWidth() - getTotalPaddingRight() + getPaddingRight();
            int rightEdgeOfDrawable = getWidth();
            boolean touchable = event.getX() > leftEdgeOfDrawable && event.getX() < rightEdgeOfDrawable;
            if (touchable) {
                onEyeClick();
            }
        }
        // The event still goes to super, so focus and cursor handling carry on after a toggle.
        return super.onTouchEvent(event);
    }
}
