// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): only the members this app calls.
package com.github.mikephil.charting.components;

/** Axes and legend. The stand-in draws neither, so these settings are accepted and not kept. */
public abstract class ComponentBase {

    public void setEnabled(boolean enabled) {
    }

    public void setTextColor(int color) {
    }
}
