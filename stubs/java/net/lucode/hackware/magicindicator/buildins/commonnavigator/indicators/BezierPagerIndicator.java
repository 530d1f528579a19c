// Stand-in for MagicIndicator (not served): a dot under the current tab that moves with the pager
// (drawn as a plain circle between the minimum and maximum radius).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public class BezierPagerIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<PositionData> positions;
    private int position;
    private float offset, maxCircleRadius, minCircleRadius;
    private Integer[] colors = {0xFF000000};

    public BezierPagerIndicator(Context context) {
        super(context);
        maxCircleRadius = 3.5f * context.getResources().getDisplayMetrics().density;
        minCircleRadius = 2f * context.getResources().getDisplayMetrics().density;
    }

    public void setColors(Integer... colors) { this.colors = colors; }

    public void setMaxCircleRadius(float maxCircleRadius) { this.maxCircleRadius = maxCircleRadius; }

    public void setMinCircleRadius(float minCircleRadius) { this.minCircleRadius = minCircleRadius; }

    @Override
    protected void onDraw(Canvas canvas) {
        // This stub returns without drawing when position is past the list. MagicIndicator instead
        // extrapolates position data for such indexes with
        // FragmentContainerHelper.getImitativePositionData.
        if (positions == null || position >= positions.size()) return;
        PositionData cur = positions.get(position);
        PositionData next = positions.get(Math.min(position + 1, positions.size() - 1));
        float x = cur.horizontalCenter() + (next.horizontalCenter() - cur.horizontalCenter()) * offset;
        float r = maxCircleRadius - (maxCircleRadius - minCircleRadius) * Math.abs(0.5f - Math.abs(offset - 0.5f)) * 2;
        // The colour here switches with the position. MagicIndicator blends the current and next
        // colours with ArgbEvaluator while the pager scrolls.
        paint.setColor(colors[position % colors.length]);
        canvas.drawCircle(x, getHeight() - maxCircleRadius, r, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        offset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
        invalidate();
    }
}
