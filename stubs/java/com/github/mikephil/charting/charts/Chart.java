// Stand-in for MPAndroidChart (not served): a chart view that holds its data and axes and draws the
// data sets as lines scaled to the view, with grid, labels, the touched point's marker, horizontal zoom
// and drag. Animations only redraw.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the line data sets in a padded plot area, along with axis labels, grid, legend,
 * description and a marker at the highlighted entry. The x range comes from the entries, and the y
 * range always includes 0. onDraw recomputes the ranges and plot bounds. px, py, touch dragging
 * and highlightAt all reuse those values, so touches map to entries correctly only after a draw.
 */
public abstract class Chart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private ChartData<?> data;
    private MarkerView marker;
    private OnChartValueSelectedListener listener;
    private Highlight highlighted;
    private boolean touchEnabled = true, dragEnabled = true, highlightPerDrag = true, drawBorders, drawGridBackground = true;
    private float zoomX = 1f, viewStart, lastTouchX;
    private float xMin, xMax, yMin, yMax;
    private float left, top, right, bottom;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    public void setData(ChartData<?> data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    /** Short name as the app calls it (real name undetermined): drops the data and the highlight. */
    public void M() {
        data = null;
        highlighted = null;
        invalidate();
    }

    public void setMarker(MarkerView marker) { this.marker = marker; }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { listener = l; }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }

    /**
     * Scaling, pinch zoom and double-tap zoom are not implemented. These three setters and
     * setDragDecelerationFrictionCoef ignore their argument, whereas MPAndroidChart applies them.
     */
    public void setScaleEnabled(boolean enabled) { }

    public void setPinchZoom(boolean enabled) { }

    public void setDoubleTapToZoomEnabled(boolean enabled) { }

    public void setHighlightPerDragEnabled(boolean enabled) { highlightPerDrag = enabled; }

    public void setDrawBorders(boolean enabled) { drawBorders = enabled; }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    public void setDragDecelerationFrictionCoef(float coef) { }

    /** Multiplies the horizontal zoom by scaleX (only the x axis zooms here); 0 resets it. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        // MPAndroidChart scales both axes about the point (x, y). Here only the x axis zooms:
        // scaleY, x and y are ignored, and the view jumps back to the data start. For example,
        // zoom(2, …) called twice gives zoomX 4, which shows a quarter of the x range.
        zoomX = scaleX <= 0 ? 1f : Math.max(1f, zoomX * scaleX);
        viewStart = 0;
        invalidate();
    }

    public void animateXY(int durationX, int durationY, Easing.EasingFunction easingX, Easing.EasingFunction easingY) {
        // No animation runs: the durations and easings are ignored and the chart just redraws,
        // whereas MPAndroidChart animates the lines in.
        invalidate();
    }

    private List<ILineDataSet> sets() {
        List<ILineDataSet> out = new ArrayList<>();
        if (data != null) {
            for (Object s : data.getDataSets()) {
                if (s instanceof ILineDataSet && ((ILineDataSet) s).getEntryCount() > 0) out.add((ILineDataSet) s);
            }
        }
        return out;
    }

    private float px(float x) {
        float span = (xMax - xMin) / zoomX;
        return left + (x - xMin - viewStart) / (span == 0 ? 1 : span) * (right - left);
    }

    private float py(float y) {
        return bottom - (y - yMin) / (yMax - yMin) * (bottom - top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        List<ILineDataSet> sets = sets();
        paint.setTextSize(12 * density);
        if (sets.isEmpty()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFF7D060);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        xMin = Float.MAX_VALUE; xMax = -Float.MAX_VALUE; yMin = 0; yMax = -Float.MAX_VALUE;
        for (ILineDataSet s : sets) {
            for (int i = 0; i < s.getEntryCount(); i++) {
                Entry e = s.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX()); xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY()); yMax = Math.max(yMax, e.getY());
            }
        }
        // The y range includes 0 and gets 10% headroom above the data. By default MPAndroidChart
        // instead fits the data range with 10% space below and above. For example, entries from 2
        // to 8 give yMin 0 and yMax 8.8, and an all-zero set gives 0 to 1.
        yMax = yMax <= yMin ? yMin + 1 : yMax + (yMax - yMin) * 0.1f;
        float textSize = axisLeft.getTextSize() * density;
        paint.setTextSize(textSize);
        left = axisLeft.isEnabled() ? paint.measureText(axisLeft.getFormattedLabel(yMax)) + 8 * density : 8 * density;
        right = getWidth() - (axisRight.isEnabled() ? left : 8 * density);
        top = 8 * density;
        bottom = getHeight() - (xAxis.isEnabled() ? textSize + 8 * density : 8 * density);
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(left, top, right, bottom, paint);
        }
        drawAxes(canvas);
        canvas.save();
        canvas.clipRect(left, top - 4 * density, right, bottom);
        for (ILineDataSet s : sets) drawSet(canvas, s);
        canvas.restore();
        if (highlighted != null) {
            float hx = px(highlighted.getX()), hy = py(highlighted.getY());
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(null);
            paint.setStrokeWidth(density);
            paint.setColor(0xFFBBBBBB);
            canvas.drawLine(hx, top, hx, bottom, paint);
            if (marker != null) marker.draw(canvas, hx, hy);
        }
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(0xFF000000);
            canvas.drawRect(left, top, right, bottom, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        if (description.isEnabled()) {
            paint.setColor(description.getTextColor());
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), right, bottom - 4 * density, paint);
        }
        if (legend.isEnabled()) {
            float lx = left;
            paint.setTextAlign(Paint.Align.LEFT);
            for (ILineDataSet s : sets) {
                String label = s instanceof LineDataSet ? ((LineDataSet) s).getLabel() : "";
                paint.setColor(s.getColor());
                canvas.drawRect(lx, top, lx + textSize, top + textSize, paint);
                paint.setColor(legend.getTextColor());
                canvas.drawText(label == null ? "" : label, lx + textSize * 1.5f, top + textSize, paint);
                lx += textSize * 3 + paint.measureText(label == null ? "" : label);
            }
        }
    }

    private void drawAxes(Canvas canvas) {
        paint.setStrokeWidth(density);
        YAxis[] axes = {axisLeft, axisRight};
        for (YAxis axis : axes) {
            if (!axis.isEnabled()) continue;
            int n = axis.getLabelCount();
            for (int i = 0; i < n; i++) {
                float v = yMin + (yMax - yMin) * i / (n - 1), y = py(v);
                if (axis == axisLeft && axis.isDrawGridLinesEnabled()) line(canvas, left, y, right, y, axis.getGridColor(), axis.getGridDash());
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(axis.getTextColor());
                paint.setTextAlign(axis == axisLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
                canvas.drawText(axis.getFormattedLabel(v), axis == axisLeft ? left - 4 * density : right + 4 * density, y, paint);
            }
            if (axis.isDrawAxisLineEnabled()) {
                float x = axis == axisLeft ? left : right;
                line(canvas, x, top, x, bottom, axis.getTextColor(), null);
            }
        }
        if (!xAxis.isEnabled()) return;
        if (xAxis.isDrawAxisLineEnabled()) line(canvas, left, bottom, right, bottom, xAxis.getTextColor(), null);
        float span = (xMax - xMin) / zoomX;
        int step = Math.max(1, (int) Math.ceil(span / Math.max(1, xAxis.getLabelCount() - 1)));
        for (float x = xMin + (float) Math.ceil(viewStart); x <= xMin + viewStart + span + 0.001f; x += step) {
            float sx = px(x);
            if (xAxis.isDrawGridLinesEnabled()) line(canvas, sx, top, sx, bottom, xAxis.getGridColor(), xAxis.getGridDash());
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(xAxis.getTextColor());
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(xAxis.getFormattedLabel(x), sx, getHeight() - 4 * density, paint);
        }
    }

    private void line(Canvas canvas, float x0, float y0, float x1, float y1, int color, float[] dash) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dash[0], dash[1]}, dash[2]));
        canvas.drawLine(x0, y0, x1, y1, paint);
        paint.setPathEffect(null);
    }

    private void drawSet(Canvas canvas, ILineDataSet s) {
        LineDataSet lds = s instanceof LineDataSet ? (LineDataSet) s : null;
        boolean cubic = lds != null && lds.getMode() == LineDataSet.Mode.CUBIC_BEZIER;
        Path path = new Path();
        float prevX = 0, prevY = 0;
        for (int i = 0; i < s.getEntryCount(); i++) {
            Entry e = s.getEntryForIndex(i);
            float x = px(e.getX()), y = py(e.getY());
            if (i == 0) {
                path.moveTo(x, y);
            } else if (cubic) {
                float dx = (x - prevX) * (lds.getCubicIntensity() * 2);
                path.cubicTo(prevX + dx, prevY, x - dx, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
        if (lds != null && lds.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(prevX, bottom);
            fill.lineTo(px(s.getEntryForIndex(0).getX()), bottom);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor((lds.getFillColor() & 0x00FFFFFF) | 0x55000000);
            canvas.drawPath(fill, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(s.getColor());
        paint.setStrokeWidth(s.getLineWidth() * density);
        float[] dash = lds != null ? lds.getDash() : null;
        paint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dash[0], dash[1]}, dash[2]));
        canvas.drawPath(path, paint);
        paint.setPathEffect(null);
        paint.setStrokeWidth(density);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < s.getEntryCount(); i++) {
            Entry e = s.getEntryForIndex(i);
            if (lds != null && lds.isDrawCirclesEnabled()) canvas.drawCircle(px(e.getX()), py(e.getY()), 4 * density, paint);
            if (data.isDrawValuesEnabled()) {
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(axisLeft.getFormattedLabel(e.getY()), px(e.getX()), py(e.getY()) - 6 * density, paint);
            }
        }
    }

    /** Highlights the entry nearest to the touched x and tells the listener (null: nothing selected). */
    private void highlightAt(float touchX) {
        Highlight best = null;
        float bestDist = Float.MAX_VALUE;
        List<ILineDataSet> sets = sets();
        for (int d = 0; d < sets.size(); d++) {
            ILineDataSet s = sets.get(d);
            if (s instanceof LineDataSet && !((LineDataSet) s).isHighlightEnabled()) continue;
            for (int i = 0; i < s.getEntryCount(); i++) {
                Entry e = s.getEntryForIndex(i);
                float dist = Math.abs(px(e.getX()) - touchX);
                if (dist < bestDist) {
                    bestDist = dist;
                    best = new Highlight(e.getX(), e.getY(), d);
                }
            }
        }
        if (best != null) {
            Entry e = findEntry(sets.get(best.getDataSetIndex()), best.getX());
            if (marker != null) marker.refreshContent(e, best);
            if (listener != null) listener.onValueSelected(e, best);
        } else if (listener != null) {
            listener.onNothingSelected();
        }
        highlighted = best;
        invalidate();
    }

    private static Entry findEntry(ILineDataSet s, float x) {
        for (int i = 0; i < s.getEntryCount(); i++) {
            if (s.getEntryForIndex(i).getX() == x) return s.getEntryForIndex(i);
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragEnabled && zoomX > 1f) {
                    float span = (xMax - xMin) / zoomX;
                    viewStart -= (event.getX() - lastTouchX) / (right - left) * span;
                    viewStart = Math.max(0, Math.min(viewStart, xMax - xMin - span));
                    lastTouchX = event.getX();
                    invalidate();
                } else if (highlightPerDrag) {
                    highlightAt(event.getX());
                }
                break;
            case MotionEvent.ACTION_UP:
                highlightAt(event.getX());
                break;
            default:
                break;
        }
        return true;
    }
}
