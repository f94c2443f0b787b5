// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Draws each data set as straight segments between its entries, scaled into the view (inside its
 * padding), with the set's fill drawable under the line when filling is on. The left axis sets
 * the y scale. A touch highlights the entry of the first set nearest in x and shows the marker
 * there. Axes, legend, grid and borders are not drawn.
 */
public class LineChart extends Chart<LineData> {

    /**
     * The text is fixed in this stub, whereas MPAndroidChart lets setNoDataText change what an
     * empty chart shows.
     */
    private static final String NO_DATA_TEXT = "No chart data";

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Entry highlighted;
    private Highlight highlight;

    // Data range of the last draw or touch, mapped onto the view inside its padding.
    private float xMin, xMax, yMin, yMax;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(dp(12f));
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public LineData getLineData() {
        return getData();
    }

    @Override
    public void setData(LineData data) {
        highlighted = null;
        highlight = null;
        super.setData(data);
    }

    /**
     * This call and setDrawBorders have no effect in this stub, which never draws a grid
     * background or borders, whereas MPAndroidChart draws them when they are enabled.
     */
    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
    }

    /**
     * The call is ignored because this stub has no zooming at all, while MPAndroidChart zooms on
     * double tap unless this is set to false.
     */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LineData data = getData();
        if (data == null || !computeScale(data)) {
            canvas.drawText(NO_DATA_TEXT, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        for (ILineDataSet set : data.getDataSets()) {
            List<Entry> values = set.getValues();
            if (values.isEmpty()) {
                continue;
            }
            Path line = new Path();
            for (int i = 0; i < values.size(); i++) {
                Entry e = values.get(i);
                if (i == 0) {
                    line.moveTo(px(e.getX()), py(e.getY()));
                } else {
                    line.lineTo(px(e.getX()), py(e.getY()));
                }
            }
            Drawable fill = set.getFillDrawable();
            if (set.isDrawFilledEnabled() && fill != null) {
                int bottom = getHeight() - getPaddingBottom();
                Path area = new Path(line);
                area.lineTo(px(values.get(values.size() - 1).getX()), bottom);
                area.lineTo(px(values.get(0).getX()), bottom);
                area.close();
                int save = canvas.save();
                canvas.clipPath(area);
                fill.setBounds(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), bottom);
                fill.draw(canvas);
                canvas.restoreToCount(save);
            }
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(line, linePaint);
        }
        if (getMarker() != null && highlighted != null) {
            getMarker().refreshContent(highlighted, highlight);
            getMarker().draw(canvas, px(highlighted.getX()), py(highlighted.getY()));
        }
    }

    /**
     * In this stub a touch is handled only to move the highlight to the entry of the first set
     * nearest in x. There is no dragging, scaling or pinch zoom as MPAndroidChart offers.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        LineData data = getData();
        if (data == null || data.getDataSetCount() == 0 || !computeScale(data)) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            Entry nearest = null;
            for (Entry e : data.getDataSetByIndex(0).getValues()) {
                if (nearest == null || Math.abs(px(e.getX()) - event.getX()) < Math.abs(px(nearest.getX()) - event.getX())) {
                    nearest = e;
                }
            }
            if (nearest != null) {
                highlighted = nearest;
                highlight = new Highlight(nearest.getX(), nearest.getY(), 0);
                getParent().requestDisallowInterceptTouchEvent(true);
                invalidate();
            }
        }
        return true;
    }

    /** Sets the data range from the entries and the axes' minimums; false when there are no entries. */
    private boolean computeScale(LineData data) {
        boolean any = false;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                if (!any) {
                    xMin = xMax = e.getX();
                    yMin = yMax = e.getY();
                    any = true;
                }
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xAxis.isAxisMinCustom()) {
            xMin = xAxis.getAxisMinimum();
        }
        if (axisLeft.isAxisMinCustom()) {
            yMin = axisLeft.getAxisMinimum();
        }
        return any;
    }

    private float px(float x) {
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingRight() - left;
        return xMax == xMin ? left + width / 2f : left + (x - xMin) / (xMax - xMin) * width;
    }

    private float py(float y) {
        float top = getPaddingTop();
        float height = getHeight() - getPaddingBottom() - top;
        return yMax == yMin ? top + height / 2f : top + (yMax - y) / (yMax - yMin) * height;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
