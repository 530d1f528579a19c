/*
 * Draws one month's daily prices as a line chart with axes, five grid lines, day ticks and a price
 * popup, and lets a tap select one marked point. setMonth fixes the day count, and setLines
 * supplies the values and redraws. onDraw runs drawXLabel to fill xPoints before drawCurve derives
 * yPoints, and drawSelectPoint and validateTouch both read those two lists by zero-based day
 * index. A touch down on a marked point stores clickIndex, which drawPop uses for the popup text
 * and drawSelectPoint uses for the highlight. When the list is empty or every value is zero, the
 * popup is skipped and touches are ignored.
 */
package com.dorbetec.steeltrade_shopkeeper.mvp.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dorbetec.steeltrade_shopkeeper.R;
import com.dorbetec.steeltrade_shopkeeper.utils.DLog;
import com.dorbetec.steeltrade_shopkeeper.utils.Tools;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 月走势的自定义图
 */
public class LineChartView extends View {
    private Paint linePaint;
    private Paint lablePaint;
    private Paint spotPaint;
    private Paint curvePaint;
    private Paint selectPointPaint;
    private Paint selectBigPointPaint;

    private float lableSize = getResources().getDimension(R.dimen.dp_14);    //文本的大小
    private float radius = getResources().getDimension(R.dimen.dp_2);          //折线上的点的半径的一半
    private float leftRightSpace = getResources().getDimension(R.dimen.dp_30);   //左右的间距
    private float topHeight = getResources().getDimension(R.dimen.dp_50);       //上边的间距，有的显示弹窗
    private float yHeight = getResources().getDimension(R.dimen.dp_150);       //y轴的高度
    /**
     * The width comes from the static screen width once, when the view is built, not from the
     * view's measured size, so the plot spans Tools.screenWidth minus both side margins whatever
     * size the view is laid out at.
     */
    private float xWidth = Tools.screenWidth - leftRightSpace * 2;     //x轴的宽度
    private float textTopSpace = getResources().getDimension(R.dimen.dp_20);  //文字和下边线的间距
    private float arrowHeight = getResources().getDimension(R.dimen.dp_5);   //箭头的高宽，宽是高的2倍

    private float popHeight = getResources().getDimension(R.dimen.dp_37);    //弹窗的高度
    private float popWidth = getResources().getDimension(R.dimen.dp_114);    //弹窗的宽度
    private float popupHeight = getResources().getDimension(R.dimen.dp_45);  //弹窗和点线的距离

