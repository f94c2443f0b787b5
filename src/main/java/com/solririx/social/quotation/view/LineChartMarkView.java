/*
 * Shows the popup for a touched point on a line chart. For the touched entry it prints the first
 * data set's value and a date label made by the x-axis formatter. Text colours are fixed in the
 * constructor according to GlobalConstants.mode. getOffset lifts the popup above the point by the
 * full height of the chart passed in.
 */
package com.solririx.social.quotation.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.solririx.common.constants.GlobalConstants;
import com.solririx.social.R;
import com.solririx.social.quotation.bean.BargainBean;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public class LineChartMarkView extends MarkerView {

    /**
     * tvDate gets the formatted x value and tvValue0 the first data set's y value.
     */
    private TextView tvDate, tvValue0, tvValue1;
    /**
     * The same formatter the chart's x axis uses, so the date in the popup matches the axis
     * labels.
     */
    private IAxisValueFormatter xAxisValueFormatter;
    /**
     * Used only for its height in getOffset. refreshContent reads the chart from getChartView
     * instead.
     */
    private LineChart lineChart;

    public LineChartMarkView(Context context, IAxisValueFormatter xAxisValueFormatter, LineChart lineChart) {
        super(context, R.layout.layout_markview);

        this.xAxisValueFormatter = xAxisValueFormatter;
        this.lineChart = lineChart;
        tvDate = findViewById(R.id.tv_date);
        tvValue0 = findViewById(R.id.tv_value0);
        tvValue1 = findViewById(R.id.tv_value1);
        // Mode 1 uses dark text with a blue value. Any other mode uses white text with a lighter
        // blue.
        if (GlobalConstants.mode == 1) {
            tvDate.setTextColor(context.getResources().getColor(R.color.color_333333));
            tvValue0.setTextColor(context.getResources().getColor(R.color.color_5D67D3));
            tvValue1.setTextColor(context.getResources().getColor(R.color.color_333333));
        } else {
            tvDate.setTextColor(context.getResources().getColor(R.color.White));
            tvValue0.setTextColor(context.getResources().getColor(R.color.color_8D97FF));
            tvValue1.setTextColor(context.getResources().getColor(R.color.White));
        }
        setGravity(Gravity.TOP);
    }

    // runs every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Chart chart = getChartView();
        if (chart instanceof LineChart) {
            LineChart lineChart = (LineChart) chart;
            List<ILineDataSet> dataSets = lineChart.getLineData().getDataSets();
            // Each data set is indexed by the touched entry's x cast to int, which treats x as the
            // entry's position in the set. With x = 3.0 the fourth value of every set is read.
            for (int i = 0; i < dataSets.size(); i++) {
                LineDataSet dataSet = (LineDataSet) dataSets.get(i);
                BargainBean.ListBean data = (BargainBean.ListBean) dataSet.getValues().get((int) e.getX()).getData();
                float value = dataSet.getValues().get((int) e.getX()).getY();
                // Only the first data set's value is written, as y turned to text, for example
                // 6521.3 gives "6521.3".
                if(i == 0){
                    tvValue0.setText(value + "");
                }

            }

            // The formatter receives the x value with a null axis and adds a trailing comma to the
            // date text.
            tvDate.setText(xAxisValueFormatter.getFormattedValue(e.getX(), null) + ",");

        }
        // The base class call follows the text updates so that it measures and lays out the new
        // content.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Moves the popup 12 px to the right and up by the chart's full height, measured from the
        // touched point.
        return new MPPointF(12.0F, -lineChart.getHeight());
    }
}
