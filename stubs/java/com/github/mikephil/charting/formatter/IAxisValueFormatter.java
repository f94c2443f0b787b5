// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): only the members this app calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Text of an axis label for a value on that axis. */
public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