    /**
     * All three lists are indexed by day minus one. drawXLabel rebuilds xPoints and drawCurve
     * rebuilds yPoints on every draw, so both are empty until the first onDraw and a touch before
     * then hits nothing.
     */
    private List<Float> list = new ArrayList<>();   //对应每天的的数据，数值
    private List<Float> xPoints = new ArrayList<>();  //X坐标点
    private List<Float> yPoints = new ArrayList<>();  //Y坐标点
    public LineChartView(Context context) {
        this(context, null);
    }
    public LineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public LineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCurvePaint();
        initLinePaint();
        initLabelPaint();
        initSpotPaint();
        initSelectPointPaint();
    }
    /**
     * day holds the number of days in the month given to setMonth and bounds every per-day loop;
     * while it is 0, before setMonth is called, no ticks, segments or dots are drawn.
     */
    private int day; //当前的天数
    private int month;//当前的月份
    private int year; //当前的年
    /**
     * 绘制箭头（y轴和x轴上的）
     *
     * @param canvas
     */
    private void drawArrow(Canvas canvas) {
        //绘制箭头（y轴上的）
        linePaint.setStyle(Paint.Style.FILL);
        // The y-axis arrowhead is a triangle whose base lies arrowHeight above the axis top and
        // reaches arrowHeight to each side, with its tip a further arrowHeight up; the short line
        // after it joins the triangle to the axis.
        Path pathY = new Path();
        pathY.moveTo(leftRightSpace, topHeight - arrowHeight);
        pathY.lineTo(leftRightSpace - arrowHeight, topHeight - arrowHeight);
        pathY.lineTo(leftRightSpace, topHeight - arrowHeight * 2);
        pathY.lineTo(leftRightSpace + arrowHeight, topHeight - arrowHeight);
        pathY.lineTo(leftRightSpace, topHeight - arrowHeight);
        pathY.close();
        canvas.drawPath(pathY, linePaint);
        canvas.drawLine(leftRightSpace, topHeight, leftRightSpace, topHeight - arrowHeight, linePaint);
        //绘制箭头（x轴上的）
        Path pathX = new Path();
        // The x-axis arrowhead points right: its base stands arrowHeight*2 past the axis end and
        // spans arrowHeight above and below the axis, and its tip is one more arrowHeight out; the
        // line after the path bridges the gap from the axis end.
        pathX.moveTo(leftRightSpace + xWidth + arrowHeight * 2, topHeight + yHeight - arrowHeight);
        pathX.lineTo(leftRightSpace + xWidth + arrowHeight * 3, topHeight + yHeight);
        pathX.lineTo(leftRightSpace + xWidth + arrowHeight * 2, topHeight + yHeight + arrowHeight);
        pathX.lineTo(leftRightSpace + xWidth + arrowHeight * 2, topHeight + yHeight - arrowHeight);
        pathX.close();
        canvas.drawPath(pathX, linePaint);
        canvas.drawLine(leftRightSpace + xWidth, topHeight + yHeight, leftRightSpace + xWidth + arrowHeight * 2, topHeight + yHeight, linePaint);
    }

    /**
     * 绘制曲线
     *
     * @param canvas
     */
    private void drawCurve(Canvas canvas) {
        if (Tools.isEmptyList(list))
            return;
        // One pass finds the extremes; in the formula below the minimum lands on the x axis at
        // topHeight + yHeight and the maximum on the top grid line at topHeight.
        float min = 0;
        Float max = 0f;
        Float min2 = list.get(0);
        for (Float f : list) {
            if (max < f) {
                max = f;
            }
            if (min2 > f) {
                min2 = f;
            }
        }
        min = min2;
        float yHeightPerValue = 0f;
        // Pixels per unit is yHeight / (max - min); e.g. yHeight 450, max 4000, min 3800 gives
        // 2.25. A list with no spread uses a fixed span of 200 instead.
        float total = max - min;
        // With a flat list every value minus min is 0, so the fixed span only avoids dividing by
        // zero and every point sits on the x axis.
        if (total == 0) {
            total = 200;
            yHeightPerValue = yHeight / total;
        } else {
            yHeightPerValue = yHeight / total;
        }
        // Segment i joins day i+1 to day i+2, so day - 1 segments cover the month. The size checks
        // end the line early when fewer values than days were supplied, and xPoints must already
        // hold day entries from drawXLabel.
        for (int i = 0; i < day - 1; i++) {
            if (list.size() > i && list.size() > (i + 1)) {
                canvas.drawLine(xPoints.get(i),//x轴坐标集合
                        (yHeight - ((list.get(i) - min) * yHeightPerValue ) + topHeight),
                        xPoints.get(i + 1),
                        (yHeight - ((list.get(i + 1) - min) * yHeightPerValue ) + topHeight), curvePaint);
            }
        }
        // yPoints is rebuilt with the same formula as the segments, one entry per supplied value
        // up to day, so drawSelectPoint and validateTouch can reuse it.
        yPoints.clear();
        for (int i = 0; i < day; i++) {
            if (list.size() > i) {
                yPoints.add( (yHeight - ((list.get(i) - min) * yHeightPerValue ) + topHeight));
            }
        }
        // Dots mark only days 1, 5, 10, 15, 20, 25 and the last day, matching the day numbers that
        // drawXText labels.
        for (int i = 1; i <= day; i++) {
            if (list.size() > i - 1 && (i == 1 || i == 5 || i == 10 || i == 15 || i == 20 || i == 25 || i == day)) {
                canvas.drawCircle(xPoints.get(i - 1),
                        (yHeight - ((list.get(i - 1) - min) * yHeightPerValue) + topHeight),
                        radius * 3, spotPaint);
            }
        }
    }

    /**
     * 绘制两条十字坐标轴
     *
     * @param canvas
     */
    private void drawLine(Canvas canvas) {
        // Draws two segments in one drawLines call: the y axis down from topHeight, then the x
        // axis along its bottom end.
        float[] pts = {leftRightSpace, topHeight, leftRightSpace, topHeight + yHeight,
                leftRightSpace, topHeight + yHeight, leftRightSpace + xWidth, topHeight + yHeight};
        canvas.drawLines(pts, linePaint);
        // Grid lines sit at fifths of yHeight from the top, offsets 0 to 4. For example, yHeight
        // 150 gives 0, 30, 60, 90 and 120, and the x axis stands in for the line at 150.
        for (int i = 0; i < 5; i++) {
            float[] pts2 = {leftRightSpace, i * yHeight / 5 + topHeight, leftRightSpace + xWidth, i * yHeight / 5 + topHeight};
            canvas.drawLines(pts2, linePaint);
        }
    }

    /**
     * 绘制弹窗
     *
     * @param canvas
     */
    private void drawPop(Canvas canvas) {
        // Apart from that case the popup background is always drawn, for day clickIndex + 1, which
        // is day 1 before any tap.
        if (isEmpty())
            return;
            Drawable mDrawable2 = getResources().getDrawable(R.mipmap.icon_beijing);
            //将BitmapDrawable转化为Bitmap
            Bitmap mBitmap2 = ((BitmapDrawable) mDrawable2).getBitmap();
            //然后将Bitmap绘图
        canvas.drawBitmap(mBitmap2, //Bitmap位图对象
                    new Rect(0, 0, Tools.screenWidth, (int)(topHeight)),
                    new Rect((int)(Tools.screenWidth - popWidth - leftRightSpace),
                            (int) (topHeight - popHeight),(int)(Tools.screenWidth - leftRightSpace),
                            (int)(topHeight)),
                    null);
        drawPopLabel(canvas, clickIndex + 1);
    }


    /**
     * 弹窗里边的文本显示
     *
     * @param canvas
     */
    private void drawPopLabel(Canvas canvas, int dayIndex) {
        // The text is centred in the popup box, with its baseline half the popup height above
        // topHeight. The size check keeps list.get(dayIndex - 1) in range when fewer values than
        // days exist.
        lablePaint.setTextSize(lableSize);
        lablePaint.setTextAlign(Paint.Align.CENTER);
        DLog.log("dayIndex::"+dayIndex);
        DLog.log("list::"+list.size());
        if (!Tools.isEmptyList(list) && list.size() >= dayIndex) {
            canvas.drawText(month + "月" + dayIndex + "日" + list.get(dayIndex - 1) + "元/吨", //显示的文本
                    Tools.screenWidth - leftRightSpace - popWidth / 2,
                    topHeight - popHeight / 2,
                    lablePaint);
        }
    }

    /**
     * 画点击的点
     *
     * @param canvas
     */
    private void drawSelectPoint(Canvas canvas) {
        // The bounds checks skip the highlight when the tapped index has no point yet. The larger
        // radius*5 circle is painted first and the solid radius*3 dot on top of it.
        if (isValidTouch && clickIndex < xPoints.size() && clickIndex < yPoints.size()) {
            canvas.drawCircle(xPoints.get(clickIndex),//x轴坐标
                    yPoints.get(clickIndex),//y轴坐标
                    radius *5, selectBigPointPaint);
            canvas.drawCircle(xPoints.get(clickIndex),//x轴坐标
                    yPoints.get(clickIndex),//y轴坐标
                    radius *3, selectPointPaint);
        }
    }

    /**
     * 绘制X轴文本
     *
     * @param canvas
     */
    private void drawXLabel(Canvas canvas) {
        // The y-axis caption is left-aligned half a margin in from the left and three arrow
        // heights above the plot top, so it sits above the arrowhead; the alignment then switches
        // to centre for the day ticks.
        lablePaint.setTextSize(lableSize);
        lablePaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("价格（元）", //显示的文本
                leftRightSpace / 2,
                (topHeight - arrowHeight * 3),
                lablePaint);
        lablePaint.setTextAlign(Paint.Align.CENTER);
        // The list is cleared and refilled on every draw so it follows the current day count.
        xPoints.clear();
        for (int i = 1; i <= day; i++) {
            drawXText(i, day, canvas);
        }
    }

    /**
     * X轴刻度文本的显示，并记录对应的X坐标
     *
     * @param index
     * @param total
     * @param canvas
     */
    private void drawXText(int index, int total, Canvas canvas) {
        // X positions divide xWidth into day - 1 equal steps. With 30 days and xWidth 600 the step
        // is 600 / 29 ≈ 20.7, so day 1 lands on leftRightSpace and day 30 on leftRightSpace + 600.
        // Plain numbers appear at days 1, 5, 10, 15, 20 and 25, and the last day gets the "日"
        // suffix.
        if (index == 1 || index == 5 || index == 10 || index == 15 || index == 20 || index == 25) {
            canvas.drawText(index + "",
                    leftRightSpace + ((index - 1) * xWidth / (total - 1)),
                    topHeight + yHeight + textTopSpace,
                    lablePaint);
        }
        if (index == total) {
            canvas.drawText(index + "日", leftRightSpace + ((index - 1) * xWidth / (total - 1)),
                    topHeight + yHeight + textTopSpace,
                    lablePaint);
        }
        // drawXLabel clears the list and passes index in order from 1 to day, so inserting at
        // index - 1 always appends at the end.
        xPoints.add(index - 1, leftRightSpace + ((index - 1) * xWidth / (total - 1)));
    }

    private void initCurvePaint() {
        curvePaint = new Paint();
        curvePaint.setColor(Color.parseColor("#b8a663"));
        curvePaint.setStyle(Paint.Style.STROKE);
        curvePaint.setStrokeWidth(getResources().getDimension(R.dimen.dp_1));
        curvePaint.setAntiAlias(true);
    }

    private void initLabelPaint() {
        lablePaint = new Paint();
        lablePaint.setColor(Color.parseColor("#999999"));
        lablePaint.setStyle(Paint.Style.FILL);
        lablePaint.setAntiAlias(true);
    }

    private void initLinePaint() {
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#f2f2f2"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(getResources().getDimension(R.dimen.dp_2));
        linePaint.setAntiAlias(true);
    }

    private void initSelectPointPaint() {
        selectPointPaint = new Paint();
        selectPointPaint.setColor(Color.parseColor("#ec5353"));
        selectPointPaint.setStyle(Paint.Style.FILL);
        selectPointPaint.setStrokeWidth(3);
        selectPointPaint.setAntiAlias(true);

        selectBigPointPaint = new Paint();
        // Uses the same RGB as selectPointPaint with an alpha byte in front, so the outer circle
        // is see-through around the solid dot.
        selectBigPointPaint.setColor(Color.parseColor("#70ec5353"));
        selectBigPointPaint.setStyle(Paint.Style.FILL);
        selectBigPointPaint.setStrokeWidth(3);
        selectBigPointPaint.setAntiAlias(true);
    }

    private void initSpotPaint() {
        spotPaint = new Paint();
        spotPaint.setColor(Color.parseColor("#b8a663"));
        spotPaint.setStyle(Paint.Style.FILL);
        spotPaint.setStrokeWidth(3);
        spotPaint.setAntiAlias(true);
    }

    /**
     * Returns true when the list has no entries or every value equals zero; drawPop and
     * onActionUpEvent both return early on it.
     */
    private boolean isEmpty() {
        for (Float f : list) {
            if (f != 0)
                return false;
        }
        return true;
    }

    /**
     * Called on ACTION_DOWN. It redraws only when the touch hits a marked point, so a miss sets
     * isValidTouch to false without an immediate redraw.
     */
    private void onActionUpEvent(MotionEvent event) {
        if (isEmpty())
            return;
        float moveX = event.getX();
        float moveY = event.getY();
        if (isValidTouch = validateTouch(moveX, moveY)) {
            invalidate();
        }
    }
    /**
     * clickIndex is the zero-based day of the last hit and keeps its value after a miss.
     * isValidTouch gates the highlight circles but not the popup.
     */
    private int clickIndex = 0;
    private boolean isValidTouch = false;
    //触摸点是否有效（以是否在特定区域内作为依据）
    private boolean validateTouch(float moveX, float moveY) {
        // Hit boxes are squares 4 * arrowHeight wide around each marked point, checked in day
        // order, so the first match wins where boxes overlap. The last index accepted is the one
        // of the last supplied value.
        for (int i = 0; i < xPoints.size(); i++) {
            if (i == 0 || i == 4 || i == 9 || i == 14 || i == 19 || i == 24 || i == list.size() - 1) {
                if (yPoints.size() > i
                        && moveX > xPoints.get(i) - arrowHeight * 2
                        && moveX < xPoints.get(i) + arrowHeight * 2
                        && moveY > yPoints.get(i) - arrowHeight * 2
                        && moveY < yPoints.get(i) + arrowHeight * 2) {
                    clickIndex = i;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // drawXLabel must run before drawCurve, which reads xPoints, and drawCurve must run before
        // drawSelectPoint, which reads the yPoints that drawCurve rebuilds.
        drawLine(canvas);
        drawXLabel(canvas);
        drawArrow(canvas);
        drawPop(canvas);
        drawCurve(canvas);
        drawSelectPoint(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN selects a point. Every branch leaves the parent free to intercept, and
        // returning true keeps the rest of the gesture coming to this view.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onActionUpEvent(event);
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return true;
    }

    /**
     * 绘制折点
     *
     * @param list
     */
    public void setLines(List<Float> list) {
        // The values are copied into this view's own list, so later changes to the caller's list
        // don't show; index i holds day i + 1.
        this.list.clear();
        this.list.addAll(list);
        invalidate();
    }

    /**
     * 查询的月份
     *
     * @param month
     */
    public void setMonth(int year, int month) {
        // Calendar months are zero-based, so set(year, month, 1) with a one-based month lands on
        // day 1 of the following month, and stepping back one day gives the given month's last
        // day; for example, month 4 yields 30. No redraw is requested here, so calling this before
        // setLines lets that redraw use the new day count.
        this.year = year;
        this.month = month;
        Calendar cale = Calendar.getInstance();
        cale.set(year, month, 1);
        cale.add(Calendar.DAY_OF_MONTH, -1);
        this.day = cale.get(Calendar.DAY_OF_MONTH);
    }
}
