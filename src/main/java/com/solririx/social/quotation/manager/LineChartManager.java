/*
 * Wraps an MPAndroidChart LineChart for price history. The constructor applies fixed styling: no
 * grid, borders, right axis, legend or double-tap zoom, and axes starting at zero. showLineChart
 * turns a list of BargainBean.ListBean into a single cubic line, with list index on x and avgPrice
 * on y, and replaces the chart's data. setChartFillDrawable and setMarkerView act on the chart
 * afterwards. The fill does nothing until data holding at least one set exists, and the marker
 * takes whatever x formatter is present when it is built, so both belong after showLineChart.
 */
package com.solririx.social.quotation.manager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.solririx.social.quotation.DateUtil;
import com.solririx.social.quotation.bean.BargainBean;
import com.solririx.social.quotation.view.LineChartMarkView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class LineChartManager {

    private LineChart lineChart;

    /**
     * The axis and legend handles are fetched once in initChart and restyled later by
     * showLineChart and setMarkerView.
     */
    private XAxis xAxis;

    private YAxis leftYAxis;

    private YAxis rightYAxis;

    private Legend legend;

    public LineChartManager(LineChart lineChart) {

        this.lineChart = lineChart;

        initChart(lineChart);
    }

    private void initChart(LineChart lineChart) {
        /***图表设置***/
        //是否展示网格线
        lineChart.setDrawGridBackground(false);

        lineChart.setBackgroundColor(Color.TRANSPARENT);

        lineChart.setDrawBorders(false);

        lineChart.setDoubleTapToZoomEnabled(false);

        xAxis = lineChart.getXAxis();

        leftYAxis = lineChart.getAxisLeft();

        rightYAxis = lineChart.getAxisRight();

        xAxis.setDrawGridLines(false);
        leftYAxis.setDrawGridLines(false);
        rightYAxis.setDrawGridLines(false);
        //不显示y轴右边的值
        rightYAxis.setEnabled(false);
        //设置x轴的显示位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置x轴数据偏移量
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(0f);
        //保证Y轴从0开始，不然会上移一点
        leftYAxis.setAxisMinimum(0f);

        rightYAxis.setAxisMinimum(0f);

        legend = lineChart.getLegend();

        //设置最下面的类型显示的位置
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);

        //左右显示
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);

        //设置显示的方向
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);

        //是否绘制在图表里面
        legend.setDrawInside(false);

        // With the legend disabled, the alignment and orientation set above take effect only if it
        // is enabled again.
        legend.setEnabled(false);
    }

    /**
     * A null mode falls back to CUBIC_BEZIER. Circles, values and fill are all turned off, so the
     * circle colour, radius and value text size matter only if a caller enables those again.
     */
    private void initLineDataSet(LineDataSet lineDataSet, int color, LineDataSet.Mode mode) {
        lineDataSet.setColor(color);
        lineDataSet.setCircleColor(color);
        lineDataSet.setLineWidth(1f);

        lineDataSet.setCircleRadius(3f);

        //不显示圆点
        lineDataSet.setDrawCircles(false);

        //是否在点上绘制Value
        lineDataSet.setDrawValues(false);

        lineDataSet.setDrawCircleHole(false);

        lineDataSet.setValueTextSize(10f);
        //设置折线图填充
        lineDataSet.setDrawFilled(false);

        lineDataSet.setFormLineWidth(1f);
        lineDataSet.setFormSize(15.f);

        if (mode == null) {
            //设置曲线展示为圆滑曲线（如果不设置则直线绘制）
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        } else {
            lineDataSet.setMode(mode);
        }
    }


    /**
     * 设置一个Drawable 覆盖当前DataSet的填充
     *
     * @param drawable
     */
    public void setChartFillDrawable(Drawable drawable) {
        // Without data, or with no data set, the call is silently ignored; only the first data set
        // receives the fill.
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            LineDataSet lineDataSet = (LineDataSet)
                    lineChart.getData().getDataSetByIndex(0);
            //设置折线图填充
            lineDataSet.setDrawFilled(true);
            lineDataSet.setFillDrawable(drawable);

            // Redraws so the new fill appears at once.
            lineChart.invalidate();
        }
    }


    /**
     * 展示曲线
     *
     * @param dataList 曲线的数据集合
     * @param name     曲线的名称
     * @param color    曲线的颜色
     */
    public void showLineChart(final List<BargainBean.ListBean> dataList, String name, int color) {

        List<Entry> entries = new ArrayList<>();

        for (int j = 0; j < dataList.size(); j++) {

            BargainBean.ListBean value = dataList.get(j);

            // The x value is the list position, so three items plot at x 0, 1 and 2. The bean
            // itself is attached as the entry's data.
            Entry element = new Entry(j, (float) value.getAvgPrice(), value);

            entries.add(element);
        }

        xAxis.setDrawScale(false);
        xAxis.setDrawAxisLine(false);
        // The formatter below still produces date labels, but transparent text keeps them from
        // showing on the axis.
        xAxis.setTextColor(Color.TRANSPARENT);
        leftYAxis.setDrawAxisLine(false);
//设置 x轴显示制定的字符串数据
        xAxis.setValueFormatter((value, axis) -> {
            // The modulo keeps the index inside the list; an empty dataList has no dates to show.
            return dataList.isEmpty() ? "" : DateUtil.formatDateToMD(dataList.get((int) value % dataList.size()).getCreateTime());
        });
        // Left axis labels are blanked by the formatter below returning an empty string.
        leftYAxis.setDrawScale(false);
        leftYAxis.setDrawZeroLine(false);
        leftYAxis.setZeroLineColor(Color.TRANSPARENT);
        leftYAxis.setAxisLineColor(Color.TRANSPARENT);
        leftYAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return "";
            }
        });

        LineDataSet lineDataSet = new LineDataSet(entries, name);
        initLineDataSet(lineDataSet, color, LineDataSet.Mode.CUBIC_BEZIER);

        // The formatter multiplies by 100 and uses ".00", which drops a leading zero: 0.1234 gives
        // "12.34%", but 0.005 gives ".50%". It shows only if value drawing is enabled again, since
        // initLineDataSet turns it off.
        lineDataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) ->
                new DecimalFormat(".00").format((value * 100)) + "%"
        );

        LineData mLineData = new LineData(lineDataSet);

        // This replaces any earlier data, and the new set is created with fill off, so
        // setChartFillDrawable must be called again after each showLineChart.
        lineChart.setData(mLineData);

    }


    /**
     * 设置标记视图
     *
     * @param context
     */
    public void setMarkerView(Context context) {
        //设置当前Y轴值的显示为一个View
        LineChartMarkView mv = new LineChartMarkView(context, xAxis.getValueFormatter(), lineChart);
        // The marker above was handed the x axis formatter present at this call; calling this
        // before showLineChart gives it the axis's earlier formatter instead of the date one.
        mv.setChartView(lineChart);  // For bounds control
        lineChart.setMarker(mv); // Set the marker to the chart
        lineChart.invalidate();
    }
}
